/*
 * Runs the camera screen of the document scanner and carries each capture through three panels:
 * capture, crop, then preview with filters. onCreate checks that the layout has every view the
 * binding needs, sets up CameraView from stored preferences and opens the tab that matches
 * AppSettings.documentType. Photos come back through the camera listener. Gallery picks arrive in
 * onActivityResult and go to CropDocument_Activity through AppSettings.currentBitmap. Accepted
 * pages are kept in the static capturedImages list, where slot 0 is the front and slot 1 the back,
 * and two-sided cards continue to IDCardPreview_Activity. The tab and side state lives in static
 * AppSettings fields that this class both reads and writes.
 */
package com.ixletra.name_signature.documentscanner;

import app.request.ScanRequest;

import app.listeners.DialogClickListener2;

import app.scan.listeners.AppSettings;


import com.otaliastudios.cameraview.controls.Facing;
import com.otaliastudios.cameraview.controls.Flash;
import com.otaliastudios.cameraview.controls.WhiteBalance;
import com.otaliastudios.cameraview.markers.DefaultAutoFocusMarker;
import com.otaliastudios.cameraview.size.Size;
import com.otaliastudios.cameraview.size.SizeSelectors;

import androidx.core.view.ViewCompat;


import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.chrisbanes.photoview.PhotoView;
import com.google.android.gms.internal.ads.Z1_2;
import com.otaliastudios.cameraview.CameraView;
import com.ixletra.name_signature.R;
import com.ixletra.name_signature.activities.IDCardPreview_Activity;

import androidx.appcompat.app.AlertDialog;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import me.pqpo.smartcropperlib.view.CropImageView;


import app.binding.ScannerBinding;

import app.listeners2.BaseActivity;

import app.signature.ui.DialogActionPair;

import app.listeners3.ImageProcessor;
import app.listeners3.ScannerToggleListener;
import app.listeners3.SingleModeListener;
import app.listeners3.DoubleModeListener;
import app.listeners3.DismissListener;
import app.listeners3.ImageProcessTask;
import app.listeners3.ItemTouchListener;
import app.listeners3.BackPressListener;
import app.listeners3.FlashToggleListener;
import app.listeners3.SettingsDialogListener;

import converter.ActivityCallbacks;

import app.text.StringUtils;

import app.edge.EdgeToEdgeHelper;

import androidx.core.content.ContextCompat;

import androidx.core.app.ActivityCompat;

import scanner.ScanCoordinator;

import app.database.DocumentDatabase;

import app.util.SchemaBuilder;

import androidx.fragment.app.DialogFragment;

import app.model.PageImage;

import prefs.PreferenceHelper;

import actions.MultiDialogAction;

import callbacks.MultiClickAction;

/**
 * Acts as its own click listener for most buttons. onClick tells the source apart by view id, and
 * the panel state lives only in the visibility of the capture, crop and preview layouts.
 */
public class Scanner_Activity extends BaseActivity implements View.OnClickListener {

    /**
     * Icon resources that run parallel to flashModes. Both arrays must keep the same length,
     * because one flashIndex indexes both of them.
     */
    public static final int[] flashIconIds = {2131231008, 2131231173, 2131231009};
    /**
     * Codes read by the flash branch of onClick: 0 means OFF, 1 means ON, and any other value
     * means AUTO. Starting from flashIndex 0, clicks give OFF, then ON, then AUTO, then OFF again.
     */
    public static final int[] flashModes   = {2, 0, 1};
    public static final ArrayList<Bitmap> imageListA = new ArrayList<>();
    public static final ArrayList<Bitmap> imageListB = new ArrayList<>();
    /**
     * Static, so it outlives any single activity instance and is shared with the rest of the app.
     * onCreate clears it. Slot 0 holds the front page and slot 1 the back page; the branches in
     * onClick that replace pages assume those slots already exist.
     */
    public static final ArrayList<Bitmap> capturedImages = new ArrayList<>();
    /** Pages picked for saving (imageListA) and the pages DocumentTask saved from them. */
    public static final ArrayList<Bitmap> scannedBitmaps = imageListA;
    public static final ArrayList<PageImage> savedPages = new ArrayList<>();

    public LinearLayout captureOptionsLayout, rotateOptionsLayout,
            filterOptionsLayout, cropOptionsLayout, previewOptionsLayout;
    public ProgressDialog progressDialog;
    public String[] tabTitles = {};
    public DocumentDatabase presenter;

    public ScannerBinding binding;
    public CameraView cameraView;

    public ImageView captureButton, galleryButton, flipCameraButton;
    public ImageView closeButton, nextButton;
    public ProgressBar progressBar;
    public ImageView flashButton;
    /**
     * Position in flashIconIds and flashModes. It is advanced modulo 3, so it always stays a valid
     * index.
     */
    public int flashIndex;

    public CardView confirmCard, cropCard;
    public ImageView resetButton, cropButton;
    public ImageView filterThumbButton;

    public Bitmap originalBitmap;
    public Bitmap croppedBitmap;

    public TextView businessTab, bookTab, personalTab, idCardTab, sideLabel;
    public ImageView rotateOrBackButton, rotateButton, fullCropButton,
            switchCameraButton, rotateOrBackButtonPlaceholder;

    public RelativeLayout frontTabLayout, backTabLayout;
    public CropImageView cropView;
    public PhotoView photoView;
    public View documentPanel, academicPanel, personalTagPanel, businessCardPanel;
    /**
     * Set to true when a two-page capture is reduced back to the front page, and to false when
     * everything is discarded.
     */
    public boolean hasBackSide = false;
    /**
     * Read from the intent extra "cropOnly", which defaults to false. When true, onCreate hides
     * the mode options and shows a plain title.
     */
    public boolean cropOnly = false;
    public Uri imageUri;
    public String currentImagePath;
    /**
     * Adapter of the thumbnail RecyclerView. It is created with an empty list.
     */
    public ScanCoordinator thumbnailAdapter;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Turned on before the content view is set, so the insets listener installed later
        // receives the full window insets.
        EdgeToEdgeHelper.enable(this);

        // Every view the binding needs is looked up in layout order; the first missing one aborts
        View rootView = getLayoutInflater().inflate(2131558468, null, false);
        ImageView backIcon = requireView(rootView, 2131361856);
        requireView(rootView, 2131361859);
        ImageView flashToggleIcon = requireView(rootView, 2131361860);
        ImageView toggleButton5 = requireView(rootView, 2131361861);
        ImageView toggleButton4 = requireView(rootView, 2131361862);
        ImageView toggleButton3 = requireView(rootView, 2131361863);
        TextView toggleText6 = requireView(rootView, 2131361883);
        TextView toggleText7 = requireView(rootView, 2131361886);
        ImageView settingsButton = requireView(rootView, 2131361864);
        // These ids are checked only for presence and are not kept. A layout that lacks any of
        // them makes onCreate throw.
        for (int id : new int[]{2131361955, 2131361966, 2131362007, 2131362008, 2131362009, 2131362103}) {
            requireView(rootView, id);
        }
        CameraView cameraPreview = requireView(rootView, 2131362102);
        requireView(rootView, 2131362108);
        LinearLayout panelLayout = requireView(rootView, 2131362244);
        for (int id : new int[]{2131362265, 2131362266, 2131362527, 2131362620, 2131362628,
                2131362661, 2131362662, 2131362663, 2131362666, 2131362667, 2131362669,
                2131362672, 2131362679, 2131362680, 2131362685, 2131362686, 2131362697,
                2131362698, 2131362704, 2131362711, 2131362712, 2131362713, 2131362714,
                2131362808, 2131362835, 2131362836, 2131362837, 2131362841, 2131362843,
                2131362848, 2131362857, 2131362881, 2131362995, 2131362997, 2131363126}) {
            requireView(rootView, id);
        }
        RecyclerView thumbnailList = requireView(rootView, 2131363178);
        requireView(rootView, 2131363181);
        CardView firstOptionCard = requireView(rootView, 2131363206);
        LinearLayout firstOptionLayout = requireView(rootView, 2131363207);
        CardView secondOptionCard = requireView(rootView, 2131363208);
        LinearLayout secondOptionLayout = requireView(rootView, 2131363209);
        CardView thirdOptionCard = requireView(rootView, 2131363210);
        LinearLayout thirdOptionLayout = requireView(rootView, 2131363211);
        CardView fourthOptionCard = requireView(rootView, 2131363212);
        LinearLayout fourthOptionLayout = requireView(rootView, 2131363213);
        TextView firstOptionTitle = requireView(rootView, 2131363216);
        TextView secondOptionTitle = requireView(rootView, 2131363217);
        TextView thirdOptionTitle = requireView(rootView, 2131363218);
        TextView fourthOptionTitle = requireView(rootView, 2131363219);
        for (int id : new int[]{2131363237, 2131363244, 2131363327, 2131363329}) {
            requireView(rootView, id);
        }
        FrameLayout previewFrame = requireView(rootView, 2131363331);
        requireView(rootView, 2131363332);
        TextView firstOptionLabel = requireView(rootView, 2131363366);
        TextView secondOptionLabel = requireView(rootView, 2131363367);
        TextView thirdOptionLabel = requireView(rootView, 2131363368);
        TextView fourthOptionLabel = requireView(rootView, 2131363369);
        for (int id : new int[]{2131363540, 2131363552, 2131363557}) {
            requireView(rootView, id);
        }
        ImageView toggleButton2 = requireView(rootView, 2131363573);
        for (int id : new int[]{2131363598, 2131363605, 2131363613, 2131363614, 2131363622, 2131363665}) {
            requireView(rootView, id);
        }
        View academicIndicator = requireView(rootView, 2131363675);
        View documentIndicator = requireView(rootView, 2131363676);
        View businessCardIndicator = requireView(rootView, 2131363677);
        View personalTagIndicator = requireView(rootView, 2131363678);

        // The cast assumes the root of the inflated layout is a RelativeLayout; any other root
        // type throws ClassCastException.
        RelativeLayout root = (RelativeLayout) rootView;
        binding = new ScannerBinding(root,
                backIcon, flashToggleIcon, toggleButton5, toggleButton4, toggleButton3,
                toggleText6, toggleText7, settingsButton, cameraPreview, panelLayout,
                thumbnailList, firstOptionCard, firstOptionLayout, secondOptionCard,
                secondOptionLayout, thirdOptionCard, thirdOptionLayout, fourthOptionCard,
                fourthOptionLayout, firstOptionTitle, secondOptionTitle, thirdOptionTitle, fourthOptionTitle,
                previewFrame, firstOptionLabel, secondOptionLabel, thirdOptionLabel, fourthOptionLabel,
                toggleButton2, academicIndicator, documentIndicator, businessCardIndicator, personalTagIndicator);
        ViewCompat.setOnApplyWindowInsetsListener(root, new ActivityCallbacks(3));
        setContentView(binding.root);

        // Same order as the four tab strings that updateDocumentTabs compares against selectedTab.
        tabTitles = new String[]{
                getString(2131951863),
                getString(2131951696),
                getString(2131951988),
                getString(2131952271)
        };

        presenter = new DocumentDatabase(this);
        cropOnly = getIntent().getBooleanExtra("cropOnly", false);

        captureOptionsLayout = findViewById(R.id.capture_options_layout);
        LinearLayout modeOptionsLayout = findViewById(R.id.mode_options_layout);

        // In crop-only mode the mode options row is removed from the layout (GONE), so the user
        // cannot switch document type.
        if (cropOnly) {
            modeOptionsLayout.setVisibility(View.GONE);
            TextView titleTextView = findViewById(R.id.scan_doc_title_textview);
            titleTextView.setText("Scan Document");
        }

        closeButton = findViewById(R.id.close_button);
        flashButton = findViewById(R.id.flash_toggle_button);
        nextButton  = findViewById(R.id.front_preview_next_button);

        businessTab = findViewById(R.id.businesstabTextView);
        bookTab     = findViewById(R.id.booktabTextView);
        personalTab = findViewById(R.id.personaltabTextView);
        idCardTab   = findViewById(R.id.idcardtabTextView);

        documentPanel     = findViewById(R.id.document_mode_layout);
        academicPanel     = findViewById(R.id.academicdocs_mode_layout);
        businessCardPanel = findViewById(R.id.businesscard_mode_layout);
        personalTagPanel  = findViewById(R.id.personaltag_mode_layout);

        cameraView = findViewById(R.id.camera_preview_view);
        // Ties camera open and close to this activity's lifecycle. onResume still calls open
        // itself once the permission check passes.
        cameraView.setLifecycleOwner(this);
        // Temporary: the key_play_audio preference read further down overrides this value.
        cameraView.setPlaySounds(false);
        cameraView.setOnTouchListener(new ItemTouchListener(this));

        frontTabLayout = findViewById(R.id.document_front_view);
        backTabLayout  = findViewById(R.id.document_back_view);
        sideLabel      = findViewById(R.id.documentsametextView);

        galleryButton      = findViewById(R.id.gallery_button);
        captureButton      = findViewById(R.id.capture_button);
        flipCameraButton   = findViewById(R.id.flip_camera_button);
        cropOptionsLayout  = findViewById(R.id.crop_options_layout);
        rotateOrBackButton = findViewById(R.id.rotate_or_back_button);
        fullCropButton     = findViewById(R.id.full_crop_button);
        cropView           = findViewById(R.id.crop_image_view);

        rotateOptionsLayout = findViewById(R.id.rotate_options_layout);
        filterOptionsLayout = findViewById(R.id.filter_options_layout);
        confirmCard         = findViewById(R.id.front_preview_confirm_cardview);
        cropCard            = findViewById(R.id.front_preview_crop_cardview);
        previewOptionsLayout = findViewById(R.id.preview_options_layout);
        rotateOrBackButtonPlaceholder = findViewById(R.id.rotate_or_back_button_placeholder);
        rotateButton        = findViewById(R.id.rotate_button);
        photoView           = findViewById(R.id.front_preview_photo_view);
        resetButton         = findViewById(R.id.full_crop_reset_button);
        cropButton          = findViewById(R.id.crop_button);
        switchCameraButton  = findViewById(R.id.switch_camera_button);
        filterThumbButton   = findViewById(R.id.image_preview_button1);
        progressBar         = findViewById(R.id.progress_bar);

        captureButton.setOnClickListener(this);
        galleryButton.setOnClickListener(this);
        flipCameraButton.setOnClickListener(this);
        rotateOrBackButton.setOnClickListener(this);
        fullCropButton.setOnClickListener(this);
        rotateOptionsLayout.setOnClickListener(this);
        filterOptionsLayout.setOnClickListener(this);
        confirmCard.setOnClickListener(this);
        cropCard.setOnClickListener(this);
        rotateOrBackButtonPlaceholder.setOnClickListener(this);
        rotateButton.setOnClickListener(this);
        resetButton.setOnClickListener(this);
        cropButton.setOnClickListener(this);
        switchCameraButton.setOnClickListener(this);
        filterThumbButton.setOnClickListener(this);

        closeButton.setOnClickListener(this);
        nextButton.setOnClickListener(this);
        businessTab.setOnClickListener(this);
        bookTab.setOnClickListener(this);
        personalTab.setOnClickListener(this);
        idCardTab.setOnClickListener(this);

        thumbnailAdapter = new ScanCoordinator(this, new ArrayList<>());
        binding.thumbnailList.setLayoutManager(new LinearLayoutManager(this));
        binding.thumbnailList.setAdapter(thumbnailAdapter);
        binding.backIcon.setOnClickListener(new BackPressListener(this));
        binding.flashToggleIcon.setOnClickListener(new FlashToggleListener(this));
        binding.toggleButton2.setOnClickListener(new ScannerToggleListener(this, 2));
        binding.toggleButton3.setOnClickListener(new ScannerToggleListener(this, 3));
        binding.toggleButton4.setOnClickListener(new ScannerToggleListener(this, 4));
        binding.toggleButton5.setOnClickListener(new ScannerToggleListener(this, 5));
        binding.cameraView.setAutoFocusMarker(new DefaultAutoFocusMarker());
        binding.settingsButton.setOnClickListener(new SettingsDialogListener(this));

        // Each camera option comes from a stored boolean preference read through PreferenceHelper.
        binding.cameraView.setPlaySounds(PreferenceHelper.getBoolean(this, "key_play_audio"));
        binding.cameraView.setPictureMetering(PreferenceHelper.getBoolean(this, "key_picture_metering"));
        binding.cameraView.setPictureSnapshotMetering(PreferenceHelper.getBoolean(this, "key_snapshot_metering"));
        binding.cameraView.setUseDeviceOrientation(PreferenceHelper.getBoolean(this, "use_device_orientation"));
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
        String whiteBalanceStr = preferences != null
                ? preferences.getString("key_white_balance", null)
                : null;
        // Falls back to "AUTO" when nothing is stored. WhiteBalance.valueOf throws
        // IllegalArgumentException if the stored text is not the exact name of an enum constant.
        if (whiteBalanceStr == null) whiteBalanceStr = "AUTO";
        binding.cameraView.setWhiteBalance(WhiteBalance.valueOf(whiteBalanceStr));

        binding.toggleText6.setOnClickListener(new ScannerToggleListener(this, 6));
        binding.toggleText7.setOnClickListener(new ScannerToggleListener(this, 7));
        if (cameraView != null) {
            // This listener receives the finished pictures started by takePicture in onClick.
            cameraView.addCameraListener(new DialogActionPair(this, 1));
        }

        // Starts each screen with no pages and single-sided mode, whatever a previous instance
        // left in the static state.
        capturedImages.clear();
        AppSettings.sideMode = "Single";

        // Turns the incoming document type into the matching tab string. "Business Card" and "ID
        // Card" both go to the third title, whose branch in updateDocumentTabs also opens the
        // single-or-double dialog. Any unknown type falls back to the first title.
        if (AppSettings.documentType.equals(getString(2131951863))) {
            AppSettings.selectedTab = getResources().getString(2131951863);
            updateDocumentTabs();
        } else if (AppSettings.documentType.equals("Business Card") || AppSettings.documentType.equals("ID Card")) {
            AppSettings.selectedTab = getResources().getString(2131951988);
            updateDocumentTabs();
        } else if (AppSettings.documentType.equals("Academic Docs")) {
            AppSettings.selectedTab = getResources().getString(2131951696);
            updateDocumentTabs();
        } else if (AppSettings.documentType.equals("Personal Tag")) {
            AppSettings.selectedTab = getResources().getString(2131952271);
            updateDocumentTabs();
        } else {
            AppSettings.selectedTab = getResources().getString(2131951863);
            updateDocumentTabs();
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends View> T requireView(View root, int id) {
        T view = (T) root.findViewById(id);
        if (view == null) {
            String resourceName = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return view;
    }

    @Override
    public void onClick(View view) {
        int viewId = view.getId();

        if (viewId == R.id.capture_button) {
            // Blocks a third capture: once the back side is being shot and two pages are held, the
            // user must finish first.
            if (sideLabel.getText().equals("Back Side") && capturedImages.size() == 2) {
                Toast.makeText(this, "You selected two side ID card, Please complete the process.", Toast.LENGTH_SHORT).show();
            } else if (cameraView != null) {
                progressBar.setVisibility(View.VISIBLE);
                // The camera queues the capture until it is bound; the photo arrives in the
                // DialogActionPair listener. The progress bar shown above stays visible until
                // something else hides it.
                CameraView camera = cameraView;
                camera.takePicture();
            }

        } else if (viewId == R.id.gallery_button) {
            Intent getIntent2 = new Intent(Intent.ACTION_GET_CONTENT);
            getIntent2.setType("image/*");
            Intent pickIntent2 = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            pickIntent2.setType("image/*");
            Intent chooserIntent2 = Intent.createChooser(getIntent2, "Select Image");
            chooserIntent2.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{pickIntent2});
            startActivityForResult(chooserIntent2, 100);

        } else if (viewId == R.id.flip_camera_button) {
            if (cameraView != null) {
                // Swaps between the two lenses: BACK goes to FRONT, and anything else goes to
                // BACK.
                boolean isFront = cameraView.getFacing() == Facing.BACK;
                cameraView.setFacing(isFront ? Facing.FRONT : Facing.BACK);
            }

        } else if (viewId == R.id.rotate_or_back_button) {
            cropOptionsLayout.setVisibility(View.GONE);
            previewOptionsLayout.setVisibility(View.GONE);
            captureOptionsLayout.setVisibility(View.VISIBLE);
            // With both sides held, the flash control is hidden and the next button is shown so
            // the user can proceed.
            if (capturedImages.size() == 2) {
                flashButton.setVisibility(View.GONE);
                nextButton.setVisibility(View.VISIBLE);
            }

        } else if (viewId == R.id.full_crop_button) {
            // Resets the crop frame to cover the whole image.
            cropView.setFullImgCrop();

        } else if (viewId == R.id.rotate_or_back_button_placeholder) {
            captureOptionsLayout.setVisibility(View.GONE);
            cropOptionsLayout.setVisibility(View.VISIBLE);
            previewOptionsLayout.setVisibility(View.GONE);

        } else if (viewId == R.id.filter_options_layout) {
            // canRightCrop gates the action. If the crop points cannot form a valid region, the
            // click does nothing and the panel stays put.
            if (cropView.canRightCrop()) {
                AppSettings.currentBitmap = cropView.crop();
                captureOptionsLayout.setVisibility(View.GONE);
                cropOptionsLayout.setVisibility(View.GONE);
                previewOptionsLayout.setVisibility(View.VISIBLE);
                originalBitmap = AppSettings.currentBitmap;
                photoView.setImageBitmap(originalBitmap);
                resetButton.setImageBitmap(originalBitmap);
                // Builds the four filter thumbnails from the cropped image: the original,
                // grayscale, raised contrast and adaptive threshold. Each is computed
                // synchronously on the UI thread.
                cropButton.setImageBitmap(ImageProcessor.toGrayscale(originalBitmap));
                switchCameraButton.setImageBitmap(ImageProcessor.increaseContrast(originalBitmap));
                filterThumbButton.setImageBitmap(ImageProcessor.adaptiveThreshold(originalBitmap));
            }

        } else if (viewId == R.id.front_preview_crop_cardview) {
            // Replaces the current slot with the crop. With two pages held the back page (index 1)
            // is replaced and the preview opens; otherwise the front page (index 0) is replaced.
            // Both paths expect the list to already hold that slot.
            if (cropView.canRightCrop()) {
                AppSettings.currentBitmap = cropView.crop();
                if (capturedImages.size() == 2) {
                    capturedImages.remove(1);
                    capturedImages.add(1, AppSettings.currentBitmap);
                    Log.e("Scanner_Activity", "onPictureTaken: " + capturedImages.size());
                    startActivity(new Intent(this, IDCardPreview_Activity.class));
                } else {
                    capturedImages.remove(0);
                    capturedImages.add(0, AppSettings.currentBitmap);
                    Log.e("Scanner_Activity", "onPictureTaken: " + capturedImages.size());
                    captureOptionsLayout.setVisibility(View.VISIBLE);
                    cropOptionsLayout.setVisibility(View.GONE);
                    previewOptionsLayout.setVisibility(View.GONE);
                }
            }

        } else if (viewId == R.id.rotate_button) {
            // Uses the filtered result if one was set, otherwise the unfiltered crop. The chosen
            // image is then stored in the same slot logic as the crop card.
            AppSettings.currentBitmap = croppedBitmap;
            if (AppSettings.currentBitmap == null) AppSettings.currentBitmap = originalBitmap;
            if (capturedImages.size() == 2) {
                capturedImages.remove(1);
                capturedImages.add(1, AppSettings.currentBitmap);
                Log.e("Scanner_Activity", "onPictureTaken: " + capturedImages.size());
                startActivity(new Intent(this, IDCardPreview_Activity.class));
            } else {
                capturedImages.remove(0);
                capturedImages.add(0, AppSettings.currentBitmap);
                Log.e("Scanner_Activity", "onPictureTaken: " + capturedImages.size());
                captureOptionsLayout.setVisibility(View.VISIBLE);
                cropOptionsLayout.setVisibility(View.GONE);
                previewOptionsLayout.setVisibility(View.GONE);
            }

        } else if (viewId == R.id.rotate_options_layout) {
            // Turns the image 90 degrees clockwise, which swaps its width and height: for example,
            // 1200 by 1600 becomes 1600 by 1200.
            Bitmap bmp = AppSettings.currentBitmap;
            Matrix matrix1 = new Matrix();
            matrix1.postRotate(90);
            Bitmap rotatedRight = Bitmap.createBitmap(bmp, 0, 0, bmp.getWidth(), bmp.getHeight(), matrix1, true);
            // The old bitmap is recycled only after the rotated copy exists. The crop view then
            // gets the new bitmap, because a recycled one can no longer be drawn.
            AppSettings.currentBitmap.recycle();
            System.gc();
            AppSettings.currentBitmap = rotatedRight;
            cropView.setImageToCrop(rotatedRight);
            cropView.setFullImgCrop();

        } else if (viewId == R.id.full_crop_reset_button) {
            try {
                showFilterProgress();
                // Drops any filter by pointing the working result back at the unfiltered crop. A
                // later confirm through rotate_button then stores that plain image.
                croppedBitmap = originalBitmap;
                photoView.setImageBitmap(croppedBitmap);
                dismissProgress();
            } catch (OutOfMemoryError e) {
                e.printStackTrace();
                dismissProgress();
            }

        } else if (viewId == R.id.close_button) {
            onBackPressed();

        } else if (viewId == R.id.flash_toggle_button) {
            if (cameraView != null) {
                // Cycles 0, 1, 2, 0. The icon and the flash mode are both taken from the new
                // index.
                flashIndex = (flashIndex + 1) % flashIconIds.length;
                flashButton.setImageResource(flashIconIds[flashIndex]);
                if (flashModes[flashIndex] == 0) cameraView.setFlash(Flash.OFF);
                else if (flashModes[flashIndex] == 1) cameraView.setFlash(Flash.ON);
                else cameraView.setFlash(Flash.AUTO);
            }

        } else if (viewId == R.id.crop_button) {
            showFilterProgress();
            // Each filter button shows the blocking progress dialog first and then runs
            // ImageProcessTask off the UI thread. Mode pairs: the grayscale thumbnail uses 3, the
            // adaptive-threshold thumbnail uses 2, the contrast thumbnail uses 1.
            AsyncTask.execute(new ImageProcessTask(this, 3));

        } else if (viewId == R.id.image_preview_button1) {
            showFilterProgress();
            AsyncTask.execute(new ImageProcessTask(this, 2));

        } else if (viewId == R.id.switch_camera_button) {
            showFilterProgress();
            AsyncTask.execute(new ImageProcessTask(this, 1));

        } else if (viewId == R.id.front_preview_confirm_cardview) {
            // Throws away the page just taken. With two pages held only the back page is dropped
            // and the label returns to "Back Side"; otherwise every page is cleared and the front
            // is shot again.
            if (capturedImages.size() == 2) {
                capturedImages.remove(1);
                Log.e("Scanner_Activity", "onPictureTaken: " + capturedImages.size());
                hasBackSide = true;
                sideLabel.setText("Back Side");
            } else {
                capturedImages.clear();
                Log.e("Scanner_Activity", "onPictureTaken: " + capturedImages.size());
                hasBackSide = false;
                sideLabel.setText("Front Side");
            }
            captureOptionsLayout.setVisibility(View.VISIBLE);
            cropOptionsLayout.setVisibility(View.GONE);
            previewOptionsLayout.setVisibility(View.GONE);

        } else if (viewId == R.id.front_preview_next_button) {
            // Opens the two-sided preview with whatever capturedImages holds at this point.
            startActivity(new Intent(this, IDCardPreview_Activity.class));

        // The tab's label string is stored as selectedTab; updateDocumentTabs compares against
        // the same four string resources.
        } else if (viewId == R.id.businesstabTextView) {
            confirmDiscard(getString(2131951863));

        } else if (viewId == R.id.booktabTextView) {
            confirmDiscard(getString(2131951696));

        } else if (viewId == R.id.personaltabTextView) {
            confirmDiscard(getString(2131951988));

        } else if (viewId == R.id.idcardtabTextView) {
            confirmDiscard(getString(2131952271));
        }
    }

    /**
     * Switching tabs with pages already captured needs confirmation. The chosen tab goes to the
     * positive-button handler, and nothing changes here on that path. With no pages the switch
     * happens at once.
     */
    public final void confirmDiscard(String tab) {
        if (capturedImages.size() > 0) {
            AlertDialog.Builder break_alertdialog_Builder = new AlertDialog.Builder(this);
            break_alertdialog_Builder.setTitle("Confirmation?");
            break_alertdialog_Builder.setMessage("Are you sure want to discard this image?");
            break_alertdialog_Builder.setPositiveButton("Yes", new MultiDialogAction(2, this, tab));
            break_alertdialog_Builder.setNegativeButton("No", new DialogClickListener2(7));
            break_alertdialog_Builder.show();
        } else {
            AppSettings.selectedTab = tab;
            updateDocumentTabs();
        }
    }

    /**
     * Shows exactly one of the four mode panels and highlights exactly one tab label. The panel
     * being shown gets a slide-in animation. selectedTab values that match none of the four
     * strings change nothing.
     */
    public final void updateDocumentTabs() {

        // First title: front and back side layouts are both hidden. The business tab label gets
        // the highlight color.
        if (AppSettings.selectedTab.equals(getString(2131951863))) {
            frontTabLayout.setVisibility(View.GONE);
            backTabLayout.setVisibility(View.GONE);
            businessTab.setTextColor(getResources().getColor(2131099693));
            bookTab.setTextColor(getResources().getColor(2131100657));
            personalTab.setTextColor(getResources().getColor(2131100657));
            idCardTab.setTextColor(getResources().getColor(2131100657));
            Animation slideIn = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.scanner_slide_in);
            documentPanel.setAnimation(slideIn);
            documentPanel.setVisibility(View.VISIBLE);
            academicPanel.setVisibility(View.INVISIBLE);
            businessCardPanel.setVisibility(View.INVISIBLE);
            personalTagPanel.setVisibility(View.INVISIBLE);

        } else if (AppSettings.selectedTab.equals(getString(2131951696))) {
            frontTabLayout.setVisibility(View.VISIBLE);
            backTabLayout.setVisibility(View.GONE);

            businessTab.setTextColor(getResources().getColor(2131100657));
            bookTab.setTextColor(getResources().getColor(2131099693));
            personalTab.setTextColor(getResources().getColor(2131100657));
            idCardTab.setTextColor(getResources().getColor(2131100657));
            documentPanel.setVisibility(View.INVISIBLE);
            Animation slideIn2 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.scanner_slide_in);
            academicPanel.setAnimation(slideIn2);
            academicPanel.setVisibility(View.VISIBLE);
            businessCardPanel.setVisibility(View.INVISIBLE);
            personalTagPanel.setVisibility(View.INVISIBLE);

        } else if (AppSettings.selectedTab.equals(getString(2131951988))) {
            frontTabLayout.setVisibility(View.GONE);
            backTabLayout.setVisibility(View.VISIBLE);
            businessTab.setTextColor(getResources().getColor(2131100657));
            bookTab.setTextColor(getResources().getColor(2131100657));
            personalTab.setTextColor(getResources().getColor(2131099693));
            idCardTab.setTextColor(getResources().getColor(2131100657));
            documentPanel.setVisibility(View.INVISIBLE);
            academicPanel.setVisibility(View.INVISIBLE);
            Animation slideIn3 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.scanner_slide_in);
            businessCardPanel.setAnimation(slideIn3);
            businessCardPanel.setVisibility(View.VISIBLE);
            personalTagPanel.setVisibility(View.INVISIBLE);

            // Ask whether a single or a double sided card is scanned
            Dialog dialogue = new Dialog(this, 2132017992);
            dialogue.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialogue.setContentView(2131558595);
            // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height, so the dialog spans the
            // screen width.
            dialogue.getWindow().setLayout(-1, -2);
            SchemaBuilder.setupDialogWindow(0, dialogue.getWindow(), dialogue, false, false);
            ((TextView) dialogue.findViewById(R.id.btn_side_single)).setOnClickListener(new SingleModeListener(this, dialogue));
            ((TextView) dialogue.findViewById(R.id.btn_side_double)).setOnClickListener(new DoubleModeListener(this, dialogue));
            ((ImageView) dialogue.findViewById(R.id.iv_close)).setOnClickListener(new DismissListener(dialogue));
            dialogue.show();

        } else if (AppSettings.selectedTab.equals(getString(2131952271))) {
            frontTabLayout.setVisibility(View.GONE);
            backTabLayout.setVisibility(View.GONE);
            businessTab.setTextColor(getResources().getColor(2131100657));
            bookTab.setTextColor(getResources().getColor(2131100657));
            personalTab.setTextColor(getResources().getColor(2131100657));
            idCardTab.setTextColor(getResources().getColor(2131099693));
            documentPanel.setVisibility(View.INVISIBLE);
            academicPanel.setVisibility(View.INVISIBLE);
            businessCardPanel.setVisibility(View.INVISIBLE);
            Animation slideIn4 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.scanner_slide_in);
            personalTagPanel.setAnimation(slideIn4);
            personalTagPanel.setVisibility(View.VISIBLE);
        }
    }

    // Resets all option cards to the idle color and highlights the chosen one
    public final void highlightFilter(CardView view) {
        binding.firstOptionCard.setCardBackgroundColor(getResources().getColor(2131100661));
        binding.secondOptionCard.setCardBackgroundColor(getResources().getColor(2131100661));
        binding.thirdOptionCard.setCardBackgroundColor(getResources().getColor(2131100661));
        binding.fourthOptionCard.setCardBackgroundColor(getResources().getColor(2131100661));
        // Set after the reset above, so the chosen card keeps the highlight even when it is one of
        // the four.
        view.setCardBackgroundColor(getResources().getColor(2131099796));
    }

    /**
     * Creates a new non-cancelable dialog on each call and overwrites the field, so
     * dismissProgress only reaches the most recent one.
     */
    public final void showFilterProgress() {
        progressDialog = new ProgressDialog(this);
        progressDialog.setIndeterminate(true);
        progressDialog.setMessage("Applying Filter...");
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();
    }

    /**
     * Expects showFilterProgress to have run first; while progressDialog is still null this call
     * throws NullPointerException.
     */
    public final void dismissProgress() {
        if (progressDialog.isShowing()) progressDialog.dismiss();
    }

    /**
     * Explains the camera permission before asking again. It requires the arguments bundle that
     * onResume builds.
     */
    public static class CameraPermissionDialog extends DialogFragment {

        @Override
        public final Dialog onCreateDialog(Bundle savedInstanceState) {
            Bundle args = getArguments();
            AlertDialog.Builder alertDialog_Builder = new AlertDialog.Builder(getActivity());
            // "message" holds a string resource id. The same bundle is handed to both button
            // listeners.
            alertDialog_Builder.setMessage(args.getInt("message"));
            alertDialog_Builder.setPositiveButton(android.R.string.ok, new PermissionOkListener(this, args));
            alertDialog_Builder.setNegativeButton(android.R.string.cancel, new PermissionCancelListener(this, args));
            return alertDialog_Builder.create();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Runs on every resume: the camera opens only while the permission is granted.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            cameraView.open();
        } else if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)) {
            String[] permissions = {Manifest.permission.CAMERA};
            CameraPermissionDialog dialog = new CameraPermissionDialog();
            Bundle args = new Bundle();
            args.putInt("message", 2131951719);
            args.putStringArray("permissions", permissions);
            args.putInt("request_code", 1);
            args.putInt("not_granted_message", 2131951720);
            dialog.setArguments(args);
            dialog.show(getSupportFragmentManager(), "dialog");
        } else {
            // First request, or the rationale is not to be shown: ask directly with request code
            // 1.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 1);
        }
    }

    @Override
    public final void onPause() {
        // Posts ImageProcessTask mode 0 to run 200 ms later on this thread's looper, so it runs
        // after the pause has finished.
        new Handler().postDelayed(new ImageProcessTask(this, 0), 200);
        super.onPause();
    }

    /**
     * Turns the EXIF orientation tag into clockwise degrees (0, 90, 180 or 270). The tag defaults
     * to normal when it is missing.
     */
    public static int getExifRotation(String imageFile) {
        int exifInterface;
        try {
            ExifInterface exifInterface2 = new ExifInterface(new File(imageFile).getAbsolutePath());
            // Any failure to read the file gives 0, and so does every tag value other than the
            // three rotations, mirrored ones included.
            exifInterface = exifInterface2.getAttributeInt("Orientation", 1);
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
        if (exifInterface == ExifInterface.ORIENTATION_ROTATE_90) return 90;
        if (exifInterface == ExifInterface.ORIENTATION_ROTATE_180) return 180;
        return exifInterface != ExifInterface.ORIENTATION_ROTATE_270 ? 0 : 270;
    }

    /**
     * Scales the bitmap to fit inside the canvas while keeping its aspect ratio, then centers it
     * on a new transparent canvas-sized bitmap. For example, 1000x500 into 400x400 gives 400x200
     * drawn at top 100.
     */
    public static Bitmap fitBitmapToCanvas(Bitmap bitmap, int canvasWidth, int canvasHeight) {
        // If either canvas dimension is zero or negative, the input is returned unchanged and
        // nothing new is allocated.
        if (canvasHeight <= 0 || canvasWidth <= 0) return bitmap;

        float originalWidth  = (float) bitmap.getWidth();
        float originalHeight = (float) bitmap.getHeight();
        float widthRatio  = (float) canvasWidth  / originalWidth;
        float heightRatio = (float) canvasHeight / originalHeight;

        // Tries matching the width first. If the height then overflows, it matches the height
        // instead. Example: 500x1000 into 400x400 gives 400x800, which is too tall, so it becomes
        // 200x400.
        int scaledWidth  = (int) Math.floor(originalWidth  * widthRatio);
        int scaledHeight = (int) Math.floor(originalHeight * widthRatio);
        if (scaledWidth > canvasWidth || scaledHeight > canvasHeight) {
            scaledWidth  = (int) Math.floor(originalWidth  * heightRatio);
            scaledHeight = (int) Math.floor(originalHeight * heightRatio);
        }
        Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, scaledWidth, scaledHeight, true);
        Bitmap finalBitmap = Bitmap.createBitmap(canvasWidth, canvasHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(finalBitmap);
        float left = 0, top = 0;
        float bitmapRatio = (float) scaledWidth / (float) scaledHeight;
        float canvasRatio = (float) canvasWidth / (float) canvasHeight;
        // A result that is wider relative to the canvas fills its width and is centered
        // vertically; otherwise it fills the height. Example 200x400 into 400x400: 0.5 is below 1,
        // so left is (400-200)/2 = 100.
        if (bitmapRatio >= canvasRatio) {
            top = (canvasHeight - scaledHeight) / 2.0F;
        } else {
            left = (canvasWidth - scaledWidth) / 2.0F;
        }
        canvas.drawBitmap(scaledBitmap, left, top, null);
        return finalBitmap;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only results from the gallery chooser (request code 100) are read. A decoded image is
        // handed over through AppSettings.currentBitmap, and this activity finishes so the crop
        // screen replaces it.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            // A result without a content URI is ignored. The return also skips the later checks
            // and the call to super.
            if (data.getData() == null) {
                return;
            }
            try {
                Uri uri = data.getData();
                // Decodes the full image at its original size. A read failure is only logged, and
                // the user stays on the camera.
                AppSettings.currentBitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), uri);
                if (AppSettings.currentBitmap != null) {
                    Intent intent = new Intent(Scanner_Activity.this, CropDocument_Activity.class);
                    startActivity(intent);
                    finish();
                } else {
                    Toast.makeText(this, getString(2131951930), Toast.LENGTH_SHORT).show();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // Checked for every request code. When the result code is 394, the content at imageUri is
        // deleted, as long as a URI was recorded.
        if (resultCode == 394 && imageUri != null) {
            getContentResolver().delete(imageUri, null, null);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Builds a ".jpg" file path inside the app's private "imageDir" directory. getDir creates the
     * directory if it does not exist, but the file itself is not created here.
     */
    public final File createImageFile() {
        String photoName = Z1_2.n("_", new StringBuilder("IMG_"));
        File specificLocation = new ContextWrapper(getApplicationContext()).getDir("imageDir", 0);
        return new File(specificLocation, StringUtils.concat(photoName, ".jpg"));
    }

    public final void applyPictureSize(ScanRequest info) {
        // The payload must be a camera Size, otherwise this throws ClassCastException. Picture
        // sizes are limited to that width and height, and snapshots get the same caps.
        Size max = (Size) info.payload;
        binding.cameraView.setPictureSize(SizeSelectors.and(SizeSelectors.maxWidth(max.getWidth()), SizeSelectors.maxHeight(max.getHeight())));
        binding.cameraView.setSnapshotMaxHeight(max.getHeight());
        binding.cameraView.setSnapshotMaxWidth(max.getWidth());
    }

    @Override
    public final void onBackPressed() {
        if (cropOptionsLayout.getVisibility() == View.VISIBLE) {
            cropOptionsLayout.setVisibility(View.GONE);
            previewOptionsLayout.setVisibility(View.GONE);
            captureOptionsLayout.setVisibility(View.VISIBLE);
            if (capturedImages.size() == 2) {
                flashButton.setVisibility(View.GONE);
                nextButton.setVisibility(View.VISIBLE);
            }
        } else if (previewOptionsLayout.getVisibility() == View.VISIBLE) {
            captureOptionsLayout.setVisibility(View.GONE);
            cropOptionsLayout.setVisibility(View.VISIBLE);
            previewOptionsLayout.setVisibility(View.GONE);
        } else if (capturedImages.size() > 0) {
            AlertDialog.Builder break_alertdialog_Builder = new AlertDialog.Builder(this);
            break_alertdialog_Builder.setTitle("Confirmation?");
            break_alertdialog_Builder.setMessage("Are you sure want to exit the camera?");
            break_alertdialog_Builder.setPositiveButton("Yes", new MultiClickAction(5, this));
            break_alertdialog_Builder.setNegativeButton("No", new DialogClickListener2(8));
            break_alertdialog_Builder.show();
        } else {
            super.onBackPressed();
        }
    }
}
