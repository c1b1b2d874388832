/*
 * Hosts a list screen made of a title, a recycler view and an empty-state layout, and offers
 * per-item bottom-sheet menus, PDF export and a password dialog. onAttach stores the host
 * activity, which the other methods use as their context. onCreateView binds the views and starts
 * a SignatureTask with mode 2 and this fragment. The two menu methods inflate one sheet layout and
 * hide some rows. Each visible row gets a listener holding this fragment, the item and the sheet.
 * saveBitmapsAsPdf and savePdf write bitmaps as A4 pages under the public Downloads folder, the
 * first with page numbers and the second encrypted with a password.
 */
package app.dialog;

import androidx.fragment.app.Fragment;

import com.google.android.material.bottomsheet.BottomSheetDialog;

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

import app.actions.DocumentActions;
import app.database.DocumentDatabase;
import app.model.GroupRecord;
import app.signature.ui.SignatureTask;

public class SignatureDocumentFragment extends Fragment implements DocumentActions {
    /**
     * Stored in onAttach and used as the context for inflating sheets, building dialogs, loading
     * the font and creating the database helper, so those calls need the fragment attached.
     */
    public Activity activity;
    public ArrayList<GroupRecord> groupDatum;
    public LinearLayout lnr_empty;
    public RecyclerView recyclerView;
    /**
     * Set in onCreateView to Downloads/<app name string>/ with a trailing slash. saveBitmapsAsPdf
     * declares a local variable with the same name, so writing a PDF leaves this field unchanged.
     */
    public File pdfFolder;
    public TextView titleView;
    /**
     * A DocumentDatabase built in onCreate from the attached activity, so it is null until then.
     */
    public DocumentDatabase loadingDialog;
    public LinearLayoutManager layoutManager;
    public final String layoutManagerName;
    public ArrayList<GroupRecord> items = new ArrayList<>();
    public ArrayList<String> selectedItems = new ArrayList<>();
    public String searchText = "";
    /**
     * Value of the "param2" argument, or null when the fragment has no arguments or lacks that
     * key.
     */
    public String param;

    /**
     * The framework re-creates fragments through this public no-argument constructor, so inputs
     * arrive through arguments read in onCreate rather than through constructor parameters.
     */
    public SignatureDocumentFragment() {
        this.layoutManagerName = "LayoutManager";
        this.groupDatum = new ArrayList<>();
    }

    /**
     * Shows the item menu for a group record. restricted fills the first header text and is the
     * value most row listeners receive; pdfPassword fills the second header text.
     */
    @Override
    public final void openGroupDocument(GroupRecord groupRecord, String restricted, String pdfPassword) {
        // Both menus inflate the same sheet layout, so the same view IDs resolve to the same
        // options in openGroupDocument and openPdfGroupDocument.
        View sheetView = View.inflate(this.activity, 2131558589, null);

        TextView txtGroupDelete = (TextView) sheetView.findViewById(2131363603);
        txtGroupDelete.setText(restricted);
        TextView txtDocumentCount = (TextView) sheetView.findViewById(2131363602);
        txtDocumentCount.setText(pdfPassword);

        RelativeLayout layoutPdfExport = (RelativeLayout) sheetView.findViewById(2131363251);
        RelativeLayout layoutConvertPdf = (RelativeLayout) sheetView.findViewById(2131363256);
        RelativeLayout layoutOpenGroup = (RelativeLayout) sheetView.findViewById(2131363254);
        RelativeLayout layoutMergeGroupDocument = (RelativeLayout) sheetView.findViewById(2131363255);
        RelativeLayout layoutSaveGroupImage = (RelativeLayout) sheetView.findViewById(2131363246);

        // The five image-related rows are hidden only when groupFirstImg is an empty string. A
        // null value leaves every row visible, as does any non-empty value.
        if (groupRecord.groupFirstImg != null && groupRecord.groupFirstImg.isEmpty()) {
            layoutPdfExport.setVisibility(View.GONE);
            layoutConvertPdf.setVisibility(View.GONE);
            layoutOpenGroup.setVisibility(View.GONE);
            layoutMergeGroupDocument.setVisibility(View.GONE);
            layoutSaveGroupImage.setVisibility(View.GONE);
        }
        // The sheet is created before the listeners so that each listener can hold it and dismiss
        // it. The view is attached and the sheet shown only after every row is wired.
        BottomSheetDialog sheetDialog = new BottomSheetDialog(this.activity);
        // The export listener also receives txtGroupDelete, the view that shows restricted.
        layoutPdfExport.setOnClickListener(new ShowSaveOptionsAltDialogListener(this, restricted, txtGroupDelete, sheetDialog));
        layoutConvertPdf.setOnClickListener(new ShowActionsAltDialogListener(this, restricted, sheetDialog));
        ((RelativeLayout) sheetView.findViewById(2131363250)).setOnClickListener(new RenameDialogAltListener(this, restricted, sheetDialog));
        layoutOpenGroup.setOnClickListener(new ExecuteFolderActionListener(this, restricted, sheetDialog));
        layoutMergeGroupDocument.setOnClickListener(new NewFolderDialogListener(this, restricted, sheetDialog));
        ((RelativeLayout) sheetView.findViewById(2131363240)).setOnClickListener(new ScanOptionsDialogListener(this, restricted, sheetDialog));
        // Only this row's listener receives the whole record rather than the restricted string.
        layoutSaveGroupImage.setOnClickListener(new ShowFormatChooserAltListener(this, groupRecord, sheetDialog));

       sheetDialog.setContentView(sheetView);
        sheetDialog.show();
    }

    /**
     * Opens GroupDocument_Activity for one group. The name travels under the extra key
     * "current_group", so any change to that key must match wherever the extra is read.
     */
    @Override
    public final void openGroupByName(String groupName) {

        Intent intent = new Intent(this.activity, GroupDocument_Activity.class);
        intent.putExtra("current_group", groupName);
        startActivity(intent);
    }

    /**
     * Shows the reduced menu for a PDF group. options fills the first header text and goes to the
     * rename and export listeners, title fills the second header text, and the other listeners
     * receive the record.
     */
    @Override
    public final void openPdfGroupDocument(GroupRecord group, String options, String title) {
        BottomSheetDialog dialog2 = new BottomSheetDialog(this.activity);
        View itemSheet = View.inflate(this.activity, 2131558589, null);

        TextView txtOptions = (TextView) itemSheet.findViewById(2131363603);
        txtOptions.setText(options);
        TextView txtTitle = (TextView) itemSheet.findViewById(2131363602);
        txtTitle.setText(title);

        RelativeLayout pdfExport = (RelativeLayout) itemSheet.findViewById(2131363251);
        RelativeLayout convertPdf = (RelativeLayout) itemSheet.findViewById(2131363256);
        RelativeLayout layoutOpenGroup = (RelativeLayout) itemSheet.findViewById(2131363254);
        RelativeLayout layoutMergeGroupDocument = (RelativeLayout) itemSheet.findViewById(2131363255);
        RelativeLayout layoutSaveGroupImage = (RelativeLayout) itemSheet.findViewById(2131363246);
    // Hide the options that don't apply here
        pdfExport.setVisibility(View.GONE);
        layoutOpenGroup.setVisibility(View.GONE);
        layoutSaveGroupImage.setVisibility(View.GONE);

        // convertPdf, the merge row and the two rows looked up inline stay visible. Each of them
        // gets a listener holding this fragment and dialog2.
        convertPdf.setOnClickListener(new RestrictedOpenListener(this, group, dialog2));
        ((RelativeLayout) itemSheet.findViewById(2131363250)).setOnClickListener(new DocumentRenameListener(this, group, options, dialog2));
        layoutOpenGroup.setOnClickListener(new ExecuteExportClickListener(this, options, dialog2));
        layoutMergeGroupDocument.setOnClickListener(new OpenLinkDialogAltClickListener(this, group, dialog2));
        ((RelativeLayout) itemSheet.findViewById(2131363240)).setOnClickListener(new ShowOptionsDialogAltListener(this, group, dialog2));


        dialog2.setContentView(itemSheet);
        dialog2.show();
    }

    /**
     * Writes one A4 page per bitmap, in list order, to Downloads/<app name
     * string>/<fileReference>.pdf, with a centred page number from PageNumberDrawer(0). The app
     * name string also becomes the PDF's author and creator.
     */
    public final void saveBitmapsAsPdf(String fileReference, ArrayList<Bitmap> pages) {
        Document pdfDocument = new Document();
        try {
            File pdfFolder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/" + getResources().getString(2131951679));
            // mkdirs also creates any missing parent folders.
            if (!pdfFolder.exists()) {
                pdfFolder.mkdirs();
            }
            File pdfFile = new File(pdfFolder, fileReference + ".pdf");
            // Any earlier file with the same name is removed, so each call replaces the output
            // instead of adding to it.
            if (pdfFile.exists()) {
                pdfFile.delete();
            }
            PdfWriter instance = PdfWriter.getInstance(pdfDocument, new FileOutputStream(pdfFile));
            // The page event is registered before open so that onEndPage fires for every page, the
            // first included.
            instance.setPageEvent(new PageNumberDrawer(0));
            pdfDocument.open();
            pdfDocument.addCreationDate();
            pdfDocument.addAuthor(getResources().getString(2131951679));
            pdfDocument.addCreator(getResources().getString(2131951679));
            for (Bitmap bitmap : pages) {
                // Setting the size before newPage applies it to the page being started. Each page
                // is A4, 595 by 842 points.
                Rectangle pageSize = PageSize.A4;
                pdfDocument.setPageSize(pageSize);
                pdfDocument.newPage();
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                // Each bitmap is re-encoded as JPEG at quality 100 so that iText can read the
                // bytes as an image.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
                Image image = Image.getInstance(byteArrayOutputStream.toByteArray());
                // scaleToFit keeps the aspect ratio. For example, an image of 1000 by 2000 points
                // scales by min(595/1000, 842/2000) = 0.421, to about 421 by 842.
                image.scaleToFit(pageSize.getWidth(), pageSize.getHeight());
                // The offsets centre the scaled image. For 421 by 842, x = (595 - 421) / 2 = 87
                // and y = 0. Absolute positioning places the image regardless of page margins.
                image.setAbsolutePosition((pageSize.getWidth() - image.getScaledWidth()) / 2.0f, (pageSize.getHeight() - image.getScaledHeight()) / 2.0f);
                pdfDocument.add(image);
            }
            pdfDocument.close();
        } catch (DocumentException | IOException e2) {
            Log.e("TAG", "Make Folder to PDF: " + e2.getMessage());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        // The activity is stored before super.onAttach. onCreate runs after attach and relies on
        // this field being set.
        this.activity = activity;
        super.onAttach(activity);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, param stays null.
        if (getArguments() != null) {
            getArguments().getString("param1");
            this.param = getArguments().getString("param2");
        }
        // Uses the activity saved in onAttach. Attach comes before create in the fragment
        // lifecycle, so the activity is already set here.
        this.loadingDialog = new DocumentDatabase(this.activity);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(2131558574, container, false);
        this.titleView = (TextView) view.findViewById(2131363607);
        this.lnr_empty = (LinearLayout) view.findViewById(2131362847);
        this.recyclerView = (RecyclerView) view.findViewById(2131363273);
        // The same base folder that saveBitmapsAsPdf writes to, here with a trailing slash.
        pdfFolder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).toString() + "/" + getResources().getString(2131951679) + "/");

        // Started after the views are bound, with mode 2 and this fragment. It runs again each
        // time the view is re-created.
        new SignatureTask(2, this).execute(new String[0]);
        return view;
    }

    /**
     * Writes the bitmaps as A4 pages to an AES-128 encrypted PDF without page numbers. An
     * outputLocation of "temp" picks Downloads/<app name string>/ and any other value picks its
     * Download subfolder. A null outputLocation throws before any file work.
     */
    public final void savePdf(String fileReference, ArrayList<Bitmap> pages, String secretKey, String outputLocation) {
        Document pdfDocument = new Document();
        try {
            PdfWriter instance;
            if (outputLocation.equals("temp")) {
                File pdfFolder2 = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/" + getResources().getString(2131951679));
                if (!pdfFolder2.exists()) {
                    pdfFolder2.mkdirs();
                }
                File pdfFile = new File(pdfFolder2, fileReference + ".pdf");
                if (pdfFile.exists()) {
                    pdfFile.delete();
                }
                instance = PdfWriter.getInstance(pdfDocument, new FileOutputStream(pdfFile));
                // secretKey serves as both the user password and the owner password, converted to
                // bytes with the platform default charset. Encryption must be set before the
                // document is opened.
                instance.setEncryption(secretKey.getBytes(), secretKey.getBytes(), 2052, PdfWriter.ENCRYPTION_AES_128);
            } else {
                File pdfFolder3 = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/" + getResources().getString(2131951679) + "/Download");
                if (!pdfFolder3.exists()) {
                    pdfFolder3.mkdirs();
                }
                File pdfFile = new File(pdfFolder3, fileReference + ".pdf");
                if (pdfFile.exists()) {
                    pdfFile.delete();
                }
                instance = PdfWriter.getInstance(pdfDocument, new FileOutputStream(pdfFile));
                instance.setEncryption(secretKey.getBytes(), secretKey.getBytes(), 2052, PdfWriter.ENCRYPTION_AES_128);
            }
            pdfDocument.open();
            pdfDocument.addCreationDate();
            pdfDocument.addAuthor(getResources().getString(2131951679));
            pdfDocument.addCreator(getResources().getString(2131951679));
            for (Bitmap bitmap : pages) {
                Rectangle pageSize = PageSize.A4;
                pdfDocument.setPageSize(pageSize);
                pdfDocument.newPage();
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
                Image image = Image.getInstance(byteArrayOutputStream.toByteArray());
                image.scaleToFit(pageSize.getWidth(), pageSize.getHeight());
                image.setAbsolutePosition((pageSize.getWidth() - image.getScaledWidth()) / 2.0f, (pageSize.getHeight() - image.getScaledHeight()) / 2.0f);
                pdfDocument.add(image);
            }
            pdfDocument.close();
        } catch (DocumentException | IOException e2) {
            // As in saveBitmapsAsPdf, errors are only logged, here with an empty tag.
            Log.e("", "Make Folder to PDF: " + e2.getMessage());
        }
    }

    /**
     * Registers a JPEG at path in the shared image store with the current time as its date taken,
     * then asks the media scanner to index the same path. The insert uses the given context, while
     * the scan uses the stored activity.
     */
    public final void addToGallery(Context context, String path) {
        ContentValues values = new ContentValues();
        values.put("datetaken", Long.valueOf(System.currentTimeMillis()));
        values.put("mime_type", "image/jpeg");
        // The same string serves as the MediaStore data path and as the scanner's file path,
        // so the caller must pass a value that works for both.
        values.put(MediaStore.MediaColumns.DATA, path);
        context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        MediaScannerConnection.scanFile(this.activity, new String[]{path}, null, new ScanCompletedListener(0));
    }



    /**
     * Builds a modal dialog for entering and confirming a PDF password, and OK and Cancel are its
     * only exits.
     */
    public final void showPasswordDialog(String file, String option, String optionTwo) {
        Dialog dialog = new Dialog(this.activity, 2132017992);
        // Feature 1 removes the title bar. It must be requested before setContentView.
        dialog.requestWindowFeature(1);
        dialog.setContentView(2131558778);
        // -1 and -2 give MATCH_PARENT width and WRAP_CONTENT height. Colour 0 makes the window
        // background fully transparent.
        dialog.getWindow().setLayout(-1, -2);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        // Neither back nor a touch outside closes the dialog, so the user has to press OK or
        // Cancel.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        EditText pdfPassword = (EditText) dialog.findViewById(2131362379);
        EditText confirmPdfPassword = (EditText) dialog.findViewById(2131362377);
        ImageView confirmPassShow = (ImageView) dialog.findViewById(2131362671);
        ImageView confirmPassHide = (ImageView) dialog.findViewById(2131362670);
        ImageView passShow = (ImageView) dialog.findViewById(2131362683);
        ImageView passHide = (ImageView) dialog.findViewById(2131362682);
        TextView txtOk = (TextView) dialog.findViewById(2131363606);
        TextView txtCancel = (TextView) dialog.findViewById(2131363599);
        Typeface typeFace = Typeface.createFromAsset(this.activity.getAssets(), "font/inter_medium.ttf");
        pdfPassword.setTypeface(typeFace);
        confirmPdfPassword.setTypeface(typeFace);
        // 129 is the text class (1) plus the password variation (128), so both fields start masked
        // until the show and hide icons switch them.
        pdfPassword.setInputType(129);
        confirmPdfPassword.setInputType(129);
        passShow.setOnClickListener(new RevealPasswordDuplicateListener(passShow, passHide, pdfPassword));
        passHide.setOnClickListener(new HidePasswordDuplicateListener(passShow, passHide, pdfPassword));
        // The confirm field's toggles also receive the first password field.
        confirmPassShow.setOnClickListener(new RevealConfirmPasswordDuplicateListener(confirmPassShow, confirmPassHide, confirmPdfPassword, pdfPassword));
        confirmPassHide.setOnClickListener(new HidePasswordConfirmDuplicateListener(confirmPassShow, confirmPassHide, confirmPdfPassword, pdfPassword));
        // The argument order differs from this method's own: option comes before file, and
        // optionTwo comes after the dialog.
        txtOk.setOnClickListener(new PasswordProtectShareListener(this, pdfPassword, confirmPdfPassword, option, file, dialog, optionTwo));
        txtCancel.setOnClickListener(new DismissAlertListener(dialog));
        dialog.show();
    }
}
