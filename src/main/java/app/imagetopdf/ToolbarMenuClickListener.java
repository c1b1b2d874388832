package app.imagetopdf;

import B9.l_2;

import O9.h_2;

import Z4.q_2;

import android.content.Intent;
import android.net.Uri;
import android.view.MenuItem;
import android.widget.CheckBox;
import android.widget.Toast;

import app.ads.AdManager;
import app.signature.ui.ResultHandler;

import com.ixletra.name_signature.R;
import com.ixletra.name_signature.ScanSignatureApp;
import com.ixletra.name_signature.ViewPdfUriActivity;
import com.ixletra.name_signature.imagestopdf.ImageToPdfActivity;

import g.b_2;
import g.j_2;

import j1.B_2;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import q.Y0_2;

import s6.n1_2;

import app.geometry2.f_2;

/**
 * Handles toolbar actions for the image-to-PDF screen and receives the images picked by the
 * launcher.
 */
public final class ToolbarMenuClickListener implements Y0_2, b_2 {
    public final ImageToPdfActivity activity;

    public ToolbarMenuClickListener(ImageToPdfActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(Object obj) {
        List list = (List) obj;
        int index = ImageToPdfActivity.defaultIndex;
        ImageToPdfActivity activity = this.activity;
        h_2.f(activity, "this$0");
        h_2.f(list, "uris");
        // An empty pick is ignored, which leaves the current images unchanged.
        if (!list.isEmpty()) {
            activity.showImages(list);
        }
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        try {
            int index = ImageToPdfActivity.defaultIndex;
            ImageToPdfActivity activity = this.activity;
            int id = menuItem.getItemId();
            // Opens the image picker. Its result comes back through a(Object).
            if (id == R.id.action_add) {
                j_2 request = B_2.a();
                activity.pickImagesLauncher.a(request);
            } else if (id == R.id.action_done) {
                ArrayList list = activity.images;
                // With no images, only a toast is shown and no file is created.
                if (list.isEmpty()) {
                    Toast.makeText(activity, 2131952401, 0).show();
                } else {
                    String pdfDir = ScanSignatureApp.getPdfToolsDirectory(activity);
                    StringBuilder stringBuilder = new StringBuilder();
                    String mediaType = activity.mediaType;
                    String buildName = SchemaBuilder.SchemaBuilder.buildName(stringBuilder, mediaType, ".pdf");
                    File file = new File(pdfDir, buildName);
                    int count;
                    if (((CheckBox) activity.getBinding().singleFileCheckBox).isChecked()) {
                        // Single-file mode: tries mediaType(1).pdf, then mediaType(2).pdf, and so
                        // on, until the name is unused. The first candidate comes from buildName.
                        for (count = 1; file.exists(); count++) {
                            String name = mediaType+"(" + count + ").pdf";
                            file = new File(pdfDir, name);
                        }
                    } else {
                        // Per-image mode: the names probed have no extension because they name a
                        // folder. For example, mediaType(1) and then mediaType(2).
                        for (count = 1; file.exists(); count++) {
                            String name = mediaType+"(" + count + ")";
                            file = new File(pdfDir, name);
                        }
                    }

                    Uri pdfPath = null;
                    if (((CheckBox) activity.getBinding().singleFileCheckBox).isChecked()) {
                        f_2 document = new f_2();
                        String str2 = file.getAbsolutePath();
                        // The writer is bound to the stream before the document is opened, and
                        // both are closed only after all pages are written.
                        n1_2 kk = n1_2.E(document, new FileOutputStream(str2));
                        document.b();
                        // An exception from writing pages is not caught by the inner try. It
                        // reaches the outer catch and is rethrown.
                        activity.writeImagesToPdf(list, document, activity.pageSize, activity.margin, activity.orientation);
                        try {
                            document.close();
                            kk.close();
                            pdfPath = Uri.fromFile(file);
                            Intent intent = new Intent(activity, ViewPdfUriActivity.class);
                            intent.putExtra("pdf_path", pdfPath);
                            // The viewer opens through the ad call's result handler, not directly.
                            // Only the single-file path launches it.
                            AdManager.throttle.getInstance().showAd(activity, new ResultHandler(8, activity, intent));
                        } catch (Exception ex) {
                            // A failure while closing is reported together with the number of
                            // images; no viewer is opened.
                            V4.c_2 crashReporter = V4.c_2.a();
                            int size = list.size();
                            q_2 core = crashReporter.a;
                            String total = Integer.toString(size);
                            core.o.a.a(new A5.i_2(core, "total_documents", total, 2));
                            V4.c_2.a().b(ex);
                        }
                    } else {
                        String file_name = file.getName();
                        h_2.e(file_name, "getName(...)");
                        // The folder name is the file name before the '.' position from b0, when
                        // one is found.
                        int index2 = W9.h_2.b0(6, file_name, ".");
                        if (index2 != -1) {
                            file_name = file_name.substring(0, index2);
                            h_2.e(file_name, "substring(...)");
                        }

                        File pdf_file_dir = new File(pdfDir, file_name);
                        int i10 = 0;
                        try {
                            for (Object item : list) {
                                int i11 = i10 + 1;
                                if (i10 < 0) {
                                    l_2.C();
                                    throw null;
                                }
                                Uri imagePath = (Uri) item;
                                f_2 document2 = new f_2();
                                // Each image gets its own file in the folder: merged_0.pdf,
                                // merged_1.pdf, and so on, with a 0-based index.
                                String pdfpath = pdf_file_dir + "/merged_"+i10+".pdf";
                                // The folder is created only when the first image is written.
                                if(!pdf_file_dir.exists()){
                                    pdf_file_dir.mkdir();
                                }
                                n1_2 writer = n1_2.E(document2, new FileOutputStream(pdfpath));
                                document2.b();
                                activity.writeImagesToPdf(l_2.q(imagePath), document2, activity.pageSize, activity.margin,activity.orientation);
                                document2.close();
                                writer.close();
                                i10 = i11;
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                            V4.c_2 crashReporter = V4.c_2.a();
                            int size = list.size();
                            q_2 core = crashReporter.a;
                            String total = Integer.toString(size);
                            core.o.a.a(new A5.i_2(core, "total_documents", total, 2));
                            V4.c_2.a().b(ex);
                        }
                    }
                }
            }
            // Returning true consumes every menu click, including ids not handled above.
            return true;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions from the PDF writing without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
