/*
 * Shows the device's images in a selectable grid and passes the chosen set on, either back to the
 * caller or forward to DisplaySelectedImageActivity. On create, the content is disabled and a
 * progress view shown while AlbumLoader runs on an I/O thread; ImageConsumer then receives the
 * result on the main thread. allItems, galleryItems and selectedImages are shared between the
 * grid, the selected-image strip (MergeAdapter) and the click handlers, which keep each item's
 * selected flag in step with its membership in selectedImages. Storage permission results come
 * back through PermissionHelper, and openCamera starts a capture into a cache file whose path is
 * kept in capturedImagePath.
 */
package com.ixletra.name_signature.imagetopdf.activities;

import androidx.activity.result.contract.ActivityResultContracts;

import androidx.core.view.ViewCompat;


import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.FileProvider;

import androidx.core.content.ContextCompat;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.ixletra.name_signature.R;

import converter.ActivityCallbacks;

import app.adapter.MergeAdapter;
import app.dashboard.MultiViewAdapter;
import app.helper.ActivityLauncher;
import app.scan.tasks.AdEventListener;
import listeners.ToolbarClickListener;

import app.edge.EdgeToEdgeHelper;

import io.reactivex.rxjava3.core.Single;

import app.listeners2.BaseActivity;
import app.album.AlbumLoader;
import app.binding.ActivityGalleryBinding;
import permission.PermissionHelper;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import java.io.File;
import java.util.ArrayList;
import java.util.WeakHashMap;

import result.OnResultCallback;

import consumer.ImageConsumer;

import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver;

import io.reactivex.rxjava3.internal.functions.Functions;

import permission.PermissionDialog;
import permission.PermissionListener;

import app.binding.GalleryBindingBase;

import io.reactivex.rxjava3.schedulers.Schedulers;

import model.GalleryImage2;

import listeners.PageSelectionListener;

/**
 * Acts as click handler for its own buttons, as PageSelectionListener for removals from the
 * selected strip, and as PermissionListener for permission callbacks.
 */
public class GalleryActivity extends BaseActivity implements View.OnClickListener, PageSelectionListener, PermissionListener {
    public static final int DEFAULT_STATE;
    public ViewGroup adContainer;
    public AdView adView;
    /**
     * Image list searched first when an image is deselected from the strip; galleryItems is the
     * fallback.
     */
    public ArrayList allItems;
    /**
     * Images currently picked, in pick order; a strip position passed to onItemSelected indexes
     * this list, and the list is sent out as a parcelable extra.
     */
    public ArrayList selectedImages;
    public MultiViewAdapter pendingTask;
    /**
     * Set from the "isFromDisplay" extra; it decides whether tvAddImage returns a result or opens
     * a new screen.
     */
    public boolean fromDisplay;

    public ArrayList galleryItems;

    public MergeAdapter adapter;
    public GalleryBindingBase binding;
    public final ActivityLauncher activityLauncher;

    public final CompositeDisposable disposables;
    /**
     * Absolute path of the file the camera app is asked to write, kept so the capture result can
     * find the image.
     */
    public String capturedImagePath;

    public final ArrayList unusedList = new ArrayList();

    public int selectedIndex;

    static {
        DEFAULT_STATE = 0;
    }

    public GalleryActivity() {
        allItems = new ArrayList();
        selectedImages = new ArrayList();
        disposables = new CompositeDisposable();
        fromDisplay = false;
        ActivityResultContracts.StartActivityForResult contract = new ActivityResultContracts.StartActivityForResult();
        activityLauncher = new ActivityLauncher(this, contract);
        selectedIndex = -1;
        // Tracks whether the add-album panel was opened by the text_add_new_album toggle; the
        // addAlbum button shows the same panel without changing it.
        menuExpanded = false;
    }

    /**
     * Walks the tree depth first, so a container and every descendant end up with the same enabled
     * state; a non-ViewGroup is simply set and the recursion stops.
     */
    public static void setEnabledRecursive(View view, boolean enabled) {

        view.setEnabled(enabled);
        if (view instanceof ViewGroup) {

            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                setEnabledRecursive(viewGroup.getChildAt(i), enabled);
            }
        }
    }

    @Override
    public final boolean onSupportNavigateUp() {

        // Routes the toolbar up arrow through onBackPressed first, so an open album panel is
        // closed instead of the screen being left.
        onBackPressed();
        return super.onSupportNavigateUp();
    }

    /**
     * With an empty selection the bottom bar is hidden; otherwise it is shown with the count, e.g.
     * three picks display "Image (3)".
     */
    public final void updateSelectionCount() {

        if (selectedImages.size() == 0) {
            binding.selectedLayout.setVisibility(View.GONE);
            return;
        }

        binding.selectedLayout.setVisibility(View.VISIBLE);
        binding.selectedCountText.setText("Image (" + selectedImages.size() + ")");
    }

    @Override
    public final void onItemSelected(int position) {

        try {

            // The image is located by equality in allItems; when found there, its selected flag is
            // cleared and the item written back at the same index.
            if (this.allItems.contains(this.selectedImages.get(position))) {
                int index = this.allItems.indexOf(this.selectedImages.get(position));
                GalleryImage2 item = (GalleryImage2) this.allItems.get(index);
                item.selected = false;
                this.allItems.set(index, item);
                // The strip entry is removed and the strip told about one removed row, then the
                // whole grid is refreshed so the tile loses its check mark.
                this.selectedImages.remove(position);
                this.adapter.notifyItemRangeRemoved(position, 1);
                this.updateSelectionCount();
                this.binding.galleryRecycler.getAdapter().notifyDataSetChanged();
            } else {
                // Fallback for images not held in allItems; if galleryItems lacks it too, indexOf
                // gives -1 and get throws before anything is removed, so the selection stays as it
                // was.
                int index = this.galleryItems.indexOf(this.selectedImages.get(position));
                GalleryImage2 item = (GalleryImage2) this.galleryItems.get(index);
                item.selected = false;
                this.selectedImages.remove(position);
                this.adapter.notifyItemRangeRemoved(position, 1);
                this.updateSelectionCount();
                this.binding.galleryRecycler.getAdapter().notifyDataSetChanged();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onPermissionsDenied(ArrayList deniedPermissions) {

        // The rationale dialog appears only when the helper reports that a rationale should be
        // shown; otherwise a denial has no visible effect here.
        if (PermissionHelper.shouldShowRationale(this, deniedPermissions)) {
            String rationaleTitle = null;
            if (TextUtils.isEmpty(rationaleTitle)) {
                rationaleTitle = getString(R.string.storage_permission);
            }

            String rationaleMessage = null;
            if (TextUtils.isEmpty(rationaleMessage)) {
                rationaleMessage = getString(R.string.pb_rationale_storage_message);
            }

            String rationalePositiveBtn = null;
            if (TextUtils.isEmpty(rationalePositiveBtn)) {
                rationalePositiveBtn = getString(android.R.string.ok);
            }

            String rationaleNegativeBtn = null;
            if (TextUtils.isEmpty(rationaleNegativeBtn)) {
                rationaleNegativeBtn = getString(android.R.string.cancel);
            }

            // Texts come from string resources and the platform's OK and Cancel labels; the last
            // argument is the request code the dialog passes on.
            PermissionDialog dialog = new PermissionDialog(
                    this,
                    rationaleTitle,
                    rationaleMessage,
                    rationalePositiveBtn,
                    rationaleNegativeBtn,
                    16061
            );

            dialog.show();
        }
    }

    @Override
    public final void onBackPressed() {

        GalleryBindingBase binding = this.binding;
        View addAlbumFrameLayout = binding.addAlbumLayout;

        // A visible album panel (visibility 0 is VISIBLE) is closed and the grid restored; only
        // when it is hidden does back leave the screen.
        if (addAlbumFrameLayout.getVisibility() == 0) {
            addAlbumFrameLayout.setVisibility(View.GONE);
            binding.galleryLayout.setVisibility(View.VISIBLE);
        } else super.onBackPressed();
    }

    public boolean menuExpanded;
    @Override
    public void onClick(View v) {


        int viewId = v.getId();
        if (viewId == R.id.text_add_new_album) {
            if (menuExpanded) {
                menuExpanded = false;
                binding.addAlbumLayout.setVisibility(View.GONE);
            } else {
                menuExpanded = true;
                binding.addAlbumLayout.setVisibility(View.VISIBLE);
            }
        } else if (viewId == R.id.tvAddImage) {
            if (fromDisplay) {
                Intent resultIntent = this.getIntent();
                // Reuses the launching intent, adding the picks under "imageList", and returns it
                // with result code 101.
                resultIntent.putParcelableArrayListExtra("imageList", this.selectedImages);
                this.setResult(101, resultIntent);
                this.finish();
            } else {
                // Opened without the display flag, the picks go forward under the "images" key
                // instead.
                Intent displayIntent = new Intent(this, DisplaySelectedImageActivity.class);
                displayIntent.putParcelableArrayListExtra("images", this.selectedImages);
                this.startActivity(displayIntent);
                this.finish();
            }
        } else if (viewId == R.id.addAlbum) {
            GalleryBindingBase binding = this.binding;
            binding.addAlbumLayout.setVisibility(View.VISIBLE);
            binding.galleryLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Edge-to-edge is enabled before inflation, and the insets listener set below pads the
        // root for system bars.
        EdgeToEdgeHelper.enable(this);

        GalleryBindingBase root = new ActivityGalleryBinding(getLayoutInflater().inflate(R.layout.activity_gallery_images, null, false));
        setContentView(root.getRoot());
        binding = root;

        ActivityCallbacks listener = new ActivityCallbacks(17);
        View rootView = root.getRoot();
        ViewCompat.setOnApplyWindowInsetsListener(rootView, listener);

        setSupportActionBar(binding.toolbar);


        binding.backButton.setOnClickListener(new ToolbarClickListener(this));


        adContainer = findViewById(R.id.adContainer);

        adView = new AdView(this);
        adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        adContainer.addView(adView);

// Initiate a generic request to load it with an ad
        com.google.android.gms.ads.AdRequest adRequest = new com.google.android.gms.ads.AdRequest.Builder().build();

        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // Converts the screen width from pixels to dp for the adaptive banner, e.g. 1080 px at
        // density 2.625 gives 411 dp.
        int adWidth = (int) (widthPixels / density);

// Get the adaptive ad size for the current screen width.
        AdSize adSize = AdSize
                .getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);

// Set the adaptive ad size on the ad view.
        adView.setAdSize(adSize);

// Start loading the ad in the background.
        adView.loadAd(adRequest);

        adView.setAdListener(new AdEventListener(this, 3));

        // Read before loading starts, defaulting to false when the extra is absent.
        fromDisplay = getIntent().getBooleanExtra("isFromDisplay", false);
        Log.e("TAKEN", "onClick: FIRST");

        AlbumLoader provider = new AlbumLoader(this);

        // Disabling the whole content tree and showing progress blocks taps until the image list
        // arrives.
        setEnabledRecursive(this.binding.contentLayout, false);
        this.binding.progressView.setVisibility(View.VISIBLE);
        // AlbumLoader is the callable run on the I/O scheduler; the result is observed on the main
        // executor so ImageConsumer may touch views.
        Single imageSubscription = Single.fromCallable(provider).subscribeOn(Schedulers.io()).observeOn(Schedulers.from(ContextCompat.getMainExecutor(this)));
        ImageConsumer consumer = new ImageConsumer(this);
        ConsumerSingleObserver disposable = new ConsumerSingleObserver(consumer, Functions.ON_ERROR_MISSING);
        imageSubscription.subscribe(disposable);
        CompositeDisposable disposables = this.disposables;
        // The observer is kept in disposables so the pending load can be disposed with the rest.
        disposables.add(disposable);

        // Created after subscribing; a result posted to the main executor runs only once onCreate
        // has returned, so the list exists by then.
        this.galleryItems = new ArrayList();
        this.binding.tvAddImage.setOnClickListener(this);
        this.binding.textAddNewAlbum.setOnClickListener(this);
        GalleryBindingBase rootBinding = this.binding;
        rootBinding.addAlbum.setOnClickListener(this);

    }

    @Override
    public final void onRequestPermissionsResult(int i, String[] strArr, int[] iArr) {
        super.onRequestPermissionsResult(i, strArr, iArr);
        // Passes this activity as the listener so the helper can report the outcome through the
        // PermissionListener callbacks.
        PermissionHelper.dispatchResult(i, strArr, iArr, this);
    }

    @Override
    public final void openCamera(int i) {
        // Only request code 1566 starts the camera; other codes do nothing.
        if (i == 1566) {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // Skips the capture when no app can handle the image-capture intent.
            if (intent.resolveActivity(getPackageManager()) != null) {

                File photoFile = null;
                try {
                    // Timestamped name in the app cache directory, e.g. JPEG_<millis>.jpg, so
                    // consecutive captures do not overwrite each other.
                    photoFile = new File(getCacheDir(), "JPEG_" + System.currentTimeMillis() + ".jpg");
                    capturedImagePath = photoFile.getAbsolutePath();
                } catch (Exception ex) {
                    Log.i("Main", "IOException");
                }

                if (photoFile != null) {
                    // Installs a default VM policy before the file URI is handed to another app.
                    StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
                    // The FileProvider authority must match the provider declared for this app, or
                    // getUriForFile throws.
                    Uri photoUri = FileProvider.getUriForFile(this,
                            "com.ixletra.name_signature.provider",
                            photoFile);
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);

                    // The launcher delivers the capture result to this callback, tagged 11.
                    OnResultCallback callback = new OnResultCallback(11, this);
                    activityLauncher.launch(intent, callback);
                }
            }
        }

    }

}
