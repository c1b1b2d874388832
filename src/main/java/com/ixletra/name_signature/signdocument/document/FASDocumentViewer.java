/*
 * Hosts the screen that opens one stored document, shows its pages in a pager, and lets the user
 * drop signatures, icons, images, stamps and text onto the visible part of the current page. A
 * document arrives in one of four ways: a stored id from the intent or saved state, a picked PDF,
 * a captured image or a picked image. Each image is first written out as a one-page PDF and added
 * to storage. Every path sets openDocument before calling loadDocument, which builds the pager and
 * turns on edit mode, or shows an error dialog when openDocument is still null. Bitmaps pass
 * between this screen and the crop, capture and preview screens through the static fields
 * AppSettings.pendingBitmap and SharedBitmapHolder.bitmap rather than through intent extras.
 * onCreate ends by calling onNewIntent, which either loads a document or opens the add-options
 * sheet.
 */
package com.ixletra.name_signature.signdocument.document;

import app.compat.MultiplexedCallback;

import androidx.activity.result.contract.ActivityResultContracts;

import app.signature.ui.BottomSheetDismissListener;
import app.signature.ui.ResultHandler;

import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import app.listeners.DialogClickListener2;

import app.listeners.AddBitmapClickListener;
import app.listeners.AddCameraOptionListener;
import app.listeners.AddDrawOptionListener;
import app.listeners.AddFileOptionListener;
import app.listeners.AddGalleryOptionListener;
import app.listeners.AddPdfOptionListener;
import app.listeners.AddSignatureClickListener;
import app.listeners.AddStampOptionListener;
import app.listeners.DeferredViewerAction;
import app.listeners.DialogClickListener;
import app.listeners.DialogClickListener2;
import app.listeners.DocumentPagerAdapter;
import app.listeners.EditableElement;
import app.listeners.ErrorDialogListener;
import app.listeners.ExitDialogConfirmListener;
import app.listeners.ExitDialogDismissListener;
import app.listeners.IconPickerAdapter;
import app.listeners.PageViewer;
import app.listeners.PasswordDialogListener;
import app.listeners.PdfExportTask;
import app.listeners.PickImageClickListener;
import app.listeners.RenameDialogCancelListener;
import app.listeners.SetModeClickListener;
import app.listeners.SignatureDrawListener;
import app.listeners.SignatureGalleryListener;
import app.listeners.SignatureImportListener;
import app.listeners.SuggestionTextView;
import app.listeners.ToolbarActionListener;
import app.listeners.ViewerCallback;
import app.listeners.ViewerDocumentListener;
import app.listeners.ViewerExtraListener;
import app.listeners.ViewerMessageHandler;
import app.listeners.ViewerPageListener;
import app.listeners.ViewerSettingsListener;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.RectF;
import android.graphics.pdf.PdfRenderer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.elevation.ElevationOverlayProvider;

import imaging.BitmapScaler;

import com.google.android.gms.internal.ads.Z1_2;
import com.google.android.material.button.MaterialButton;
import com.itextpdf.text.DocumentException;
import com.ixletra.name_signature.R;
import com.ixletra.name_signature.ViewPdfActivity;
import com.ixletra.name_signature.doc2pdf.SignDoc2PdfActivity;
import com.ixletra.name_signature.documentscanner.CropDocument_Activity;
import com.ixletra.name_signature.signdocument.dataStorage.BaseDocument;
import com.ixletra.name_signature.signdocument.dataStorage.DocumentChangeNotifier;
import com.ixletra.name_signature.signdocument.dataStorage.DocumentInfo;
import com.ixletra.name_signature.signdocument.dataStorage.DocumentStorage;
import com.ixletra.name_signature.signdocument.dataStorage.ElementContent;
import com.ixletra.name_signature.signdocument.dataStorage.ElementType;
import com.ixletra.name_signature.signdocument.signature.SignatureBitmapType;
import com.ixletra.name_signature.signdocument.signature.SignatureListener;

import prefs.PreferenceHelper;

import app.edge.EdgeToEdgeHelper;

import bindingutil.ViewBinder;

import app.ads.AdManager;


import dialogs.ConfirmDialog;

import androidx.core.view.ViewCompat;

import app.dates.DateFormatStore;

import documents.DocumentLoadResult;

import app.scan.listeners.AppSettings;
import app.scan.listeners.SharedBitmapHolder;

import app.messaging.PermissionUtils;

import com.itextpdf.text.Document;
import com.itextpdf.text.Image;
import com.itextpdf.text.Rectangle;

import app.binding.OnboardingBaseBinding;

import app.helper.PdfMultiTypeHandler;

import com.itextpdf.text.pdf.PdfWriter;

import java.io.BufferedReader;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Observable;
import java.util.Observer;
import java.util.UUID;

/**
 * Activity that also observes the open document and receives signature events: onBitmapAdded
 * places a finished bitmap, onCleared opens the signature source sheet, and onTextChanged does
 * nothing.
 */
public class FASDocumentViewer extends AppCompatActivity implements Observer, SignatureListener {

    /**
     * Read only in onOptionsItemSelected: when it is non-null, the change-icon menu item launches
     * the review flow instead of the rename dialog. No method in this class assigns it.
     */
    public ReviewInfo shareRequest;
    public OnboardingBaseBinding binding;
    public ReviewManager reviewManager;
    /**
     * True while the add tools are shown. setEditMode, loadDocument and openPdfViewer set it.
     * onBackPressed uses it to decide whether to ask before leaving, and onCreateOptionsMenu uses
     * it to hide the change-icon item.
     */
    public boolean editMode = false;
    /**
     * Static view reference assigned in onCreate before onNewIntent runs, because setEditMode
     * touches it on every call.
     */
    public static TextView statusText;

    /**
     * Both are set in onCreate from the pdf_size dimension. Only the height is passed on, to
     * PageViewer.addElement.
     */
    public float defaultTextWidth, defaultTextHeight;

    /**
     * Application context captured in onCreate. It is used for one toast and for the storage
     * lookup in onResume.
     */
    public Context appContext = null;
    /**
     * Metadata entry looked up from storage.documentInfos by documentId. It supplies the toolbar
     * title, the rename default and the uuid used to reload in onResume. It may be null even when
     * openDocument is set.
     */
    public DocumentInfo currentDocument = null;
    /**
     * Page content of the open document. Every loading path assigns it before calling
     * loadDocument, which treats null as a failed open.
     */
    public BaseDocument openDocument = null;

    /**
     * Built once by loadDocument on the first failed open and reused after that, so repeated
     * failures show the same dialog instead of stacking new ones.
     */
    public androidx.appcompat.app.AlertDialog errorDialog = null;
    /**
     * openPdfViewer only proceeds while this dialog is showing, and onDestroy dismisses it if it
     * is still up. No method in this class assigns it.
     */
    public ProgressDialog progressDialog = null;

    /**
     * PDF whose first page openPdfViewer renders as a preview and whose path it passes to
     * ViewPdfActivity.
     */
    public File pdfFile;
    public static int initialPage = 1;

    public PdfExportTask pendingAction = null;
    /**
     * Each sender removes any queued message with what 1 before posting a new one, so at most one
     * such message is pending at a time.
     */
    public final ViewerMessageHandler uiHandler = new ViewerMessageHandler(this);

    /**
     * Looked up in loadDocument, so it stays null until the first successful load. onResume checks
     * it for null, while addElement and showRenameDialog use it directly.
     */
    public FASViewPager viewPager;
    /**
     * currentTitle is scratch text for the rename field. documentId is the storage key of the open
     * document and is saved as OLD_DOC across recreation.
     */
    public String currentTitle = "", documentId = null;

    /**
     * Content uri of the PDF returned for FILE_REQUEST. It is read twice: once to count pages and
     * once to copy the bytes into storage.
     */
    public Uri pendingUri = null;
    /**
     * signRequested comes from the document_sign intent extra when no document id is given.
     * scopedStorage is set on API 30 and up, and again when the storage permission is granted.
     */
    public boolean signRequested, scopedStorage = false;

    /**
     * onActivityResult compares this constant with the result code, not the request code. A
     * returning screen signals text by setting this as its result.
     */
    public static final int TEXT_REQUEST = 1900; // For Add plain text
    private static final int CROP_EDIT_SIGNATURE_ = 2; // For edit crop
    /**
     * Both crop constants equal 2. A crop started with CROP_EDIT_ from the gallery branch
     * therefore returns through the CROP_EDIT_SIGNATURE_ branch, which places the cropped bitmap.
     */
    private static final int CROP_EDIT_ = 2; // for crop a bitmap to insert in doc
    /**
     * startDocConversion uses this request code, and the OK result carries the document_uuid to
     * load.
     */
    private static final int EDIT_DOCUMENT = 85762; //for edit doc
    /**
     * A picked PDF comes back under this code. Any non-OK result for it closes the activity.
     */
    private static final int FILE_REQUEST = 24123; //For insert file

    /**
     * Launcher for picking images
     */
    public final ActivityResultLauncher pickerLauncher;

    /**
     * The launcher is registered in the constructor because AndroidX requires
     * registerForActivityResult to be called before the activity reaches STARTED. Registering in a
     * click handler would throw.
     */
    public FASDocumentViewer() {

        //handle picked image
        ActivityResultContracts.StartActivityForResult contract = new ActivityResultContracts.StartActivityForResult();
        // ViewerCallback is told which role it plays by a selector. This class uses 0 for picked
        // images, 1 for the review request and 2 for the launched review.
        ActivityResultCallback callback = new ViewerCallback(this, 0);
        this.pickerLauncher = this.registerForActivityResult(contract, callback);
    }


    // Shows a grid of icons to pick from, either the stored ones or the bundled drawables
    public static void showIconPicker(FASDocumentViewer viewer, boolean fromStorage) {
        // The grid's title and contents depend on fromStorage. The adapter receives the sheet so
        // that a tap on an item can close it.
        BottomSheetDialog builder = new BottomSheetDialog(viewer);
        builder.setContentView(R.layout.collection_icons);

        View view = builder.findViewById(R.id.recyclerView);
        RecyclerView recyclerView = (RecyclerView) view;
        View tv = builder.findViewById(R.id.tv_title);
        TextView textView = (TextView) tv;
        // Stored items use a three-column grid and the change_icon title. Bundled icons use five
        // columns and keep the layout's own title.
        if (fromStorage) {
            recyclerView.setLayoutManager(new GridLayoutManager(viewer, 3));
            ArrayList list = DateFormatStore.loadItems(viewer);
            IconPickerAdapter adapter = new IconPickerAdapter(fromStorage, viewer, list, builder);
            recyclerView.setAdapter(adapter);
            textView.setText(R.string.change_icon);
        } else {
            recyclerView.setLayoutManager(new GridLayoutManager(viewer, 5));
            SimpleDateFormat res = DateFormatStore.defaultFormat;
            viewer.getAssets();
            ArrayList list = new ArrayList();

            // Drawables are resolved by name, so the bundle must hold icon_1 through icon_36. The
            // list gets one decoded bitmap per index, 36 in all, in that order.
            for (int i = 1; i <= 36; ++i) {
                int resourceId = viewer.getResources().getIdentifier("icon_" + i, "drawable", viewer.getPackageName());
                Bitmap bitmap = BitmapFactory.decodeResource(viewer.getResources(), resourceId);
                list.add(bitmap);
            }

            IconPickerAdapter adapter = new IconPickerAdapter(fromStorage, viewer, list, builder);
            recyclerView.setAdapter(adapter);
        }

        // Nothing is shown until both branches have set the adapter.
        builder.show();
    }

    /**
     * The status text and the add-tool panel are shown in the opposite state from the settings
     * button. invalidateOptionsMenu makes onCreateOptionsMenu run again, so the change-icon item
     * follows the new mode.
     */
    public final void setEditMode(boolean display) {
        View view = this.findViewById(R.id.addTool);
        if (display) {
            statusText.setVisibility(View.VISIBLE);
            this.binding.settingsButton.setVisibility(View.GONE);
            view.setVisibility(View.VISIBLE);
            this.editMode = true;
            this.invalidateOptionsMenu();
        } else {
            statusText.setVisibility(View.GONE);
            view.setVisibility(View.GONE);
            this.editMode = false;
            this.binding.settingsButton.setVisibility(View.VISIBLE);
            this.invalidateOptionsMenu();
        }
    }

    /**
     * Places a new element of width by height in the middle of the current page's visible
     * rectangle. For example, a visible rectangle at left 0, top 100, 1000 wide and 800 high, with
     * a 200 by 100 element, gives x = 0 + 500 - 100 = 400 and y = 100 + 400 - 50 = 450. Nothing is
     * added when the pager has no focused child or that child holds no page.
     */
    public final void addElement(ElementType type, float width, float height, ElementContent<?> content) {
        View view = this.viewPager.getFocusedChild();
        if (view != null) {
            // Each pager child is a container whose first child is the PageViewer, so the cast
            // relies on that layout.
            PageViewer pageViewer = (PageViewer) ((ViewGroup) view).getChildAt(0);
            if (pageViewer != null) {
                RectF rectF = pageViewer.getVisibleRect();
                float x = rectF.left + (rectF.width() / 2f) - (width / 2f);
                float f = rectF.top + (rectF.height() / 2f) - (height / 2f);
                EditableElement editableElement = pageViewer.getLastFocusedElementViewer();
                // An empty text box that still has focus is treated as a placeholder. Text goes
                // into it and the method returns; any other type takes its position and the empty
                // box is removed.
                if (editableElement != null && editableElement.view instanceof SuggestionTextView
                        && ((SuggestionTextView) editableElement.view).getText().length() == 0) {
                    if (type == ElementType.FASElementTypeText) {
                        ((SuggestionTextView) editableElement.view).setText(content.getData().toString());
                        return;
                    }
                    x = editableElement.view.getX();
                    f = editableElement.view.getY();
                    editableElement.removeElement();
                }

                // The final true is passed on together with the default text height. PageViewer
                // decides what both mean.
                pageViewer.addElement(type, x, f, width, height, defaultTextHeight, content, true);
            }
        }
    }

    /**
     * Runs only while progressDialog is showing, so it acts once per export. It dismisses the
     * dialog and tidies the current page: an empty focused text box is removed, or the selection
     * is cleared when nothing has focus. It then renders page 0 of pdfFile into
     * AppSettings.pendingBitmap as a preview. Last, it hands an intent for ViewPdfActivity,
     * carrying pdf_path, to the ad manager through ResultHandler.
     */
    public final void openPdfViewer() {
        Dialog dialog = this.progressDialog;
        if (dialog != null && dialog.isShowing()) {
            this.progressDialog.dismiss();
            this.editMode = true;

            View focusedChild = viewPager.getFocusedChild();
            if (focusedChild != null) {
                View pageView = ((ViewGroup) focusedChild).getChildAt(0);
                if (pageView != null) {
                    PageViewer pageViewer = (PageViewer) pageView;
                    EditableElement lastElement = pageViewer.getLastFocusedElementViewer();

                    if (lastElement == null) {
                        pageViewer.clearSelection();
                    } else {
                        View view = lastElement.view;
                        if (view instanceof SuggestionTextView) {
                            SuggestionTextView suggestionTextView = (SuggestionTextView) view;
                            if (suggestionTextView.getText().length() == 0) {
                                lastElement.removeElement();
                            }
                        }
                    }

                    if (this.pdfFile != null) {
                        try {
                            // The renderer gets a descriptor opened on pdfFile with the flag
                            // shown.
                            PdfRenderer renderer = new PdfRenderer(ParcelFileDescriptor.open(this.pdfFile, 268435456));
                            PdfRenderer.Page page = renderer.openPage(0);

                            int pageWidth = page.getWidth();
                            int pageHeight = page.getHeight();
                            // PdfRenderer reports page size in points, so the preview bitmap has
                            // the page's point dimensions. A 612 by 792 page gives a 612 by 792
                            // pixel bitmap.
                            Bitmap bitmap = Bitmap.createBitmap(pageWidth, pageHeight, Bitmap.Config.ARGB_8888);
                            Canvas canvas = new Canvas(bitmap);
                            // Painting white first makes any area the page leaves transparent
                            // appear white in the preview.
                            canvas.drawColor(Color.WHITE);
                            canvas.drawBitmap(bitmap, 0.0f, 0.0f, null);
                            page.render(bitmap, null, null, 1);
                            page.close();

                            // The preview travels to the next screen through this static field,
                            // not through the intent.
                            AppSettings.pendingBitmap = bitmap;
                        } catch (LinkageError e) {
                            // Where the platform renderer cannot run, there is no preview.
                        } catch (Exception e) {
                            // Other failures are only logged. The preview stays unset, but the
                            // next screen is still requested.
                            e.printStackTrace();
                        }
                    }

                    Intent intent = new Intent(this, ViewPdfActivity.class).putExtra("pdf_path", this.pdfFile.getAbsolutePath());
                    // The intent is not started here. It is wrapped in ResultHandler and passed to
                    // showAd together with this activity.
                    AdManager.throttle.getAdManager().showAd(this, new ResultHandler(this, intent));
                }
            }
        }
    }

    /**
     * Returns a display name for the uri. For a content uri it reads the _display_name column of
     * the first row. If that yields nothing, it falls back to the part of the uri path after the
     * last separator character. For example, /storage/docs/lease.pdf gives lease.pdf, and a path
     * with no separator is returned whole.
     */
    public final String resolveFileName(Uri uri) {
        String fileName = null;
        String path;
        if (uri.getScheme().equals("content")) {
            // Null projection, selection and sort order ask the provider for all columns of the
            // uri's row.
            Cursor cursor = this.getContentResolver().query(uri, (String[]) null, (String) null, (String[]) null, (String) null);
            if (cursor != null) {
                try {
                    if (cursor.moveToFirst()) {
                        int id = cursor.getColumnIndex("_display_name");
                        path = cursor.getString(id);
                        fileName = path;
                    }
                } finally {
                    // Closing in finally releases the cursor even when the column lookup or read
                    // throws.
                    cursor.close();
                }
            }
        }

        if (fileName == null) {
            path = uri.getPath();
            int slashIndex = path.lastIndexOf(47);
            if (slashIndex != -1) {
                path = path.substring(slashIndex + 1);
            }

            fileName = path;
        }

        return fileName;
    }

    /**
     * Precondition: openDocument must already hold the document for documentId, or the error
     * dialog is shown instead. On success it builds the pager over openDocument, shows the
     * indicator as 1 of N, subscribes this activity to document changes, turns on edit mode, sets
     * the toolbar title and posts a deferred action three seconds later.
     */
    public final void loadDocument(String documentId) {
        if (this.openDocument != null) {
            this.documentId = documentId;
            DocumentStorage storage = DocumentStorage.getInstance(this.getApplicationContext());
            this.currentDocument = (DocumentInfo) storage.documentInfos.get(this.documentId);

            // Set up view pager with adapter
            this.viewPager = (FASViewPager) this.findViewById(R.id.viewPager);
            // The adapter is built from openDocument, so the pages shown are whatever was assigned
            // before this call, even when currentDocument belongs to a different id.
            this.viewPager.setAdapter(new DocumentPagerAdapter(this.getSupportFragmentManager(), this.openDocument));

            // showPageIndicator reads openDocument's page count, so it has to run inside this
            // non-null branch.
            showPageIndicator(1);

            // Observe the document for changes
            this.openDocument.observable.addObserver(this);

            // Reschedule the delayed handler message
            Handler handler = this.uiHandler;
            // This removes the one-second message that showPageIndicator just queued. The message
            // with what 1 therefore fires three seconds after a load, not one.
            handler.removeMessages(1);
            Message msg = new Message();
            msg.what = 1;
            handler.sendMessageDelayed(msg, 3000);

            // Show edit tools
            this.setEditMode(true);

            // The title is set only when storage had metadata for the id. Otherwise the toolbar
            // keeps its earlier title.
            if (this.currentDocument != null) {
                binding.toolbar.setTitle(this.currentDocument.getTitle());
            }
            // Run a deferred viewer action after a delay
            new Handler().postDelayed(new DeferredViewerAction(this, 1), 3000L);
        } else {
            // Edit mode is turned off first, so backing out of the error does not trigger the exit
            // confirmation.
            setEditMode(false);

            if (errorDialog == null) {
                androidx.appcompat.app.AlertDialog.Builder errorBuilder = new androidx.appcompat.app.AlertDialog.Builder(this);
                errorBuilder.setTitle("Error");
                errorBuilder.setMessage("File Open Error");
                errorBuilder.setCancelable(true);
                // Cancelling and pressing OK go to different listeners, ErrorDialogListener with 1
                // and DialogClickListener with 3. They may react differently.
                errorBuilder.setOnCancelListener(new ErrorDialogListener(1, this));
                errorBuilder.setPositiveButton(
                        this.getApplicationContext().getString(R.string.ok),
                        new DialogClickListener(this, 3)
                );
                androidx.appcompat.app.AlertDialog dialog = errorBuilder.create();
                dialog.setCanceledOnTouchOutside(true);
                errorDialog = dialog;
            }

            errorDialog.show();
        }
    }

    /**
     * Opens the conversion screen with the requested type. Its OK result returns under
     * EDIT_DOCUMENT with a document_uuid, which onActivityResult loads.
     */
    public final void startDocConversion(String type) {
        Intent intent = new Intent(this, SignDoc2PdfActivity.class);
        intent.putExtra("type", type);
        this.startActivityForResult(intent, EDIT_DOCUMENT);
    }

    /**
     * Builds the sheet of ways to start or extend a document. Every option listener receives the
     * sheet so it can dismiss it. The image option view gets AddStampOptionListener and the text
     * option view gets AddPdfOptionListener, as bound below.
     */
    public final void showAddOptions() {
        BottomSheetDialog addBottomSheet = new BottomSheetDialog(this);
        addBottomSheet.setContentView(R.layout.add_bottom_sheet);

        ((LinearLayout) addBottomSheet.findViewById(R.id.addCameraOptionView)).setOnClickListener(new AddCameraOptionListener(this, addBottomSheet));
        ((LinearLayout) addBottomSheet.findViewById(R.id.addGalleryOptionView)).setOnClickListener(new AddGalleryOptionListener(this, addBottomSheet));
        ((LinearLayout) addBottomSheet.findViewById(R.id.addFileOptionView)).setOnClickListener(new AddFileOptionListener(this, addBottomSheet));

        addBottomSheet.show();

        ((LinearLayout) addBottomSheet.findViewById(R.id.addDrawOptionView)).setOnClickListener(new AddDrawOptionListener(this, addBottomSheet));

        addBottomSheet.show();

        ((LinearLayout) addBottomSheet.findViewById(R.id.addImageOptionView)).setOnClickListener(new AddStampOptionListener(this, addBottomSheet));

        addBottomSheet.show();

        ((LinearLayout) addBottomSheet.findViewById(R.id.addTextOptionView)).setOnClickListener(new AddPdfOptionListener(this, addBottomSheet));

        addBottomSheet.show();

    }

    /**
     * Before the rename dialog opens, editing on the current page is finished and its selection
     * cleared. Any exception here is swallowed, including the one raised when no document has been
     * loaded yet and viewPager is null, so the dialog still opens.
     */
    public final void showRenameDialog() {
        try {
            View focusedChild = this.viewPager.getFocusedChild();
            if (focusedChild != null) {
                View view = ((ViewGroup) focusedChild).getChildAt(0);
                PageViewer pageViewer = (PageViewer) view;
                pageViewer.finishEditing();
                pageViewer.clearSelection();
            }
        } catch (Exception e) {
        }


        View sheetView = LayoutInflater.from(this).inflate(R.layout.rename_dialog, (ViewGroup) null);
        AlertDialog dialogBottom = new AlertDialog.Builder(this).create();

        dialogBottom.setView(sheetView);

        // Get the name field from the layout
        EditText textText = (EditText) sheetView.findViewById(R.id.nameText);

        CardView okResult = (CardView) sheetView.findViewById(R.id.ok_call);
        // The corrention view is hidden, although a cancel listener is attached to it below.
        sheetView.findViewById(R.id.corrention).setVisibility(View.GONE);

        LinearLayout save_call = (LinearLayout) sheetView.findViewById(R.id.save_call);
        LinearLayout cancelButton = (LinearLayout) sheetView.findViewById(R.id.corrention);

        cancelButton.setOnClickListener(new RenameDialogCancelListener(dialogBottom));

        TextView renameText = (TextView) sheetView.findViewById(R.id.text_rename);
        renameText.setText(R.string.rename);

        TextView cancelText = (TextView) sheetView.findViewById(R.id.cancel);
        cancelText.setText(R.string.cancel);

        // A missing document or title becomes an empty string, so the split below always has text
        // to work on.
        try {
            currentTitle = currentDocument.getTitle();
            if (currentTitle == null) currentTitle = "";
        } catch (Exception e) {
            currentTitle = "";
        }

        try {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd-MM-yyyy_HH.mm.ss");
            Date date = new Date();
            // The name is cut at the first .pdf and then at the first _edit_. For example,
            // lease_edit_01.pdf becomes lease_edit_01 and then lease. split takes a regex, so the
            // dot matches any character: any character followed by pdf ends the name.
            currentTitle = currentTitle.split(".pdf")[0].split("_edit_")[0];
        } catch (Exception e) {
            currentTitle = "";
        }

        textText.setText(currentTitle);
        okResult.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));

        // ViewerExtraListener receives the field and the dialog, so it reads the edited name only
        // when save is tapped.
        save_call.setOnClickListener(
                new ViewerExtraListener(
                        this,
                        textText,
                        dialogBottom
                )
        );
        dialogBottom.show();
    }

    /**
     * Twelve tool buttons are unchecked, and then the button with the given id is toggled. When
     * the id is one of the twelve, it has just been unchecked, so it ends up checked and the tools
     * act as a single choice. Any other id simply flips its own state.
     */
    public final void selectToolButton(int id) {
        MaterialButton selectedButton = findViewById(id);
        MaterialButton pencilButton = findViewById(R.id.TEXT_ICON_PENCIL);
        MaterialButton markupButton = findViewById(R.id.MARKUP_TOOL);
        MaterialButton textBoxButton = findViewById(R.id.TEXT_BOX_icon);
        MaterialButton reflectButton = findViewById(R.id.PAGE_REFLECT);
        MaterialButton cloneButton = findViewById(R.id.PAGE_CLONE);
        MaterialButton deleteButton = findViewById(R.id.PAGE_DELETE);
        MaterialButton rotateButton = findViewById(R.id.PAGE_ROTATE);
        MaterialButton adjustButton = findViewById(R.id.PAGE_ADJUST);
        MaterialButton lassoButton = findViewById(R.id.LASSO);
        MaterialButton breakButton = findViewById(R.id.BREAK_DOC);
        MaterialButton craftButton = findViewById(R.id.CRAFT);
        MaterialButton joinerButton = findViewById(R.id.DOC_JOINER);

        pencilButton.setChecked(false);
        markupButton.setChecked(false);
        textBoxButton.setChecked(false);
        reflectButton.setChecked(false);
        cloneButton.setChecked(false);
        deleteButton.setChecked(false);
        rotateButton.setChecked(false);
        adjustButton.setChecked(false);
        lassoButton.setChecked(false);
        breakButton.setChecked(false);
        craftButton.setChecked(false);
        joinerButton.setChecked(false);

        selectedButton.setChecked(!selectedButton.isChecked());
    }

    /**
     * Asks for a password for a protected PDF. PasswordDialogListener receives the field, the uuid
     * and the storage so it can retry the open. Cancel has no listener, so the dialog just closes.
     */
    public final void showPasswordDialog(String documentUuid, String message, DocumentStorage storage) {
        EditText input = new EditText(this);
        AlertDialog dialog = (new AlertDialog.Builder(this))
                .setTitle("File Password")
                .setMessage(message)
                .setView(input)
                .setPositiveButton("OK", new PasswordDialogListener(this, input, documentUuid, storage))
                .setNegativeButton("Cancel", null)
                .create();

        dialog.show();
    }


    /**
     * Shows the pager indicator as index over page count, for example "3 / 12". It then queues the
     * what 1 handler message one second later, replacing any that was already pending.
     * openDocument must be non-null.
     */
    public final void showPageIndicator(int index) {
        this.findViewById(R.id.pager_indicator_container).setVisibility(View.VISIBLE);
        View view = this.findViewById(R.id.pager_indicator);
        ((TextView) view).setText(String.valueOf(index) + " / " + String.valueOf(this.openDocument.getPageCount()));
        Handler handler = this.uiHandler;
        handler.removeMessages(1);
        Message msg = new Message();
        msg.what = 1;
        handler.sendMessageDelayed(msg, 1000L);
    }

    /**
     * Text changes from the signature source need no action on this screen.
     */
    @Override
    public final void onTextChanged(String text) {

    }

    /**
     * Chooses a target size from preferences by bitmap type: 250 for signatures, 50 for icons, 200
     * for images and 300 for stamps when no value is stored. Any other type keeps the bitmap_size
     * dimension. BitmapScaler.scale gives the element width for that size, and the size itself is
     * the height. Every type is added as a signature element.
     */
    @Override
    public final void onBitmapAdded(Bitmap bitmap, SignatureBitmapType bitmapType) {
        float size_scale = this.getResources().getDimension(R.dimen.bitmap_size);
        SharedPreferences pref = this.getSharedPreferences(PreferenceHelper.getPreferencesName(this), 0);

        if ((bitmapType.equals(SignatureBitmapType.BitmapSignature))) {
            // Sizes are stored as strings, so a value that is not an integer makes parseInt throw
            // here.
            int signature_size = Integer.parseInt(pref.getString("signatureSize", "250"));
            size_scale = signature_size;
        } else if ((bitmapType.equals(SignatureBitmapType.BitmapIcon))) {
            int icon_size = Integer.parseInt(pref.getString("iconSize", "50"));
            size_scale = icon_size;
        } else if ((bitmapType.equals(SignatureBitmapType.BitmapImage))) {
            int image_size = Integer.parseInt(pref.getString("imageSize", "200"));
            size_scale = image_size;
        } else if ((bitmapType.equals(SignatureBitmapType.BitmapStamp))) {
            int stamp_size = Integer.parseInt(pref.getString("stampSize", "300"));
            size_scale = stamp_size;
        }

        float v_scale = BitmapScaler.scale((int) size_scale, bitmap);

        this.addElement(ElementType.FASElementTypeSignature, v_scale, size_scale, new ElementContent
                <Bitmap>(bitmap));
        // The shared bitmap is cleared after use so a later reader does not pick up this one
        // again.
        AppSettings.pendingBitmap = null;
    }

    /**
     * Opens the sheet of signature sources: draw, gallery photo and import. Each listener receives
     * the sheet so it can close it. The close button uses BottomSheetDismissListener with 1.
     */
    @Override
    public final void onCleared() {
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this);
        bottomSheetDialog.setContentView(R.layout.signbottom_sheet);

        // Get the views from the layout
        View closeButton = bottomSheetDialog.findViewById(R.id.cancelButton);
        View writeButton = bottomSheetDialog.findViewById(R.id.writeLayout);
        View importButton = bottomSheetDialog.findViewById(R.id.importView);
        View photoButton = bottomSheetDialog.findViewById(R.id.photoImageView);

        // Set OnClickListener for the close button
        closeButton.setOnClickListener(new BottomSheetDismissListener(bottomSheetDialog, 1));
        writeButton.setOnClickListener(new SignatureDrawListener(this, bottomSheetDialog));

        photoButton.setOnClickListener(new SignatureGalleryListener(this, bottomSheetDialog));

        importButton.setOnClickListener(new SignatureImportListener(this, bottomSheetDialog));

        // Show the dialog
        bottomSheetDialog.show();
    }

    /**
     * The first chain handles edited documents, cropped bitmaps and gallery picks. Picked PDFs and
     * captured images are tested in a second chain, picked images and plain text in separate ifs,
     * so one call can enter more than one block. No branch runs for unmatched codes.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == EDIT_DOCUMENT && resultCode == RESULT_OK) {

            String editedUuid = data.getStringExtra("document_uuid");

            try {
                DocumentStorage storage = DocumentStorage.getInstance(this.getApplicationContext());
                // openDocument is set before loadDocument, as loadDocument requires. A storage
                // failure skips the load and is only logged.
                this.openDocument = storage.getDocument(editedUuid);
                loadDocument(editedUuid);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (requestCode == CROP_EDIT_SIGNATURE_ && resultCode == RESULT_OK) {
            this.getResources().getDimension(R.dimen.bitmap_size);
            SharedPreferences pref = this.getSharedPreferences(PreferenceHelper.getPreferencesName(this), 0);

            // This reads the same imageSize key as onBitmapAdded, but falls back to 10 here
            // instead of 200.
            float size = Integer.parseInt(pref.getString("imageSize", "10"));
            // The crop screen leaves its output in this static holder. A null value means there is
            // nothing to place, and the user is asked to try again.
            Bitmap croppedBitmap = SharedBitmapHolder.bitmap;
            if (croppedBitmap != null) {
                float v_scale = BitmapScaler.scale((int) size, croppedBitmap);
                this.addElement(ElementType.FASElementTypeSignature, v_scale, size, new ElementContent
                        <Bitmap>(croppedBitmap));
            } else {
                Toast.makeText(this.appContext, "Can't add signature try again", 0).show();

            }
        } else if (requestCode == 1 && resultCode == RESULT_OK && data.getData() != null) {
            // A picked gallery image is decoded here, shared through AppSettings.pendingBitmap and
            // sent to the crop screen in crop-only mode. Its OK result returns under code 2 and is
            // placed by the branch above.
            Uri imageUri = data.getData();
            Bitmap bitmap = null;
            try {
                // When decoding fails, bitmap stays null and the crop screen is not started.
                bitmap = MediaStore.Images.Media.getBitmap(this.getContentResolver(), imageUri);
            } catch (IOException e) {
                e.printStackTrace();
            }

            if (bitmap != null) {
                AppSettings.pendingBitmap = bitmap;
                Intent intent_crop_comp = new Intent(FASDocumentViewer.this, CropDocument_Activity.class);
                intent_crop_comp.putExtra("cropOnly", true);
                this.startActivityForResult(intent_crop_comp, CROP_EDIT_);
            }

        }

        if (requestCode == FILE_REQUEST && resultCode == RESULT_OK) {
            if (data != null) {
                this.pendingUri = data.getData();
                // The new document's id is created before the file is checked, so documentId
                // already points at it even if the open fails later.
                final String docUuid = UUID.randomUUID().toString();
                this.documentId = docUuid;
                final DocumentStorage storage = DocumentStorage.getInstance(this);

                try {
                    ParcelFileDescriptor fileDescriptor = null;

                    try {
                        // Opening a descriptor first checks that the uri can be read. A permission
                        // or other failure shows a toast and leaves fileDescriptor null, which
                        // skips the rest.
                        fileDescriptor = this.getContentResolver().openFileDescriptor(this.pendingUri, "r");
                        FileDescriptor fd = fileDescriptor.getFileDescriptor();
                        FileInputStream fstream = new FileInputStream(fd);
                        DataInputStream in = new DataInputStream(fstream);
                        BufferedReader br = new BufferedReader(new InputStreamReader(in));
                    } catch (SecurityException e) {
                        Toast.makeText(this, this.getResources().getString(R.string.error_opening_document), Toast.LENGTH_LONG).show();
                    } catch (Exception e) {
                        Toast.makeText(this, this.getResources().getString(R.string.error_opening_document), Toast.LENGTH_LONG).show();
                    }
                    if (fileDescriptor != null) {
                        int pageCount = 0;
                        PdfRenderer pfRenderer = null;
                        // Load validated document
                        try {
                            // PdfRenderer throws SecurityException for password-protected files.
                            // That case shows the password dialog, and pageCount stays 0, so the
                            // error toast below is shown as well.
                            pfRenderer = new PdfRenderer(fileDescriptor);
                            pageCount = pfRenderer.getPageCount();
                        } catch (SecurityException e) {
                            this.showPasswordDialog(docUuid, "Enter your File password", storage);
                        } catch (RuntimeException | LinkageError e) {
                            // Where the platform renderer cannot run, pdfbox counts the pages.
                            try (com.tom_roush.pdfbox.pdmodel.PDDocument pdf = com.tom_roush.pdfbox.pdmodel.PDDocument.load(this.getContentResolver().openInputStream(this.pendingUri))) {
                                // pdfbox opens its own stream from the uri. If it also fails, the
                                // outer catch shows the error toast.
                                pageCount = pdf.getNumberOfPages();
                            }
                        }
                        // Only a document with at least one page is imported. A zero count,
                        // including the password case, ends with the error toast.
                        if (pageCount > 0) {
                            String title = this.resolveFileName(this.pendingUri);
                            DocumentLoadResult loaded = null;
                            try {
                                // A second descriptor is opened because the first one went to the
                                // page counter. storage.addDocument reads the bytes from this
                                // stream under the new uuid and the resolved title.
                                ParcelFileDescriptor documentDescriptor = storage.context.getContentResolver().openFileDescriptor(this.pendingUri, "r");
                                FileInputStream documentStream = new FileInputStream(documentDescriptor.getFileDescriptor());
                                loaded = storage.addDocument(docUuid, title, documentStream);
                                documentStream.close();
                            } catch (IOException e) {
                                // keep whatever was loaded before the failure
                            }
                            // If the copy threw an IOException, loaded is still null, and
                            // loadDocument shows the error dialog.
                            this.openDocument = loaded;
                            this.loadDocument(docUuid);
                        } else {
                            Toast.makeText(this, this.getResources().getString(R.string.error_opening_document), Toast.LENGTH_LONG).show();
                        }
                    }
                } catch (Exception e) {
                    Toast.makeText(this, this.getResources().getString(R.string.error_opening_document), Toast.LENGTH_LONG).show();
                }
            }
        } else if (resultCode == RESULT_OK && requestCode == 65242) {
            // Turns the captured image in SharedBitmapHolder into a one-page PDF in the app's
            // files directory, adds it to storage and loads it. Without a bitmap, the user is
            // asked to try again.
            if (SharedBitmapHolder.bitmap != null) {
                try {
                    FileOutputStream imageOut;
                    Rectangle pageSize;
                    Document document;
                    String documentId = UUID.randomUUID().toString();
                    String title = "captured_file";
                    DocumentStorage doc = DocumentStorage.getInstance(this);
                    // The PDF file name uses a new uuid that is separate from the storage id
                    // created further down.
                    String previewPath = this.getFileStreamPath(documentId + ".pdf").getAbsolutePath();

                    // Save image file
                    File imagePreview = this.getFileStreamPath(title);
                    imageOut = new FileOutputStream(imagePreview);
                    SharedBitmapHolder.bitmap.compress(Bitmap.CompressFormat.PNG, 100, imageOut);
                    // The page is exactly the bitmap's pixel size. The oversize check below then
                    // never holds, so the image keeps its own size, and the centring offsets are
                    // zero. For example, 1200 by 1600 gives a 1200 by 1600 page with the image at
                    // 0, 0.
                    pageSize = new Rectangle(SharedBitmapHolder.bitmap.getWidth(), SharedBitmapHolder.bitmap.getHeight());

                    // Create PDF from image
                    document = new Document(pageSize);
                    PdfWriter.getInstance(document, new FileOutputStream(previewPath));
                    document.open();

                    // Create the page image
                    Image image = Image.getInstance(imagePreview.getAbsolutePath());

                    // Scale to page size if too big
                    if (SharedBitmapHolder.bitmap.getWidth() > pageSize.getWidth() || SharedBitmapHolder.bitmap.getHeight() > pageSize.getHeight()) {
                        image.scaleAbsolute(pageSize.getWidth(), pageSize.getHeight());
                    } else {
                        image.scaleAbsolute(SharedBitmapHolder.bitmap.getWidth(), SharedBitmapHolder.bitmap.getHeight());
                    }

                    // Centre the image in the page
                    float newX = (pageSize.getWidth() - image.getScaledWidth()) / 2f;
                    float newY = (pageSize.getHeight() - image.getScaledHeight()) / 2f;
                    image.setAbsolutePosition(newX, newY);

                    document.add(image);
                    document.newPage();
                    // Closing the document finishes writing the PDF, which has to happen before
                    // storage reads it back below.
                    document.close();

                    // Add the PDF to storage
                    String preview = UUID.randomUUID().toString();
                    // Storage reads the finished PDF from the files directory under a new uuid.
                    // The result becomes openDocument before loadDocument is called.
                    this.openDocument = doc.addDocument(preview, title, new FileInputStream(previewPath));
                    this.loadDocument(preview);


                } catch (IOException | DocumentException e) {
                    e.printStackTrace();
                }
            } else {
                Toast.makeText(this, "Invalid image try again", Toast.LENGTH_SHORT).show();

            }
        }

        // These two pickers are what the screen was opened for, so cancelling either one closes
        // the activity.
        if (requestCode == FILE_REQUEST && resultCode != RESULT_OK) this.finish();
        if (requestCode == 351271 && resultCode != RESULT_OK) this.finish();


        // Accepts a picked image only when its MIME type maps to png, jpg or jpeg, ignoring case.
        // For example, image/jpeg maps to jpg and is accepted, while image/webp maps to webp and
        // gets the try-again toast. An accepted image becomes a one-page PDF in the same way as a
        // captured one.
        if (resultCode == RESULT_OK && requestCode == 351271 && data != null) {
            Uri imageUri = data.getData();
            boolean supported = false;
            Bitmap image = SharedBitmapHolder.bitmap;
            String[] extensions = {"png", "jpg", "jpeg"};
            ContentResolver cR = this.getContentResolver();
            String path = cR.getType(imageUri);
            MimeTypeMap mime = MimeTypeMap.getSingleton();
            String type = mime.getExtensionFromMimeType(path);

            // All three entries are checked without stopping early, and any match sets supported.
            for (int index = 0; index < 3; ++index) {
                if (extensions[index].equalsIgnoreCase(type)) {

                    supported = true;

                }
            }

            if (supported) {
                if (imageUri == null) {
                    Toast.makeText(this, "Invalid image try again", Toast.LENGTH_SHORT).show();

                } else {
                    try {
                        FileOutputStream imageOut;
                        Rectangle pageSize;
                        Document document;

                        String documentId = UUID.randomUUID().toString();
                        DocumentStorage doc = DocumentStorage.getInstance(this);
                        // The stored title and the PNG copy's file name both come from the uri's
                        // display name, so picking the same file twice overwrites that copy.
                        String title = this.resolveFileName(imageUri);
                        String previewPath = this.getFileStreamPath(documentId + ".pdf").getAbsolutePath();

                        // Save image file
                        image = MediaStore.Images.Media.getBitmap(this.getContentResolver(), imageUri);
                        File imagePreview = this.getFileStreamPath(title);
                        if (image == null) {
                            Toast.makeText(this, "Invalid image try again", Toast.LENGTH_SHORT).show();

                        } else {
                            imageOut = new FileOutputStream(imagePreview);
                            image.compress(Bitmap.CompressFormat.PNG, 100, imageOut);
                            pageSize = new Rectangle(image.getWidth(), image.getHeight());

                            // Create PDF from image
                            document = new Document(pageSize);
                            PdfWriter.getInstance(document, new FileOutputStream(previewPath));
                            document.open();

                            // Create the page image
                            Image image_ = Image.getInstance(imagePreview.getAbsolutePath());

                            // Scale to page size if too big
                            if (image.getWidth() > pageSize.getWidth() || image.getHeight() > pageSize.getHeight()) {
                                image_.scaleAbsolute(pageSize.getWidth(), pageSize.getHeight());
                            } else {
                                image_.scaleAbsolute(image.getWidth(), image.getHeight());
                            }

                            // Centre the image in the page
                            float newX = (pageSize.getWidth() - image_.getScaledWidth()) / 2f;
                            float newY = (pageSize.getHeight() - image_.getScaledHeight()) / 2f;
                            image_.setAbsolutePosition(newX, newY);

                            document.add(image_);
                            document.newPage();
                            document.close();

                            // Add the PDF to storage
                            String preview = UUID.randomUUID().toString();
                            // As in the capture branch, the storage id is a separate uuid from the
                            // PDF file name, and openDocument is set before loadDocument.
                            this.openDocument = doc.addDocument(preview, title, new FileInputStream(previewPath));
                            this.loadDocument(preview);
                        }

                    } catch (IOException | DocumentException e) {
                        e.printStackTrace();
                    }
                }
            } else {
                Toast.makeText(this, "Invalid image try again", Toast.LENGTH_SHORT).show();

            }
        }

        //add plain text
        if (resultCode == TEXT_REQUEST) {
            // Add text here to design
            String message = data.getStringExtra("MESSAGE");
            // Reached when the returning screen sets TEXT_REQUEST as its result code. The text
            // comes from the MESSAGE extra.
            SharedPreferences pref = this.getSharedPreferences(PreferenceHelper.getPreferencesName(this), 0);

            // The text element is a square whose side is the pdf_size dimension, centred on the
            // visible page by addElement.
            int width = (int) this.getResources().getDimension(R.dimen.pdf_size);
            int height = (int) this.getResources().getDimension(R.dimen.pdf_size);


            this.addElement(ElementType.FASElementTypeText, width, height, new ElementContent
                    <String>(message));
        }

        try {
            DisplayMetrics dm = new DisplayMetrics();
            this.getWindowManager().getDefaultDisplay().getMetrics(dm);
            int width = dm.widthPixels;
            int height = dm.heightPixels;
            int dens = dm.densityDpi;
            double wi = (width) / (double) dens;
            double hi = (height) / (double) dens;
            double x = Math.pow(wi, 2);
            double y = Math.pow(hi, 2);
            double screenInches = Math.sqrt(x + y);
            Math.round(screenInches);
        } catch (Exception e) {

        }
    }

    /**
     * Hides the change panel if it is open, and in the same press asks before leaving while in
     * edit mode. The exit dialog can only be closed through its two buttons, confirm or dismiss.
     * Outside edit mode the default back behaviour runs.
     */
    @Override
    public final void onBackPressed() {
        if (this.findViewById(R.id.changeLayout).getVisibility() == View.VISIBLE) this.findViewById(R.id.changeLayout).setVisibility(View.GONE);
        if (this.editMode) {
            Dialog dialog = new Dialog(this);
            dialog.requestWindowFeature(1);
            dialog.setContentView(R.layout.exit_layout_bottom_sheet);
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);
            dialog.getWindow().setLayout(-1, -2);
            dialog.getWindow().setGravity(17);
            dialog.findViewById(R.id.dialog_icon).setVisibility(View.GONE);
            ((TextView) dialog.findViewById(R.id.text_size_txt)).setText(R.string.exit_msg_);
            ((TextView) dialog.findViewById(R.id.confirm_exit)).setOnClickListener(new ExitDialogConfirmListener(this, dialog));
            ((TextView) dialog.findViewById(R.id.corrention)).setOnClickListener(new ExitDialogDismissListener(dialog));
            dialog.show();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * The order matters: the layout and the binding come first, then theming, listeners and the ad
     * preload. Saved state restores documentId, the defaults and statusText are set, and
     * onNewIntent is called last so the document loads against a fully set up screen.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdgeHelper.enable(this);

        // ViewBinder inflates fas_document_viewer, sets it as the content view and returns the
        // binding used by every later view access.
        OnboardingBaseBinding inflate = (OnboardingBaseBinding) ViewBinder.setContentView(this, R.layout.fas_document_viewer);
        View window = inflate.root;
        MultiplexedCallback listener = new MultiplexedCallback(13);
        ViewCompat.setOnApplyWindowInsetsListener(window, listener);

        binding = inflate;

        this.setSupportActionBar(binding.toolbar);

        window = findViewById(android.R.id.content);

        // Light system bar icons are requested to match the light surface. The light navigation
        // flag is only applied from O_MR1.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            window.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR | 0x80000000);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            window.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | 0x80000000);
        }

        // The surface colour is tinted as for an elevation of 3dp converted to pixels. For
        // example, a density of 2.75 gives 8.25. The same colour goes on the bars and panels so
        // they match.
        int background = new ElevationOverlayProvider(this).compositeOverlayWithThemeSurfaceColorIfNeeded(3 * this.getResources().getDisplayMetrics().density);
        binding.toolbar.setBackgroundColor(background);
        binding.appBar.setBackgroundColor(background);
        binding.root.setBackgroundColor(background);
        // Set the status bar color
        this.getWindow().setStatusBarColor(background);
        this.getWindow().setNavigationBarColor(background);

        inflate.bottomPanel.setBackgroundColor(background);
        inflate.toolPanel.setBackgroundColor(background);

        // The review flow is requested at start-up, and ViewerCallback with 1 receives the result.
        this.reviewManager = ReviewManagerFactory.create(this);
        this.reviewManager.requestReviewFlow().addOnCompleteListener(new ViewerCallback(this, 1));

        // Devices on API 30 and up start with scopedStorage set. Older ones get it only after the
        // storage permission is granted.
        if (Build.VERSION.SDK_INT >= 30) {
            this.scopedStorage = true;
        }

        binding.settingsButton.setOnClickListener(new ViewerSettingsListener(this));
        // ToolbarActionListener selectors 0 to 5 match the first to sixth tool buttons.
        binding.fifthToolButton.setOnClickListener(new ToolbarActionListener(this, 4));
        binding.sixthToolButton.setOnClickListener(new ToolbarActionListener(this, 5));
        binding.firstToolButton.setOnClickListener(new ToolbarActionListener(this, 0));
        binding.secondToolButton.setOnClickListener(new ToolbarActionListener(this, 1));
        binding.thirdToolButton.setOnClickListener(new ToolbarActionListener(this, 2));
        binding.documentButton.setOnClickListener(new ViewerDocumentListener(this));
        binding.pageButton.setOnClickListener(new ViewerPageListener(this));
        binding.pickImageButton.setOnClickListener(new PickImageClickListener(this));
        binding.fourthToolButton.setOnClickListener(new ToolbarActionListener(this, 3));
        binding.addSignatureButton.setOnClickListener(new AddSignatureClickListener(this));
        binding.addBitmapButton.setOnClickListener(new AddBitmapClickListener(this));
        binding.modeButton.setOnClickListener(new SetModeClickListener(this));

        AdManager.throttle.getAdManager().loadAd(this, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");

        // A recreated activity takes its documentId from OLD_DOC. onNewIntent then uses it in
        // preference to the intent's id.
        if (savedInstanceState != null) {
            this.documentId = savedInstanceState.getString("OLD_DOC");
        }

        this.appContext = this.getApplicationContext();

        // Default text box size, taken from a single dimension, so width and height are equal.
        int width = (int) this.getResources().getDimension(R.dimen.pdf_size);
        this.defaultTextHeight = (int) (width);
        this.defaultTextWidth = (int) (width);

        String intentDocumentId = null;
        if (this.getIntent().getExtras() != null) {
            boolean clearActivity = this.getIntent().getExtras().getBoolean("CLEAR_ACTIVITY", false);
            intentDocumentId = this.getIntent().getExtras().getString("document_uuid");
        }
        // Must be assigned before onNewIntent below, because the setEditMode call it makes uses
        // this field.
        statusText = this.findViewById(R.id.status_text);

        View docAreaView = this.findViewById(R.id.topBar);
        RelativeLayout docArea_ = (RelativeLayout) docAreaView;
        View docArea = this.findViewById(R.id.bottomBar);
        RelativeLayout bottomRelativeLayout = (RelativeLayout) docArea;

        ((RelativeLayout) this.findViewById(R.id.bannerLayout)).setVisibility(View.GONE);
        this.getIntent().getExtras();
        // Calling onNewIntent with the launch intent lets first launch and later intents share one
        // loading path.
        this.onNewIntent(this.getIntent());

        // Repeats the title set in loadDocument, and has no effect when no metadata was found.
        if (this.currentDocument != null) {

            binding.toolbar.setTitle(this.currentDocument.getTitle());
        }

    }


    /**
     * The change-icon item is hidden outside edit mode. setEditMode calls invalidateOptionsMenu so
     * this runs again when the mode changes.
     */
    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        this.getMenuInflater().inflate(R.menu.viewer_tool_bar, menu);
        if (!this.editMode) {
            int itemId = R.id.action_change_icon;
            MenuItem item = menu.findItem(itemId);
            item.setVisible(false);
        }
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Dialogs that are still showing are dismissed before the activity is destroyed, so they do
     * not outlive its window.
     */
    @Override
    public final void onDestroy() {
        if (this.progressDialog != null) {
            Dialog dialog = this.progressDialog;
            if (dialog != null && dialog.isShowing()) {
                dialog = this.progressDialog;
                dialog.dismiss();
            }
        }
        if (errorDialog != null) {
            Dialog dialog = this.errorDialog;
            if (dialog != null && dialog.isShowing()) {
                dialog = this.errorDialog;
                dialog.dismiss();
            }
        }
        super.onDestroy();
        System.gc();
    }

    /**
     * The intent's document_uuid is used only when documentId is unset, so an id restored from
     * saved state or loaded earlier takes priority. A storage failure is logged, and loadDocument
     * then shows the error dialog. Without an id, edit mode is turned off, the document_sign flag
     * is recorded and the add-options sheet opens.
     */
    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        if (this.documentId == null) {
            this.documentId = intent.getStringExtra("document_uuid");
        }

        if (this.documentId != null) {
            try {
                Context context = this.getApplicationContext();
                DocumentStorage storage = DocumentStorage.getInstance(context);
                String uuid = this.documentId;
                this.openDocument = storage.getDocument(uuid);
            } catch (Exception e) {
                e.printStackTrace();
            }
            this.loadDocument(this.documentId);

        } else {
            this.setEditMode(false);
            String documentType = intent.getStringExtra("document_type");

            this.signRequested = intent.getBooleanExtra("document_sign", false);
            this.showAddOptions();
        }
    }

    /**
     * The change-icon item launches the review flow once a review request is available, with
     * ViewerCallback 2 receiving the result. Otherwise it opens the rename dialog. The call is
     * always passed on to the superclass.
     */
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_change_icon) {
            ReviewInfo request = this.shareRequest;
            if (request != null) {
                reviewManager.launchReviewFlow(this, request).addOnCompleteListener(new ViewerCallback(this, 2));
            } else {
                this.showRenameDialog();
            }
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Handles only request code 54512. A grant shows the confirm dialog and sets scopedStorage. A
     * denial where no rationale is wanted for either read or write on API 23 and up is treated as
     * a permanent denial and offers the settings screen. Any other denial shows a toast.
     */
    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 54512) {
            if (grantResults.length > 0 && grantResults[0] == 0) {
                ConfirmDialog confirmDialog = new ConfirmDialog();
                confirmDialog.show(this.getSupportFragmentManager(), "signature");
                this.scopedStorage = true;
            } else if (Build.VERSION.SDK_INT >= 23 && !PermissionUtils.shouldShowViewerReadRationale(this) && !PermissionUtils.shouldShowViewerWriteRationale(this)) {
                androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this);
                builder.setTitle("Change Permissions in Settings");
                builder.setMessage("You selected never ask me again. \n\nClick SETTINGS to Manually Set\nStorage Permission to load or save Images");
                builder.setCancelable(false);
                builder.setPositiveButton(
                        "SETTINGS",
                        new DialogClickListener(this, 1)
                );
                builder.setNegativeButton(R.string.dismiss, new DialogClickListener2(0));
                androidx.appcompat.app.AlertDialog dialog = builder.create();
                dialog.show();
            } else {
                Toast.makeText(this, "Permissions Denied to read images", Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * When metadata is known but the loaded document has no observable, the document is fetched
     * again from storage. If openDocument itself is null, the check throws inside the try and the
     * failure is only logged. The pager then asks for focus, because addElement, openPdfViewer and
     * showRenameDialog find the current page through its focused child.
     */
    @Override
    public final void onResume() {
        try {
            if (this.currentDocument != null && this.openDocument.observable == null) {
                // Reload document
                Context context = this.appContext;
                DocumentStorage storage = DocumentStorage.getInstance(context);
                DocumentInfo doc = this.currentDocument;
                this.openDocument = storage.getDocument(doc.getUuid());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (this.viewPager != null) {
            View pager = this.viewPager;
            pager.requestFocus();
        }
        super.onResume();
    }

    /**
     * Saves documentId under OLD_DOC, which onCreate reads back so onNewIntent reloads the same
     * document.
     */
    @Override
    public final void onSaveInstanceState(Bundle outState) {
        outState.putString("OLD_DOC", this.documentId);
        super.onSaveInstanceState(outState);
    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {

    }

    /**
     * Registered in loadDocument on the document's observable. It takes no action for any
     * notification, whether or not the source is a DocumentChangeNotifier.
     */
    @Override
    public final void update(Observable o, Object arg) {
        if (o instanceof DocumentChangeNotifier) {
            return;
        }
    }

}
