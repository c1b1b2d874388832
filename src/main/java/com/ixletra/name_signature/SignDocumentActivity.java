/*
 * Screen where the user loads a photo or a PDF, lays signature stickers over it, and writes the
 * stickered page back into a new PDF. Images arrive through onActivityResult: a gallery pick (198)
 * or the camera file at imagePath (1001) is decoded into the static SharedBitmapHolder.bitmap and
 * passed to CropActivity (196), whose result is shown in photoEditorView. A PDF pick (612) stores
 * pdfUri and loads it into pdfView, and displayState records which kind is showing, 2 for an image
 * and 1 for a PDF. saveSignedPdf relies on pdfUri and on the page pdfView currently shows, so it
 * only works after a 612 result. Permission results 20 and 22 lead to openImagePicker and
 * showSignatureChooser, and onDestroy clears the shared bitmap.
 */
package com.ixletra.name_signature;

import app.compat.MultiplexedCallback;

import app.scan.listeners.SignDialogClickListener;
import app.scan.listeners.CameraCaptureClickListener;
import app.scan.listeners.DialogDismissAndShowListener;
import app.scan.listeners.TextOptionListener;
import app.scan.listeners.DialogDismissClickListener;
import app.scan.listeners.ButtonEnableTextWatcher;
import app.scan.listeners.PasswordSubmitClickListener;
import app.scan.listeners.SignDocumentResetClickListener;
import app.scan.listeners.DelayedUiRunnable;
import app.scan.listeners.StoragePermissionClickListener;
import app.scan.listeners.SignDocumentClearClickListener;
import app.scan.listeners.ToggleVisibilityClickListener;
import app.scan.listeners.PdfConvertTask;
import app.scan.listeners.SaveImageClickListener;
import app.scan.listeners.SharedBitmapHolder;

import app.listeners.DialogClickListener2;

import app.dispatch3.ActivityResultAction;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.text.Html;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.internal.MDButton;
import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.ixletra.name_signature.Gallery.GalleryActivity;
import com.ixletra.name_signature.color_tool.color_picker.ColorView;
import com.tom_roush.pdfbox.cos.COSArray;
import com.tom_roush.pdfbox.cos.COSDictionary;
import com.tom_roush.pdfbox.cos.COSName;
import com.tom_roush.pdfbox.cos.COSNumber;
import com.tom_roush.pdfbox.io.MemoryUsageSetting;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.pdmodel.PDPage;
import com.tom_roush.pdfbox.pdmodel.PDPageContentStream;
import com.tom_roush.pdfbox.pdmodel.common.PDRectangle;
import com.tom_roush.pdfbox.pdmodel.graphics.image.LosslessFactory;
import com.tom_roush.pdfbox.pdmodel.graphics.image.PDImageXObject;
import com.xiaopo.flying.sticker.StickerView;

import editor.EditorController;

import app.dashboard.MultiViewAdapter;

import app.pdf.callbacks.CallbackDispatcher;

import app.helper.EditorSetup;

import app.messaging.PermissionUtils;

import callbacks.ChangeListener;
import app.solrimex.TypedHolder;
import app.listeners2.BaseActivity;
import app.shape.BitmapLoader;

import ja.burhanrashid52.photoeditor.PhotoEditorView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;

import com.itextpdf.text.PageSize;
import com.itextpdf.text.Rectangle;

/**
 * The static dialog helpers below take the activity as a parameter and build their listeners from
 * it, so they need a live instance passed in.
 */
public class SignDocumentActivity extends BaseActivity {

    /**
     * Twelve iText page sizes, each a Rectangle measured in points, held in one shared static
     * list.
     */
    public static final ArrayList<Rectangle> presetItems = new ArrayList<>(Arrays.asList(PageSize.A3,
            PageSize.A4,
            PageSize.A5,
            PageSize.B4,
            PageSize.B5,
            PageSize.LETTER,
            PageSize.LEGAL,
            PageSize.NOTE,
            PageSize.TABLOID,
            PageSize.EXECUTIVE,
            PageSize.HALFLETTER,
            PageSize._11X17
    ));
    public static final int defaultMode = 1;


    public PhotoEditorView photoEditorView;
    public StickerView stickerView;
    /**
     * Holds the signature chooser dialog from the latest showSignatureChooser call, overwritten on
     * each call.
     */
    public AlertDialog dialog;
    /**
     * Set only by a 612 result; saveSignedPdf opens the PDF again from this content URI.
     */
    public Uri pdfUri;
    /**
     * Absolute path written by createImageFile and read back when a 1001 result arrives.
     */
    public String imagePath;
    public CardView imageCard;
    public CardView pdfCard;
    public PDFView pdfView;
    public TextView statusText;
    public ImageView placeholderView;
    public CardView cameraCard;
    public ColorView colorView;
    public CardView galleryCard;
    public CardView textCard;
    public LinearLayout adContainer;
    public AdView adView;
    public EditorController editorController;
    /**
     * Starts at 2, the image state; onActivityResult sets it to 2 after a cropped image is shown
     * and to 1 after a PDF is loaded.
     */
    public int displayState=2;
    /**
     * Paths found in DCIM/Scan_Sig; showSignatureChooser replaces this list on every call and
     * hands the same list object to the grid adapter.
     */
    public ArrayList<String> signatureFiles = new ArrayList<>();

    /**
     * Sign Document Screen
     * User chooses an image or a PDF and puts a signature on it
     */
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_sign_document);

        ViewGroup rootView = findViewById(R.id.root_view_sign_document);
        ViewCompat.setOnApplyWindowInsetsListener(rootView, new MultiplexedCallback(17));

        // To change Status Bar Color
        Window window = getWindow();
        // Drawing the system bar backgrounds is required for setStatusBarColor to take effect, and
        // clearing the translucent flag keeps the system from overlaying that color.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setStatusBarColor(Color.parseColor("#F1F1F1"));

        // On API 23 and up the light-status-bar flag turns the status icons dark so they stay
        // visible on the light #F1F1F1 bar; older versions keep their default icons.
        if(Build.VERSION.SDK_INT>=23)
        {
            View decor = getWindow().getDecorView();
            int i = decor.getSystemUiVisibility()|View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            decor.setSystemUiVisibility(i);
        }

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#F1F1F1")));
            // Html.fromHtml colors the title text, since the bar background itself is set to the
            // light gray.
            actionBar.setTitle(Html.fromHtml("<font color='#2196F3'>Sign Document</font>"));
        }
        colorView = findViewById(R.id.color_view);
        photoEditorView = findViewById(R.id.image_view_sign_document);
        imageCard=findViewById(R.id.image_sign_document_card);
        galleryCard=findViewById(R.id.gallery_sign_document_card);
        stickerView=findViewById(R.id.sticker_view_sign_document);
        cameraCard=findViewById(R.id.camera_sign_document_card);
        statusText=findViewById(R.id.status_sign_document);
        pdfCard=findViewById(R.id.pdf_sign_document_card);
        pdfView=findViewById(R.id.pdf_view_sign_document);
        placeholderView = findViewById(R.id.image_view_preview_sign_doc);
        textCard=findViewById(R.id.text_sign_document_card);

        // Each card gets a listener object that holds this activity; what a tap does is decided in
        // that listener class, not by the card's id.
        placeholderView.setOnClickListener(new SignDocumentResetClickListener(this));
        galleryCard.setOnClickListener(new StoragePermissionClickListener(this));
        imageCard.setOnClickListener(new SignDocumentClearClickListener(this));
        cameraCard.setOnClickListener(new SaveImageClickListener(this));
        textCard.setOnClickListener(new ToggleVisibilityClickListener(this));

        CallbackDispatcher pdfCallback = new CallbackDispatcher(3, this);
        colorView.setColorViewListener(pdfCallback);

        EditorSetup editorSetup = new EditorSetup(this, photoEditorView);
        editorController = new EditorController(editorSetup);
        stickerView.setBackgroundColor(Color.TRANSPARENT);
        // Unlocked so stickers can be moved and resized, and constrained so they stay inside the
        // view's bounds; the transparent background lets the image or PDF beneath the sticker
        // layer show through.
        stickerView.setLocked(false);
        stickerView.setConstrained(true);
        ChangeListener pdfErrorCallback = new ChangeListener(5, this);
        stickerView.setOnStickerOperationListener(pdfErrorCallback);

        adContainer = findViewById(R.id.sign_doc_ad_viewtainer);
        // Start loading the ad in the background.
        adView = new AdView(this);
        adView.setAdUnitId("YOUR_AD_UNIT_ID");
        adContainer.addView(adView);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        // The anchored adaptive size takes a width in dp, so screen pixels are divided by density:
        // 1080 px at density 2.75 gives 392 dp.
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this,
                (int) (outMetrics.widthPixels / outMetrics.density));
        adView.setAdSize(adSize);
        adView.loadAd(adRequest);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater=getMenuInflater();
        inflater.inflate(R.menu.menu_sign_document,menu);
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Handles Menu clicks
     * Opens the PDF gallery
     * @param item MenuItem
     * @return boolean
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId())
        {

            default:
            // Only the PDF-gallery item is handled, inside the default branch; every call still
            // ends in the superclass so other items keep their default handling.
            if (item.getItemId() == R.id.menu_item_sign_document_menu)
            {
                startActivity(new Intent(this, GalleryActivity.class).putExtra("isPDFGallery",true));
                break;
            }

        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Method to show dialog action to capture Image from Camera,
     * load it from the Gallery or add text
     * @param signDocumentActivity SignDocumentActivity
     */
    public static void showSourceDialog(SignDocumentActivity signDocumentActivity)
    {
        final Dialog dialog = new Dialog(signDocumentActivity);
        // The title bar is removed before setContentView, since requestWindowFeature has to run
        // before any content is set.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.send_image_choose);
        TextView title = dialog.findViewById(R.id.select_action);
        LinearLayout camera=dialog.findViewById(R.id.from_camera);
        LinearLayout gallery=dialog.findViewById(R.id.from_gallery);
        LinearLayout text=dialog.findViewById(R.id.add_text);
        LinearLayout save=dialog.findViewById(R.id.save);
         // The camera, gallery and text rows get both the activity and the dialog; the save row
         // only gets the dialog.
         camera.setOnClickListener(new CameraCaptureClickListener(signDocumentActivity,dialog));
        gallery.setOnClickListener(new DialogDismissAndShowListener(signDocumentActivity,dialog));
        text.setOnClickListener(new TextOptionListener(signDocumentActivity,dialog));
        save.setOnClickListener(new DialogDismissClickListener(dialog));
        dialog.show();
        // Window size, background and gravity are set after show(), once the window exists; the
        // MATCH_PARENT width overrides the layout width and the transparent background drops the
        // default dialog frame.
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setGravity(Gravity.CENTER);

    }

    /**
     * Method to show dialog action to get text from user;
     * the positive button is enabled by the text watcher
     * @param signDocumentActivity SignDocumentActivity
     * @param message String
     */
    public static void showTextInputDialog(final SignDocumentActivity signDocumentActivity, String message)
    {

        MaterialDialog.Builder builder = new MaterialDialog.Builder(signDocumentActivity);
        builder.title(message);
        // The second argument of customView wraps the layout in a scroll view.
        builder.customView(R.layout.signature_text_add, true);
        builder.positiveText(android.R.string.ok);

         MaterialDialog dialog = builder.build();
        // The field comes from the built dialog's custom view, so build() has to run before the
        // watcher and click listener can be attached.
        EditText password = dialog.getCustomView().findViewById(R.id.password_get_lock);
        MDButton mdButton=dialog.getActionButton(DialogAction.POSITIVE);
        password.addTextChangedListener(new ButtonEnableTextWatcher(mdButton, 0));
        // Setting the listener on the MDButton itself replaces the builder's own handling of that
        // button, so on OK only PasswordSubmitClickListener, given the field and the dialog,
        // decides what happens with the text and whether the dialog closes.
        mdButton.setOnClickListener(new PasswordSubmitClickListener(signDocumentActivity,password,dialog));
        dialog.show();

    }

    /**
     * Runs the conversion task on the given files while showing a progress dialog
     * @param files ArrayList<String>
     * @param context Context
     * @param tempFolder File
     */
    public static void importSignatures(ArrayList<String> files,Context context,File tempFolder)
    {
        // An empty list does nothing: no task is created and no dialog is built.
        if(files.size()>0)
        {
            PdfConvertTask pdfConvertTask=new PdfConvertTask();
            pdfConvertTask.paths=files;
            // The task's directory field takes the Context, while the temp folder is passed
            // separately as the execute argument.
            pdfConvertTask.directory=context;
            MaterialDialog.Builder builder = new MaterialDialog.Builder(context);
            builder.title(context.getString(R.string.folder_creation));
            builder.content(context.getString(R.string.work_in_progress));
            builder.cancelable(false);
            // progress(true, 0) makes the dialog an indeterminate spinner, and with cancelable
            // false the user cannot back out of it.
            builder.progress(true, 0);
            // Both the builder and the built dialog are handed to the task; this method keeps no
            // reference to either.
            pdfConvertTask.builder=builder;
            pdfConvertTask.dialog=builder.build();
            pdfConvertTask.execute(tempFolder);

        }
    }

    /**
     * Method to open the ImagePicker to get an Image
     */
    public void openImagePicker()
    {
        Intent pickImageIntent = new Intent(Intent.ACTION_GET_CONTENT);
        pickImageIntent.setType("image/*");

        Intent pickIntent = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        pickIntent.setType("image/*");

        // The chooser lists GET_CONTENT handlers and adds the MediaStore PICK intent as an extra
        // initial choice; both ask for any image type.
        Intent chooserIntent = Intent.createChooser(pickImageIntent, "Select Image");
        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{pickIntent} );
        // Request code 198 is the one onActivityResult checks for a gallery image.
        startActivityForResult(chooserIntent, 198);
    }

    /**
     * Method to create temporay image file to store Image from camera
     * @return File
     * @throws IOException exception
     */
    public File createImageFile() throws IOException
    {
        // Create an image file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        // createTempFile adds a unique string between this prefix and .jpg, so two captures in the
        // same second still get separate files.
        String imageFileName = "JPEG_" + timeStamp + "_";
        // App-specific pictures folder; if this returns null, createTempFile falls back to the
        // default temp directory.
        File storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File image = File.createTempFile(imageFileName,".jpg",storageDir);

        // Stored on the activity because the 1001 branch of onActivityResult reads the image from
        // this field, not from the result Intent.
        imagePath=image.getAbsolutePath();
        return image;
    }

    /**
     * Handles work after image is selected from Gallery or taken by Camera or
     * Pdf is selected from Gallery
     * for image goes to crop activity
     * For pdf loads PDF to Sign Document
     * If the image can't be loaded it shows a toast
     * @param requestCode int
     * @param resultCode int
     * @param data Intent
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, final Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // Gallery result: a null Intent or a null URI stops with a toast before any decoding.
        if (requestCode == 198 && resultCode == RESULT_OK)
        {
            if (data == null)
            {
                Toast.makeText(this, getString(R.string.image_load_failed), Toast.LENGTH_SHORT).show();
                return;
            }
            Uri imageUri= data.getData();
            if (imageUri == null)
            {
                Toast.makeText(this, getString(R.string.image_load_failed), Toast.LENGTH_SHORT).show();
                return;
            }
            try {
                // The decoded bitmap is shared through the static SharedBitmapHolder rather than
                // through Intent extras, so CropActivity and the 196 branch read it from there.
                SharedBitmapHolder.bitmap= BitmapLoader.decodeSampledUri(this, imageUri);
            }
            catch (Exception e)
            {
                Toast.makeText(this, getString(R.string.image_load_failed), Toast.LENGTH_SHORT).show();
            }
            // Only a non-null bitmap goes on to CropActivity, whose result comes back under code
            // 196.
            if(SharedBitmapHolder.bitmap!=null)
            {
                Intent intent=new Intent(SignDocumentActivity.this,CropActivity.class);
                startActivityForResult(intent, 196);

            }
            else {
                Toast.makeText(this, getString(R.string.image_load_failed), Toast.LENGTH_SHORT).show();
            }
        }

        // Camera result: the image is read from the file at imagePath set by createImageFile, and
        // the holder is overwritten even when decoding gives null.
        if (resultCode == RESULT_OK && requestCode == 1001)
        {
            Bitmap bitmap= BitmapLoader.decodeSampledFile(imagePath);
            SharedBitmapHolder.bitmap = bitmap;
            if(bitmap!=null)
            {
                Intent intent=new Intent(SignDocumentActivity.this,CropActivity.class);
                startActivityForResult(intent, 196);
            }
            else {
                Toast.makeText(this, getString(R.string.image_load_failed), Toast.LENGTH_SHORT).show();
            }
        }

        // The crop result is shown only while the shared bitmap is non-null; the image editor
        // replaces the placeholder, the PDF viewer and the PDF card.
        if (requestCode == 196 && resultCode == RESULT_OK && SharedBitmapHolder.bitmap != null)
        {
            placeholderView.setVisibility(View.GONE);
            photoEditorView.setVisibility(View.VISIBLE);
            pdfView.setVisibility(View.GONE);
            pdfCard.setVisibility(View.GONE);
            // getSource() is the ImageView inside PhotoEditorView, so the bitmap becomes the base
            // the editor draws over.
            photoEditorView.getSource().setImageBitmap(SharedBitmapHolder.bitmap);

            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(photoEditorView.getLayoutParams());
            params.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);

            displayState = 2;
        }

        // PDF result: a null Intent returns silently, with no toast, unlike the image branches.
        if (requestCode == 612 && resultCode == RESULT_OK)
        {
            if (data == null)
            {
                return;
            }
            placeholderView.setVisibility(View.GONE);
            // pdfUri keeps the content URI, which saveSignedPdf opens again through the
            // ContentResolver.
            pdfUri = data.getData();

            pdfView.setVisibility(View.VISIBLE);

            // Loading is skipped if the activity is already destroyed, yet the card, the delayed
            // runnable and displayState below are still set.
            if (!isDestroyed())
            {
                PDFView.Configurator config=pdfView.fromUri(pdfUri);
                // fitEachPage(true) scales every page to the view on its own instead of scaling
                // smaller pages relative to the largest one.
                config.fitEachPage(true);
                ActivityResultAction pdfLoadListener = new ActivityResultAction(4, this);
                config.onError(pdfLoadListener);
                TypedHolder pdfErrorCallback =new TypedHolder(4, (Object) this);
                config.onPageChange(pdfErrorCallback);
                config.load();
            }
            pdfCard.setVisibility(View.VISIBLE);
            // new Handler() binds to the calling thread's looper, here the main thread, so the
            // runnable runs on the UI thread 1500 ms later.
            Handler handler = new Handler();
            handler.postDelayed(new DelayedUiRunnable(this, 0), 1500);
            displayState = 1;
        }
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();

        // The static holder outlives the activity, so clearing it here releases the last picked or
        // cropped bitmap once this screen is gone.
        SharedBitmapHolder.bitmap = null;

        isFinishing();
    }
    

    static {
        // The native OpenCV library has to be loaded once per class load, before any OpenCV call
        // from this screen or the ones it starts.
        // It is skipped where the library is missing, so the class still loads.
        try {
            System.loadLibrary("opencv_java4");
        } catch (UnsatisfiedLinkError e) {
            e.printStackTrace();
        }
    }

    /**
     * Runtime permissions for this screen; CAMERA is the only entry.
     */
    public final String[] requiredPermissions = new String[]{
            Manifest.permission.CAMERA,

    };

    /**
     * Method to show show Dialog of Signature to get a signature from it to put on document
     */
    public void showSignatureChooser()
    {
        LayoutInflater inflater=LayoutInflater.from(this);
        View rootView=inflater.inflate(R.layout.signature_chooser,null);
        RecyclerView recyclerView=rootView.findViewById(R.id.signature_recycler_sign_document);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // Signature files are laid out in a two-column grid.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        signatureFiles.clear();
        Bitmap loadingBitmap = SharedBitmapHolder.bitmap;
        // The chooser reads the public DCIM/Scan_Sig folder; onRequestPermissionsResult opens it
        // when request 22 is granted.
        String path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).toString() + "/Scan_Sig/";
        File directory = new File(path);

        ArrayList<String> signatureFiles = new ArrayList<>();

        // A missing folder, a plain file at that path or a failed listing (null) all leave the
        // list empty; otherwise every entry is added, subfolders included, in whatever order
        // listFiles returns.
        if (directory.exists() && directory.isDirectory())
        {
            File[] files = directory.listFiles();

            if (files != null) {
                for (File file : files)
                {
                    String filePath = file.getAbsolutePath();
                    signatureFiles.add(filePath);
                }
            }
        }

        // The field is replaced by this new list rather than refilled, so the field and the
        // adapter below share one list object.
        this.signatureFiles = signatureFiles;

        if (signatureFiles.size() == 0)
        {
            builder.setTitle("Please Create New Signature");
        }
        else
        {
            builder.setTitle("Select your Signature");
        }
        // Create and Cancel buttons are added only when no signature exists; when signatures are
        // found the dialog has no buttons, only the grid.
        if(signatureFiles.size()==0)
        {
            builder.setPositiveButton("Create New",new SignDialogClickListener(this,2));
            builder.setNegativeButton("Cancel", new SignDialogClickListener(this, 3));
        }
        builder.setView(rootView);
        MultiViewAdapter multiViewAdapter = new MultiViewAdapter(2);
        multiViewAdapter.items=signatureFiles;
        multiViewAdapter.host=this;
        recyclerView.setAdapter(multiViewAdapter);
        dialog= builder.create();
        dialog.show();
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == 20)
        {
            // An empty grantResults array, as when the request is interrupted, counts as a denial.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)
            {
                openImagePicker();
            }
            else {
                // Denied to read images


                if(Build.VERSION.SDK_INT>=23)
                {
                    // If the system would still show a rationale, the denial was an ordinary one
                    // and a toast is shown; if not, the user chose never to be asked again and the
                    // dialog below points to Settings.
                    if (PermissionUtils.shouldShowSignDocumentReadRationale(this) || PermissionUtils.shouldShowSignDocumentWriteRationale(this))
                    {

                        Toast.makeText(this, "Permissions denied to read images",Toast.LENGTH_LONG).show();
                    }
                    else
                    {
                        //  Means selected Never Ask Again


                        final AlertDialog.Builder builder=new AlertDialog.Builder(this);
                        builder.setTitle("Change Permissions in Settings");
                        builder.setMessage("You selected never ask me again. \n\nClick SETTINGS to Manually Set\nStorage Permission to load or save Images");
                        builder.setCancelable(false);
                        builder.setPositiveButton("SETTINGS",new SignDialogClickListener(this,0));
                        builder.setNegativeButton("Dismiss",new DialogClickListener2(2));
                        builder.create().show();


                    }
                }
                else {
                    Toast.makeText(this, "Permissions denied to read images",Toast.LENGTH_LONG).show();
                }

            }
        }

        else if (requestCode == 22)
        {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)
            {
                showSignatureChooser();
            }
            else {

                //  Permission Denied
                if(Build.VERSION.SDK_INT>=23) {

                    // For request 22, a denial that still allows a rationale shows nothing; only
                    // the never-ask-again case brings up the Settings dialog.
                    if (!PermissionUtils.shouldShowSignDocumentReadRationale(this)) // Means selected Never Ask Again
                    {
                        AlertDialog.Builder builder = new AlertDialog.Builder(this);
                        builder.setTitle("Change Permissions in Settings");
                        builder.setMessage("You selected never ask me again. \n\nClick SETTINGS to Manually Set\nStorage Permission needed to load signatures from gallery");
                        builder.setCancelable(false);
                        builder.setPositiveButton("SETTINGS", new SignDialogClickListener(this, 1));
                        builder.setNegativeButton("Dismiss", new DialogClickListener2(1));
                        builder.create().show();

                    }

                }
            }
        }
        else
        {
            // Any other request code ends here and shows this toast whatever its grant results.
            Toast.makeText(this, "Permissions denied to load signature from gallery",Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Method that loads the PDF with PDFBox,
     * draws the sticker layer as an image on the current page
     * and saves the result as a new PDF file, then opens it
     */
    public void saveSignedPdf() {
        PDDocument document = null;
        PDPageContentStream contentStream = null;

        try {
            InputStream inputStream = getContentResolver().openInputStream(pdfUri);
            // The PDF is opened with an empty password and buffered in main memory only, with no
            // temporary files.
            document = PDDocument.load(inputStream, "", MemoryUsageSetting.setupMainMemoryOnly());
            // Only the page the viewer shows now gets the signature layer; its index is passed to
            // getPage unchanged.
            int pageNumber = pdfView.getCurrentPage();
            PDPage page = document.getPage(pageNumber);

            // APPEND adds the new drawing after the page's existing content, so it is painted on
            // top; true compresses the new stream.
            contentStream = new PDPageContentStream(document, page, PDPageContentStream.AppendMode.APPEND, true);

            StickerView stickerView=this.stickerView;
            // Clearing handlingSticker before drawing leaves no sticker selected in the snapshot.
            stickerView.handlingSticker=null;
            // Snapshot of the whole sticker layer at its on-screen pixel size; a view not yet laid
            // out has zero size, createBitmap throws, and the catch below ends the save.
            Bitmap bitmap = Bitmap.createBitmap(stickerView.getWidth(), stickerView.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            stickerView.draw(canvas);

            // Page size comes from the raw media-box array [llx lly urx ury]: width is urx minus
            // llx and height is ury minus lly, cut to whole points, so [0 0 612 792] gives 612 by
            // 792.
            PDRectangle mediaBox = page.getMediaBox();
            COSArray mediaBoxArray = mediaBox.getCOSArray();
            COSNumber urX = (COSNumber) mediaBoxArray.getObject(2);
            COSNumber llX = (COSNumber) mediaBoxArray.getObject(0);
            COSNumber urY = (COSNumber) mediaBoxArray.getObject(3);
            COSNumber llY = (COSNumber) mediaBoxArray.getObject(1);
            int originalWidth = (int) (urX.floatValue() - llX.floatValue());
            int originalHeight = (int) (urY.floatValue() - llY.floatValue());

            // A zero or negative box leaves the bitmap at its pixel size.
            if ((originalWidth > 0 && originalHeight > 0)) {
                int newScaledWidth;
                int newScaledHeight;

                float aspectRatio = (float) bitmap.getWidth() / (float) bitmap.getHeight();
                float paperAspectRatio = (float) originalWidth / (float) originalHeight;

                // The bitmap is fitted inside the page, keeping its aspect ratio. On a 612 by 792
                // page (ratio 0.773) a 1080 by 1400 bitmap (0.771) is bound by height and becomes
                // 610 by 792, while a 1080 by 1200 bitmap (0.9) is bound by width and becomes 612
                // by 680.
                if (paperAspectRatio > aspectRatio) {
                    newScaledWidth = (int) (aspectRatio * originalHeight);
                    newScaledHeight = originalHeight;
                } else {
                    newScaledWidth = originalWidth;
                    newScaledHeight = (int) (originalWidth / aspectRatio);
                }

                bitmap = Bitmap.createScaledBitmap(bitmap, newScaledWidth, newScaledHeight, true);
            }

            // LosslessFactory keeps the alpha channel, so the transparent parts of the sticker
            // layer stay see-through over the page.
            PDImageXObject pdImageXObject = LosslessFactory.createFromImage(document, bitmap);

            COSDictionary cosDictionary = pdImageXObject.getCOSObject();

            int x = cosDictionary.getInt(COSName.WIDTH, null, -1);
            int y = cosDictionary.getInt(COSName.HEIGHT, null, -1);
            // The stamp layer is anchored at the page origin; x and y are the image's own size.
            contentStream.drawImage(pdImageXObject, 0, 0);

            // The content stream has to be closed before save so the appended drawing is written
            // into the page.
            contentStream.close();

            // The signed copy goes to the app's own external files root as signed_doc_ plus a
            // second-resolution timestamp; the source PDF at pdfUri is left unchanged.
            File outputImageDir = getApplicationContext().getExternalFilesDir("");
            String outputImagePath = outputImageDir.getAbsolutePath();
            SimpleDateFormat timeStampFormat = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault());
            String timestamp = timeStampFormat.format(new Date());

            String savedPath = outputImagePath;
            String fileName = "signed_doc_" + timestamp + ".pdf";
            File destFile = new File(savedPath, fileName);

            // createNewFile is skipped if a file of that name exists, and FileOutputStream then
            // overwrites it, as happens with two saves in the same second.
            if (!destFile.exists())
            {
                destFile.createNewFile();
            }

            FileOutputStream fileOutputStream = new FileOutputStream(destFile);
            document.save(fileOutputStream);
            fileOutputStream.close();
            document.close();
            SignDocumentActivity filesActivity=this;
            // ViewPdfActivity receives the new file's absolute path under pdf_path, and this
            // screen finishes so Back does not return to it.
            Intent intent=new Intent(this, ViewPdfActivity.class);
            intent.putExtra("pdf_path",destFile.getAbsolutePath());
            filesActivity.startActivity(intent);
            finish();
        }
        catch (Exception e)
        {
            // Any failure along the way, from opening the URI to writing the file, is only
            // printed; the screen stays open and the user sees no message.
            e.printStackTrace();
        }
    }
}
