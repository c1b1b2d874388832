/*
 * Shows the pages copied from the shared ImageCache list in a pager and turns each toolbar click
 * into a crop, paint or filter screen, or a page move. onCreate copies ImageCache.images into
 * imageList, locks the content and runs FilterLoadCallable on an io thread, with its result handed
 * to a listener on the main executor. The position field links the pager, the navigator adapter
 * and the click handlers, which all read imageList at that index. Every exit goes through
 * finishWithResult, which copies imageList back to ImageCache only when isChanged is set.
 */
package com.ixletra.name_signature.imagetopdf.activities;

import com.canhub.cropper.CropImageOptions;
import com.canhub.cropper.CropImageContractOptions;
import com.canhub.cropper.CropImageView;
import com.canhub.cropper.CropImageContract;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import app.scan.listeners.AppSettings;
import data.ImageCache;

import androidx.core.view.ViewCompat;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.internal.ads.Z1_2;

import app.edge.EdgeToEdgeHelper;

import app.gallery.CropResultListener;

import app.binding.FilterBinding;
import app.binding.ChangesDialogBinding;

import androidx.core.content.ContextCompat;

import app.listeners2.BaseActivity;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import app.gallery.PaintResultCallback;
import app.gallery.FilterLoadCallable;

import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver;
import io.reactivex.rxjava3.internal.functions.Functions;


import io.reactivex.rxjava3.core.Single;

import app.binding.ActivityFilterBinding;
import app.binding.ColorCardsBaseBinding;

import converter.ActivityCallbacks;

import app.helper.ActivityLauncher;

import io.reactivex.rxjava3.schedulers.Schedulers;

import app.gallery.ImageItem;
import app.gallery.ImagePagerAdapter;
import app.gallery.ToolAdapter;

import listeners.PageSelectionListener;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

public class FilterActivity extends BaseActivity implements PageSelectionListener, View.OnClickListener {

    public static final int DEFAULT_FLAG = 0;
    /**
     * Working copy of the pages; ImageCache.images gets it back only from finishWithResult, and
     * only while isChanged is true.
     */
    public ArrayList<ImageItem> imageList;
    /**
     * The next and previous clicks set its selectedPosition to the new pager index and redraw it.
     */
    public ToolAdapter pageNavigator;

    /**
     * Name of the JPEG written before cropping, inside AppSettings.getImageToPdfDir.
     */
    public String outputFileName;
    public ImageItem currentImage;
    public ActivityFilterBinding binding;
    public ImagePagerAdapter imageAdapter;

    /**
     * Decides whether back asks through the dialog, whether finishWithResult writes imageList
     * back, and the value sent as the "isChange" extra.
     */
    public boolean isChanged;

    /**
     * One Dialog reused for the changes prompt on back; onBackPressed checks isShowing so it is
     * never filled twice while open.
     */
    public Dialog loadingDialog;
    public ColorCardsBaseBinding dialogBinding;
    /**
     * Index of the current page, first read from the "pos" extra (0 when absent), then set by
     * onItemSelected.
     */
    public int position;
    public final ActivityLauncher launcher = new ActivityLauncher(this, new ActivityResultContracts.StartActivityForResult());
    public final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Registered while the object is built, since registerForActivityResult must run before the
     * activity is started; crop results go to CropResultListener.
     */
    public final ActivityResultLauncher cropLauncher = (ActivityResultLauncher) registerForActivityResult(new CropImageContract(), new CropResultListener(this));


    /**
     * Sets the flag on the view, then depth-first on every descendant of a ViewGroup, so a whole
     * layout can be locked while background work runs.
     */
    public static void setEnabledRecursive(View view, boolean enabled) {
        view.setEnabled(enabled);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                setEnabledRecursive(group.getChildAt(i), enabled);
            }
        }
    }

    /**
     * Clearing before addAll leaves the cache an exact, ordered copy of imageList. The result goes
     * back on the intent that started this activity, with RESULT_OK (-1) and the "isChange" flag.
     */
    public final void finishWithResult() {
        if (isChanged) {
            ImageCache.images.clear();
            ImageCache.images.addAll(imageList);
        }

        Intent intent = getIntent();
        // Because this is the launching intent, its other extras such as "pos" go back with the
        // result too.
        intent.putExtra("isChange", this.isChanged);
        setResult(-1, intent);
        finish();
    }

    @Override
    public final void onItemSelected(int position) {
        this.position = position;
        binding.viewPager.setCurrentItem(position);
        // Redraws every page so the pager shows the newly chosen item.
        imageAdapter.notifyDataSetChanged();
    }

    @Override
    public final void onBackPressed() {

        // With nothing changed there is nothing to confirm, so the screen closes at once.
        if (!isChanged) {
            finishWithResult();
            return;
        }

        if (loadingDialog.isShowing()) {
            return;
        }
        // A fresh layout is inflated each time the prompt opens, replacing dialogBinding.
        dialogBinding = (ColorCardsBaseBinding) new ChangesDialogBinding(LayoutInflater.from(this).inflate(2131558550, null, false));
        loadingDialog.setContentView(dialogBinding.getRoot());
        loadingDialog.setCancelable(true);

        // The transparent window background leaves only the inflated layout's own background
        // visible.
        loadingDialog.getWindow()
                .setBackgroundDrawableResource(android.R.color.transparent);
        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
        loadingDialog.getWindow()
                .setLayout(-1, -2);
        loadingDialog.show();
        // Both cards are handled in onClick, where their view ids choose the branch.
        dialogBinding.cardColor2.setOnClickListener(this);
        dialogBinding.cardColor1.setOnClickListener(this);
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // leave without keeping the changes
            case 2131362052:
                // Clearing the flag first makes finishWithResult skip the write-back and report
                // "isChange" as false.
                isChanged = false;
                loadingDialog.dismiss();
                finishWithResult();
                return;
            // Finishes with isChanged as it stands, leaving the dialog untouched.
            case 2131362053:
                finishWithResult();
                return;
            case 2131362059:
                // The dialog is dismissed before finishing; the edits are kept if isChanged is
                // true.
                loadingDialog.dismiss();
                finishWithResult();
                return;
            case 2131362584:
            // Both ids run the same back logic, including the changes prompt.
            case 2131362590:
                onBackPressed();
                return;
            // save the current page to a file and open the cropper on it
            case 2131362595:
                // A new ImageItem built from the page at position, with its thumbnail passed as
                // both of the first two arguments.
                currentImage = new ImageItem(imageList.get(position).thumbnail, imageList.get(position).thumbnail, imageList.get(position).uri);
                System.currentTimeMillis();
                Bitmap bitmap = this.currentImage.thumbnail;
                FileOutputStream fileOutputStream;
                outputFileName = Z1_2.n(".jpg", new StringBuilder());
                File file = new File(AppSettings.getImageToPdfDir(this), outputFileName);
                // The thumbnail is written as a JPEG at quality 100; a failure is only logged, and
                // the cropper is still launched on this file.
                try {
                    fileOutputStream = new FileOutputStream(file);
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
                    fileOutputStream.close();
                } catch (FileNotFoundException e) {
                    Log.d("TAG", "File not found: " + e.getMessage());
                } catch (IOException e2) {
                    Log.d("TAG", "Error accessing file: " + e2.getMessage());
                }
                // The cropper is given a file URI to the JPEG just written.
                Uri uriFromFile = Uri.fromFile(file);
                CropImageOptions cropOptions = new CropImageOptions();
                cropOptions.scaleType = CropImageView.ScaleType.FIT_CENTER;
                cropOptions.cropShape = CropImageView.CropShape.RECTANGLE;
                cropOptions.guidelines = CropImageView.Guidelines.ON_TOUCH;
                cropOptions.aspectRatioX = 1;
                cropOptions.aspectRatioY = 1;
                cropOptions.maxZoom = 4;
                cropOptions.autoZoomEnabled = true;
                cropOptions.multiTouchEnabled = true;
                cropOptions.centerMoveEnabled = true;
                cropOptions.showCropOverlay = true;
                cropOptions.allowFlipping = true;
                cropOptions.snapRadius = 3.0f;
                cropOptions.touchRadius = 48.0f;
                cropOptions.initialCropWindowPaddingRatio = 0.1f;
                cropOptions.borderLineThickness = 3.0f;
                // Alpha 128 of 255 gives a white border at about half opacity.
                cropOptions.borderLineColor = Color.argb(128, 255, 255, 255);
                cropOptions.borderCornerThickness = 2.0f;
                cropOptions.borderCornerOffset = 5.0f;
                cropOptions.borderCornerLength = 14.0f;
                // As an int colour, -1 is 0xFFFFFFFF, opaque white.
                cropOptions.borderCornerColor = -1;
                cropOptions.guidelinesThickness = 1.0f;
                cropOptions.guidelinesColor = 2131100661;
                // Alpha 119 of 255 gives a black overlay at about 47% opacity.
                cropOptions.backgroundColor = Color.argb(119, 0, 0, 0);
                cropOptions.minCropWindowWidth = 24;
                cropOptions.minCropWindowHeight = 24;
                cropOptions.minCropResultWidth = 20;
                cropOptions.minCropResultHeight = 20;
                cropOptions.maxCropResultWidth = 99999;
                cropOptions.maxCropResultHeight = 99999;
                cropOptions.activityTitle = "";
                cropOptions.activityMenuIconColor = 0;
                cropOptions.outputCompressFormat = Bitmap.CompressFormat.JPEG;
                // The crop output is re-encoded at quality 90, lower than the 100 used for the
                // input file.
                cropOptions.outputCompressQuality = 90;
                cropOptions.outputRequestWidth = 0;
                cropOptions.outputRequestHeight = 0;
                cropOptions.outputRequestSizeOptions = CropImageView.RequestSizeOptions.values()[3];
                cropOptions.initialCropWindowRectangle = null;
                cropOptions.initialRotation = 0;
                cropOptions.allowCounterRotation = false;
                cropOptions.flipHorizontally = false;
                cropOptions.flipVertically = false;
                cropOptions.cropMenuCropButtonTitle = null;
                cropOptions.cropMenuCropButtonIcon = 0;
                cropOptions.allowRotation = true;
                cropOptions.noOutputImage = false;
                cropOptions.fixAspectRatio = false;
                CropImageContractOptions acArguments = new CropImageContractOptions(uriFromFile, cropOptions);
                // The cropper's result is delivered to the CropResultListener registered with
                // cropLauncher.
                cropLauncher.launch(acArguments);
                return;
            // open the current page in the paint screen
            case 2131362599:
                // With no pages, currentImage and AppSettings.currentSession keep their earlier
                // values, and the paint screen is still launched.
                if (imageList.size() > 0) {
                    currentImage = new ImageItem(imageList.get(position).thumbnail, imageList.get(position).thumbnail, imageList.get(position).uri);
                    // A separate ImageItem from currentImage, so changing one object's fields does
                    // not affect the other.
                    AppSettings.currentSession = new ImageItem(imageList.get(position).thumbnail, imageList.get(position).thumbnail, imageList.get(position).uri);
                }
                launcher.launch(new Intent(this, PaintActivity.class), new PaintResultCallback(11, this));
                return;
            // open the filter screen on the current page
            case 2131362601:
                // The filter screen reads its pages from ImageCache.images and its start index
                // from "pos", so the current list is published first.
                ImageCache.images.clear();
                ImageCache.images.addAll(imageList);

                Intent intent = new Intent(this, FilterImageActivity.class);
                intent.putExtra("pos", position);
                launcher.launch(intent, new app.gallery.FilterResultCallback(9, this));
                return;
            case 2131362603:
                int nextIndex = this.binding.viewPager.getCurrentItem() + 1;
                // On the last page nothing happens; otherwise the pager and the navigator's
                // highlight move together.
                if (nextIndex < this.imageAdapter.items.size()) {
                    binding.viewPager.setCurrentItem(nextIndex);
                    pageNavigator.selectedPosition = nextIndex;
                    pageNavigator.notifyDataSetChanged();
                    return;
                }
                return;
            case 2131362608:
                int prevIndex = this.binding.viewPager.getCurrentItem() - 1;
                // On the first page the index becomes -1 and the click is ignored.
                if (prevIndex >= 0) {
                    binding.viewPager.setCurrentItem(prevIndex);
                    pageNavigator.selectedPosition = prevIndex;
                    pageNavigator.notifyDataSetChanged();
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdgeHelper.enable(this);
        binding = (ActivityFilterBinding) new FilterBinding(getLayoutInflater().inflate(2131558440, null, false));
        setContentView(binding.getRoot());
        ViewCompat.setOnApplyWindowInsetsListener(binding.getRoot(), new ActivityCallbacks(15));
        // Created here so that onBackPressed can always call isShowing on it.
        loadingDialog = new Dialog(this);
        setSupportActionBar(binding.toolbar);
        binding.backButton.setOnClickListener(this);
        position = getIntent().getIntExtra("pos", 0);

        binding.cropButton.setOnClickListener(this);
        binding.paintButton.setOnClickListener(this);
        binding.filterButton.setOnClickListener(this);
        binding.doneButton.setOnClickListener(this);
        binding.nextButton.setOnClickListener(this);
        binding.previousButton.setOnClickListener(this);
        binding.closeButton.setOnClickListener(this);

        imageList = new ArrayList<>();

        // Edits stay in this copy until finishWithResult writes them back.
        imageList.addAll(ImageCache.images);
        ImageCache.savedImages.clear();
        // Disables the content and shows the progress bar (0 is View.VISIBLE) while the load runs.
        setEnabledRecursive(binding.contentLayout, false);
        binding.progressBar.setVisibility(0);


        // Functions.ON_ERROR_MISSING sends a load error to RxJava's global error handler, not to
        // this screen.
        ConsumerSingleObserver disposable = new ConsumerSingleObserver(new app.ui2.RangePageChangeListener(13, this), Functions.ON_ERROR_MISSING);
        // The callable runs on an io thread, and the result comes back on the main executor so the
        // listener can touch views.
        Single.fromCallable(new FilterLoadCallable(this))
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.from(ContextCompat.getMainExecutor(this)))
                .subscribe(disposable);
        disposables.add(disposable);
    }
}
