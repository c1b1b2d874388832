/*
 * Handles the image-to-PDF toolbar: adding images through the system photo picker and converting
 * the current list into PDFs. A list of picked Uris arrives in onActivityResult and goes to
 * activity.showImages. Conversion reads the activity's images, pageSize, margin, orientation and
 * imageType, plus the single-file checkbox. That checkbox chooses between one combined PDF, which
 * is then sent on toward ViewPdfUriActivity, and a folder holding one PDF per image. Checked
 * exceptions from file and PDF writing escape through sneakyThrow.
 */
package app.imagetopdf;



import kotlin.jvm.internal.Intrinsics;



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

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.PickVisualMediaRequest;

import androidx.activity.result.contract.ActivityResultContracts;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import androidx.appcompat.widget.Toolbar;

import com.itextpdf.text.pdf.PdfWriter;

import com.itextpdf.text.Document;

public final class ToolbarMenuClickListener implements Toolbar.OnMenuItemClickListener, ActivityResultCallback<List<Uri>> {
    public final ImageToPdfActivity activity;

    public ToolbarMenuClickListener(ImageToPdfActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityResult(List<Uri> obj) {
        List list = (List) obj;
        int index = ImageToPdfActivity.defaultIndex;
        ImageToPdfActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(list, "uris");
        // An empty list, as when nothing is picked, is ignored so the images already shown stay
        // unchanged.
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
            if (id == R.id.action_add) {
                // Asks the photo picker for images only, excluding videos.
                PickVisualMediaRequest request = new PickVisualMediaRequest.Builder().setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE).build();
                activity.pickImagesLauncher.launch(request);
            } else if (id == R.id.convert_menu) {
                ArrayList list = activity.images;
                if (list.isEmpty()) {
                    // With nothing to convert, this shows a short toast (duration 0) and writes no
                    // file.
                    Toast.makeText(activity, 2131952401, 0).show();
                } else {
                    String pdfDir = ScanSignatureApp.getPdfToolsDirectory(activity);
                    StringBuilder stringBuilder = new StringBuilder();
                    String mediaType = activity.imageType;
                    String buildName = stringBuilder.append(mediaType).append(".pdf").toString();
                    File file = new File(pdfDir, buildName);
                    int count;
                    // Finds the first unused name by counting up: with imageType "scan", if
                    // scan.pdf and scan(1).pdf exist, the result is scan(2).pdf. The other branch
                    // does the same for a folder name without .pdf.
                    if (((CheckBox) activity.getBinding().singleFileCheckBox).isChecked()) {
                        for (count = 1; file.exists(); count++) {
                            String name = mediaType+"(" + count + ").pdf";
                            file = new File(pdfDir, name);
                        }
                    } else {
                        file = new File(pdfDir, mediaType);
                        for (count = 1; file.exists(); count++) {
                            String name = mediaType+"(" + count + ")";
                            file = new File(pdfDir, name);
                        }
                    }

                    Uri pdfPath = null;
                    if (((CheckBox) activity.getBinding().singleFileCheckBox).isChecked()) {
                        Document document = new Document();
                        String str2 = file.getAbsolutePath();
                        PdfWriter kk = PdfWriter.getInstance(document, new FileOutputStream(str2));
                        document.open();
                        // All images go into one document with the activity's current settings.
                        // Errors thrown here or in getInstance are outside the inner try and reach
                        // the outer catch.
                        activity.writeImagesToPdf(list, document, activity.pageSize, activity.margin, activity.orientation);
                        try {
                            // The document is closed before the Uri is built, so the file is
                            // written out before the viewer intent is passed along with the ad
                            // call.
                            document.close();
                            kk.close();
                            pdfPath = Uri.fromFile(file);
                            Intent intent = new Intent(activity, ViewPdfUriActivity.class);
                            intent.putExtra("pdf_path", pdfPath);
                            AdManager.throttle.getAdManager().showAd(activity, new ResultHandler(8, activity, intent));
                        } catch (Exception ex) {
                            com.google.firebase.crashlytics.FirebaseCrashlytics crashReporter = com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance();
                            int size = list.size();
                            String total = Integer.toString(size);
                            crashReporter.setCustomKey("total_documents", total);
                            com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(ex);
                        }
                    } else {
                        String file_name = file.getName();
                        Intrinsics.checkNotNullExpressionValue(file_name, "getName(...)");
                        // Strips everything from the last dot onward, so a folder name "a.b(1)"
                        // becomes "a"; names without a dot are kept as they are.
                        int index2 = file_name.lastIndexOf(".");
                        if (index2 != -1) {
                            file_name = file_name.substring(0, index2);
                            Intrinsics.checkNotNullExpressionValue(file_name, "substring(...)");
                        }

                        File pdf_file_dir = new File(pdfDir, file_name);
                        int i10 = 0;
                        try {
                            for (Object item : list) {
                                int i11 = i10 + 1;
                                // Guards the running index against int overflow before it is used
                                // in a file name.
                                if (i10 < 0) {
                                    kotlin.collections.CollectionsKt.throwIndexOverflow();
                                    throw null;
                                }
                                Uri imagePath = (Uri) item;
                                Document document2 = new Document();
                                // Files are named merged_0.pdf, merged_1.pdf and so on inside the
                                // folder, following the list order.
                                String pdfpath = pdf_file_dir + "/merged_"+i10+".pdf";
                                // mkdir creates only the last folder level, so pdfDir itself must
                                // already exist.
                                if(!pdf_file_dir.exists()){
                                    pdf_file_dir.mkdir();
                                }
                                PdfWriter writer = PdfWriter.getInstance(document2, new FileOutputStream(pdfpath));
                                document2.open();
                                activity.writeImagesToPdf(java.util.Collections.singletonList(imagePath), document2, activity.pageSize, activity.margin,activity.orientation);
                                document2.close();
                                writer.close();
                                i10 = i11;
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                            com.google.firebase.crashlytics.FirebaseCrashlytics crashReporter = com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance();
                            int size = list.size();
                            String total = Integer.toString(size);
                            crashReporter.setCustomKey("total_documents", total);
                            com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(ex);
                        }
                    }
                }
            }
            // Returns true for every item, marking the click as handled.
            return true;
        } catch (Throwable throwable) {
            // sneakyThrow never returns. The throw keyword only satisfies the compiler, and the
            // original exception, checked or not, propagates unchanged.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions from the PDF writing without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
