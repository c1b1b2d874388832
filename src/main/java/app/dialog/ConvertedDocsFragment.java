/*
 * Fragment that merges the files found in three folders (the app's external files directory,
 * DCIM/Scan_Sig, and a Downloads subfolder named by a string resource) into one list, sorts it
 * with FileComparator(2), reverses it and shows it through a MultiViewAdapter, with an empty-state
 * view when nothing is found. Through DocumentActions it opens group screens and builds
 * bottom-sheet menus whose rows hand this fragment, the item and the sheet to separate listeners.
 * It also writes bitmaps to A4 PDF files, optionally password-protected, registers images with the
 * media store and shows a two-field password dialog.
 */
package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaScannerConnection;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.itextpdf.text.DocumentException;
import com.itextpdf.text.Document;
import com.itextpdf.text.Image;
import com.itextpdf.text.PageSize;
import com.itextpdf.text.Rectangle;
import com.itextpdf.text.pdf.PdfWriter;
import com.ixletra.name_signature.activities.GroupDocument_Activity;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

import app.actions.DocumentActions;
import app.dashboard.FileComparator;
import app.dashboard.MultiViewAdapter;
import app.database.DocumentDatabase;
import app.model.GroupRecord;
import app.scan.listeners.SharedBitmapHolder;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import androidx.fragment.app.Fragment;

public class ConvertedDocsFragment extends Fragment implements DocumentActions {
    /**
     * Set in onAttach, before any other method runs; the dialogs, the database helper and the
     * media scan all take their context from it.
     */
    public Activity hostActivity;
    /**
     * Created in onCreate from hostActivity.
     */
    public DocumentDatabase helper;
    public ArrayList documents = new ArrayList();
    public final ArrayList pendingItems = new ArrayList();
    public final String layoutManagerTag = "LayoutManager";
    /**
     * Taken from the "param2" argument in onCreate; it stays null when the fragment was created
     * without arguments.
     */
    public String folderName;
    public ArrayList imageList = new ArrayList();
    public String filterText = "";
    public LinearLayoutManager layoutManager;
    public LinearLayout emptyLayout;
    public TextView emptyText;
    public RecyclerView recyclerView;

    @Override
    public final void openGroupByName(String str) {
        // Opens the group screen and names the group through the "current_group" extra.
        Intent intent = new Intent(this.hostActivity, (Class<?>) GroupDocument_Activity.class);
        intent.putExtra("current_group", str);
        startActivity(intent);
    }

    @Override
    public final void openGroupDocument(GroupRecord document, String name, String path) {
        // The sheet's content is one inflated view; its rows are looked up by id below and each
        // row gets its own listener.
        BottomSheetDialog dialog = new BottomSheetDialog(this.hostActivity);
        View dialogView = View.inflate(this.hostActivity, 2131558589, null);
        TextView titleView = (TextView) dialogView.findViewById(2131363603);
        titleView.setText(name);
        ((TextView) dialogView.findViewById(2131363602)).setText(path);
        RelativeLayout format = (RelativeLayout) dialogView.findViewById(2131363251);
        RelativeLayout actions = (RelativeLayout) dialogView.findViewById(2131363256);
        RelativeLayout rename = (RelativeLayout) dialogView.findViewById(2131363254);
        RelativeLayout rename2 = (RelativeLayout) dialogView.findViewById(2131363255);
        RelativeLayout format2 = (RelativeLayout) dialogView.findViewById(2131363246);
        // Five rows are hidden (8 is View.GONE) only when groupFirstImg is an empty string; a null
        // value leaves every row visible, and the two rows looked up further down are never
        // hidden.
        if (document.groupFirstImg != null && document.groupFirstImg.isEmpty()) {
            format.setVisibility(8);
            actions.setVisibility(8);
            rename.setVisibility(8);
            rename2.setVisibility(8);
            format2.setVisibility(8);
        }
        // Each listener receives this fragment, the name or record, and the sheet, so the chosen
        // action can reach fragment state and the menu it came from.
        format.setOnClickListener(new ShowSaveOptionsDialogListener(this, name, titleView, dialog));
        actions.setOnClickListener(new ShowRenameAltDialogListener(this, name, dialog));
        rename.setOnClickListener(new ShowActionsDialogListener(this, name, dialog));
        ((RelativeLayout) dialogView.findViewById(2131363250)).setOnClickListener(new ShowRenameDialogListener(this, name, dialog));
        rename2.setOnClickListener(new ExecuteExportAltListener(this, name, dialog));
        format2.setOnClickListener(new ShowFormatChooserListener(this, document, dialog));
        ((RelativeLayout) dialogView.findViewById(2131363240)).setOnClickListener(new ExportOptionsDialogListener(this, name, dialog));
        dialog.setContentView(dialogView);
        dialog.show();
    }

    @Override
    public final void openPdfGroupDocument(GroupRecord document, String name, String path) {
        // Reuses the same sheet view as openGroupDocument, but three rows are always hidden and
        // most visible rows get listeners that take the whole GroupRecord rather than only its
        // name.
        BottomSheetDialog dialog = new BottomSheetDialog(this.hostActivity);
        View dialogView = View.inflate(this.hostActivity, 2131558589, null);
        ((TextView) dialogView.findViewById(2131363603)).setText(name);
        ((TextView) dialogView.findViewById(2131363602)).setText(path);
        RelativeLayout format = (RelativeLayout) dialogView.findViewById(2131363251);
        RelativeLayout actions = (RelativeLayout) dialogView.findViewById(2131363256);
        RelativeLayout rename = (RelativeLayout) dialogView.findViewById(2131363254);
        RelativeLayout rename2 = (RelativeLayout) dialogView.findViewById(2131363255);
        RelativeLayout format2 = (RelativeLayout) dialogView.findViewById(2131363246);
        format.setVisibility(8);
        rename.setVisibility(8);
        format2.setVisibility(8);
        actions.setOnClickListener(new GroupOptionListener(this, document, dialog));
        ((RelativeLayout) dialogView.findViewById(2131363250)).setOnClickListener(new RenameDocumentListener2(this, document, name, dialog));
        rename.setOnClickListener(new ExportClickListener(this, name, dialog));
        rename2.setOnClickListener(new OpenLinkDialogClickListener(this, document, dialog));
        ((RelativeLayout) dialogView.findViewById(2131363240)).setOnClickListener(new ShowOptionsDialogClickListener(this, document, dialog));
        dialog.setContentView(dialogView);
        dialog.show();
    }

    @Override
    public final void onAttach(Activity activity) {
        // Stored before the superclass call; onCreate needs it to build the database helper, and
        // the fragment lifecycle always calls onAttach first.
        this.hostActivity = activity;
        super.onAttach(activity);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            getArguments().getString("param1");
            this.folderName = getArguments().getString("param2");
        }
        this.helper = new DocumentDatabase(this.hostActivity);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(2131558574, container, false);
        this.emptyText = (TextView) view.findViewById(2131363607);
        this.emptyText.setText("No Converted Doucment Found");
        this.emptyLayout = (LinearLayout) view.findViewById(2131362847);
        this.recyclerView = (RecyclerView) view.findViewById(2131363273);
        getActivity();
        // Vertical, non-reversed list; orientation 1 is LinearLayoutManager.VERTICAL.
        this.recyclerView.setLayoutManager(new LinearLayoutManager(this.hostActivity, 1, false));
        // getExternalFilesDir can return null when shared storage is unavailable, which is why
        // this folder is listed only after the null check below.
        File directory = getContext().getExternalFilesDir("");
        // Read only for its side effect; the value is unused
        Bitmap sharedBitmap = SharedBitmapHolder.bitmap;
        String signaturePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).toString() + File.separator + "Scan_Sig";
        String downloadsPath = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/" + getResources().getString(2131951679) + "/").getAbsolutePath();
        ArrayList<File> paths = new ArrayList<>();
        if (directory != null) {
            // listFilesIn gives an empty list for a missing folder, so each source adds only the
            // regular files it really holds.
            paths.addAll(listFilesIn(directory.getPath()));
        }
        paths.addAll(listFilesIn(signaturePath));
        paths.addAll(listFilesIn(downloadsPath));
        Log.e("TAG", "loadAllData: " + paths.size());
        // Reversing after the sort shows the files in the opposite of the order FileComparator(2)
        // produces.
        Collections.sort(paths, new FileComparator(2));
        Collections.reverse(paths);
        MultiViewAdapter multiViewAdapter = new MultiViewAdapter(8, getActivity(), paths);
        this.recyclerView.setAdapter(multiViewAdapter);
        // The list is shown when at least one file was found; otherwise the empty-state layout
        // replaces it.
        if (paths.size() > 0) {
            this.recyclerView.setVisibility(0);
            this.emptyLayout.setVisibility(8);
        } else {
            this.recyclerView.setVisibility(8);
            this.emptyLayout.setVisibility(0);
        }
        return view;
    }

    /**
     * Writes each bitmap as its own A4 page into <folderName>.pdf in the Downloads subfolder;
     * errors from iText or file I/O are only logged, and the caller gets no result either way.
     */
    public final void savePdf(String folderName, ArrayList<Bitmap> images) {
        Document document = new Document();
        try {
            String folderPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/" + getResources().getString(2131951679);
            File folder = new File(folderPath);
            if (!folder.exists()) {
                folder.mkdirs();
            }
            File pdfFile = new File(folder, folderName + ".pdf");
            // Any earlier file with this name is removed first, so the new output always replaces
            // it.
            if (pdfFile.exists()) {
                pdfFile.delete();
            }
            PdfWriter pdfWriter = PdfWriter.getInstance(document, new FileOutputStream(pdfFile));
            pdfWriter.setPageEvent(new PageNumberDrawer(1));
            document.open();
            document.addCreationDate();
            document.addAuthor(getResources().getString(2131951679));
            document.addCreator(getResources().getString(2131951679));
            Iterator<Bitmap> it = images.iterator();
            while (it.hasNext()) {
                Bitmap bitmap = it.next();
                // The size is set before newPage because iText applies a page size only to the
                // page that the next newPage starts.
                Rectangle rectangle = PageSize.A4;
                document.setPageSize(rectangle);
                document.newPage();
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                // Each bitmap is re-encoded as a JPEG at quality 100 so iText can build an Image
                // from the bytes.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
                Image image = Image.getInstance(byteArrayOutputStream.toByteArray());
                // scaleToFit keeps the aspect ratio and the offsets centre the image; for example,
                // A4 is 595×842 points, so a 1000×500 image scales to 595×297.5 with xOffset 0 and
                // yOffset (842-297.5)/2 = 272.25.
                image.scaleToFit(rectangle.getWidth(), rectangle.getHeight());
                float xOffset = (rectangle.getWidth() - image.getScaledWidth()) / 2.0f;
                float yOffset = (rectangle.getHeight() - image.getScaledHeight()) / 2.0f;
                image.setAbsolutePosition(xOffset, yOffset);
                document.add(image);
            }
            document.close();
        } catch (DocumentException | IOException e) {
            Log.e("TAG", "Make Folder to PDF: " + e.getMessage());
        }
    }

    /**
     * Same page layout as savePdf, but the output is encrypted with AES-128 and permission value
     * 2052, which is PdfWriter.ALLOW_PRINTING. Mode "temp" writes to the Downloads subfolder
     * itself; any other mode writes to its "Download" child folder. Both mode and password must be
     * non-null, because methods are called on them.
     */
    public final void saveBitmapsAsPdf(String filename, ArrayList<Bitmap> images, String password, String mode) {
        PdfWriter writer;
        Document document = new Document();
        try {
            if (mode.equals("temp")) {
                String directory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/" + getResources().getString(2131951679);
                File folder = new File(directory);
                if (!folder.exists()) {
                    folder.mkdirs();
                }
                File file = new File(folder, filename + ".pdf");
                if (file.exists()) {
                    file.delete();
                }
                writer = PdfWriter.getInstance(document, new FileOutputStream(file));
            } else {
                File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/" + getResources().getString(2131951679) + "/Download");
                if (!folder.exists()) {
                    folder.mkdirs();
                }
                File file = new File(folder, filename + ".pdf");
                if (file.exists()) {
                    file.delete();
                }
                writer = PdfWriter.getInstance(document, new FileOutputStream(file));
            }
            // Encryption must be set before document.open() opens the document; the same password is
            // passed as both user and owner password.
            writer.setEncryption(password.getBytes(), password.getBytes(), 2052, PdfWriter.ENCRYPTION_AES_128);
            document.open();
            document.addCreationDate();
            document.addAuthor(getResources().getString(2131951679));
            document.addCreator(getResources().getString(2131951679));
            Iterator<Bitmap> it = images.iterator();
            while (it.hasNext()) {
                Bitmap bitmap = it.next();
                Rectangle rectangle = PageSize.A4;
                document.setPageSize(rectangle);
                document.newPage();
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
                Image image = Image.getInstance(byteArrayOutputStream.toByteArray());
                image.scaleToFit(rectangle.getWidth(), rectangle.getHeight());
                float xOffset = (rectangle.getWidth() - image.getScaledWidth()) / 2.0f;
                float yOffset = (rectangle.getHeight() - image.getScaledHeight()) / 2.0f;
                image.setAbsolutePosition(xOffset, yOffset);
                document.add(image);
            }
            document.close();
        } catch (DocumentException | IOException e) {
            Log.e("", "Make Folder to PDF: " + e.getMessage());
        }
    }

    /**
     * Adds a media-store row that points at filePath, with JPEG type and the current time as date
     * taken. It then asks the media scanner to scan the same path, and ScanCompletedListener(1)
     * receives the result.
     */
    public final void insertImageToGallery(Context context, String filePath) {
        ContentValues values = new ContentValues();
        values.put("datetaken", Long.valueOf(System.currentTimeMillis()));
        values.put("mime_type", "image/jpeg");
        values.put(MediaStore.Images.Media.DATA, filePath);
        context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        MediaScannerConnection.scanFile(this.hostActivity, new String[]{filePath}, null, new ScanCompletedListener(1));
    }

    /**
     * Builds a non-cancellable dialog with two masked text fields; input type 129 is text with the
     * password variation. Each field has a pair of icons wired to listeners that hold that field.
     * The confirm button passes both fields, the password argument, filePath, fileName and the
     * dialog to PasswordProtectListener.
     */
    public final void showRenameDialog(String filePath, String password, final String fileName) {
        final Dialog dialog = new Dialog(this.hostActivity, 2132017992);
        // No title bar (feature 1), full width and wrapped height (-1 and -2), and a transparent
        // window background (ColorDrawable of 0).
        dialog.requestWindowFeature(1);
        dialog.setContentView(2131558778);
        dialog.getWindow().setLayout(-1, -2);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        // Neither back nor a touch outside closes the dialog, so it stays open until one of the
        // two buttons' listeners acts.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        final EditText password1 = (EditText) dialog.findViewById(2131362379);
        final EditText password2 = (EditText) dialog.findViewById(2131362377);
        final ImageView hidePassword2 = (ImageView) dialog.findViewById(2131362671);
        final ImageView showPassword1 = (ImageView) dialog.findViewById(2131362670);
        final ImageView hidePassword1 = (ImageView) dialog.findViewById(2131362683);
        final ImageView showPassword2 = (ImageView) dialog.findViewById(2131362682);
        Typeface typeface = Typeface.createFromAsset(this.hostActivity.getAssets(), "font/inter_medium.ttf");
        password1.setTypeface(typeface);
        password2.setTypeface(typeface);
        password1.setInputType(129);
        password2.setInputType(129);
        hidePassword1.setOnClickListener(new RevealPasswordListener(hidePassword1, showPassword2, password1));
        showPassword2.setOnClickListener(new HidePasswordListener(hidePassword1, showPassword2, password1));
        // The second pair of icons also receives the first field, unlike the first pair.
        hidePassword2.setOnClickListener(new RevealConfirmPasswordListener(hidePassword2, showPassword1, password2, password1));
        showPassword1.setOnClickListener(new HideConfirmPasswordListener(hidePassword2, showPassword1, password2, password1));
        ((TextView) dialog.findViewById(2131363606)).setOnClickListener(new PasswordProtectListener(this, password1, password2, password, filePath, dialog, fileName));
        ((TextView) dialog.findViewById(2131363599)).setOnClickListener(new CancelDialogListener(dialog));
        dialog.show();
    }

    /**
     * Returns only regular files directly inside absolutePath, without recursing. A missing path,
     * a non-directory or a failed listing (null from listFiles) gives an empty list. The order is
     * whatever listFiles returns.
     */
    public static ArrayList listFilesIn(String absolutePath) {
        ArrayList<File> out = new ArrayList<>();
        File dir = new File(absolutePath);
        if(dir.exists() && dir.isDirectory()) {
            File[] files = dir.listFiles();
            if(files != null) {
                for(File f : files) {
                    if(f.isFile()) {
                        out.add(f);
                    }
                }
            }
        }
        return out;
    }
}
