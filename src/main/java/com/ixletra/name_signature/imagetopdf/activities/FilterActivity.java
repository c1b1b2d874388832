package com.ixletra.name_signature.imagetopdf.activities;

import E2.CropOptions;
import E2.CropRequest;
import E2.CropShape;
import E2.ListenerNode;
import E2.PasswordToggleController;
import E2.PickImagesContract;

import H7.AppSettings;

import X.ViewCompatHelper2;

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

import e.EdgeToEdgeHelper;

import g.ResultLauncher;

import h0.BindingInflater;

import h9.ImageExecutor;

import app.listeners2.BaseActivity;

import j9.DisposableSet;

import k1.PaintResultCallback;

import o9.ImageDisposable;

import o5.ImageMoveListener;

import p9.ImageRequest;

import app.binding.ActivityFilterBinding;
import app.binding.ColorCardsBaseBinding;

import converter.ActivityCallbacks;

import app.helper.ActivityLauncher;

import u9.ImageScheduler;

import app.gallery.ImageItem;
import app.gallery.ImagePagerAdapter;
import app.gallery.ToolAdapter;

import z8.PageSelectionListener;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

public class FilterActivity extends BaseActivity implements PageSelectionListener, View.OnClickListener {

    public static final int DEFAULT_FLAG = 0;
    public ArrayList<ImageItem> imageList;
    public ToolAdapter pageNavigator;

    public String outputFileName;
    public ImageItem currentImage;
    public ActivityFilterBinding binding;
    public ImagePagerAdapter imageAdapter;

    public boolean isChanged;

    public Dialog loadingDialog;
    public ColorCardsBaseBinding dialogBinding;
    public int position;
    public final ActivityLauncher launcher = new ActivityLauncher(this, new PickImagesContract(5));
    public final DisposableSet disposables = new DisposableSet(0);
    public final ResultLauncher cropLauncher = (ResultLauncher) registerForActivityResult(new PickImagesContract(0), new ImageMoveListener(this));


    public static void setEnabledRecursive(View view, boolean enabled) {
        view.setEnabled(enabled);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                setEnabledRecursive(group.getChildAt(i), enabled);
            }
        }
    }

    public final void finishWithResult() {
        if (isChanged) {
            AppSettings.images.clear();
            AppSettings.images.addAll(imageList);
        }

        Intent intent = getIntent();
        intent.putExtra("isChange", this.isChanged);
        setResult(-1, intent);
        finish();
    }

    @Override
    public final void onPageSelected(int position) {
        this.position = position;
        binding.viewPager.setCurrentItem(position);
        imageAdapter.notifyDataSetChanged();
    }

    @Override
    public final void onBackPressed() {

        if (!isChanged) {
            finishWithResult();
            return;
        }

        if (loadingDialog.isShowing()) {
            return;
        }
        dialogBinding = (ColorCardsBaseBinding) BindingInflater.inflate(2131558550, LayoutInflater.from(this), null);
        loadingDialog.setContentView(dialogBinding.root);
        loadingDialog.setCancelable(true);

        loadingDialog.getWindow()
                .setBackgroundDrawableResource(android.R.color.transparent);
        loadingDialog.getWindow()
                .setLayout(-1, -2);
        loadingDialog.show();
        dialogBinding.saveButton.setOnClickListener(this);
        dialogBinding.discardButton.setOnClickListener(this);
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // leave without keeping the changes
            case 2131362052:
                isChanged = false;
                loadingDialog.dismiss();
                finishWithResult();
                return;
            case 2131362053:
                finishWithResult();
                return;
            case 2131362059:
                loadingDialog.dismiss();
                finishWithResult();
                return;
            case 2131362584:
            case 2131362590:
                onBackPressed();
                return;
            // save the current page to a file and open the cropper on it
            case 2131362595:
                currentImage = new ImageItem(imageList.get(position).thumbnail, imageList.get(position).thumbnail, imageList.get(position).uri);
                System.currentTimeMillis();
                Bitmap bitmap = this.currentImage.thumbnail;
                FileOutputStream fileOutputStream;
                outputFileName = Z1_2.n(".jpg", new StringBuilder());
                File file = new File(AppSettings.getImageDir(this), outputFileName);
                try {
                    fileOutputStream = new FileOutputStream(file);
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
                    fileOutputStream.close();
                } catch (FileNotFoundException e) {
                    Log.d("TAG", "File not found: " + e.getMessage());
                } catch (IOException e2) {
                    Log.d("TAG", "Error accessing file: " + e2.getMessage());
                }
                Uri uriFromFile = Uri.fromFile(file);
                CropOptions cropOptions = new CropOptions(null, null, 0.0f, 0.0f, 0.0f, null, null, false, false, false, false, false, false, 0, 0.0f, false, 0, 0, 0.0f, 0, 0.0f, 0.0f, 0.0f, 0, 0, 0.0f, 0, 0, 0, 0, 0, 0, 0, 0, false, false, 0.0f, 0, null, -1, -1);
                cropOptions.scaleType = ListenerNode.FIT_CENTER;
                cropOptions.cropShape = CropShape.RECTANGLE;
                cropOptions.guidelines = PasswordToggleController.ON_TOUCH;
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
                cropOptions.borderLineColor = Color.argb(128, 255, 255, 255);
                cropOptions.borderCornerThickness = 2.0f;
                cropOptions.borderCornerOffset = 5.0f;
                cropOptions.borderCornerLength = 14.0f;
                cropOptions.borderCornerColor = -1;
                cropOptions.guidelinesThickness = 1.0f;
                cropOptions.guidelinesColor = 2131100661;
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
                cropOptions.outputCompressQuality = 90;
                cropOptions.outputRequestWidth = 0;
                cropOptions.outputRequestHeight = 0;
                cropOptions.outputRequestSizeOptions = 3;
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
                CropRequest acArguments = new CropRequest(uriFromFile, cropOptions);
                cropLauncher.launch(acArguments);
                return;
            // open the current page in the paint screen
            case 2131362599:
                if (imageList.size() > 0) {
                    currentImage = new ImageItem(imageList.get(position).thumbnail, imageList.get(position).thumbnail, imageList.get(position).uri);
                    AppSettings.paintImage = new ImageItem(imageList.get(position).thumbnail, imageList.get(position).thumbnail, imageList.get(position).uri);
                }
                launcher.launch(new Intent(this, PaintActivity.class), new PaintResultCallback(11, this));
                return;
            // open the filter screen on the current page
            case 2131362601:
                AppSettings.images.clear();
                AppSettings.images.addAll(imageList);

                Intent intent = new Intent(this, FilterImageActivity.class);
                intent.putExtra("pos", position);
                launcher.launch(intent, new l0.FilterResultCallback(9, this));
                return;
            case 2131362603:
                int nextIndex = this.binding.viewPager.getCurrentItem() + 1;
                if (nextIndex < this.imageAdapter.items.size()) {
                    binding.viewPager.setCurrentItem(nextIndex);
                    pageNavigator.selectedPosition = nextIndex;
                    pageNavigator.refresh();
                    return;
                }
                return;
            case 2131362608:
                int prevIndex = this.binding.viewPager.getCurrentItem() - 1;
                if (prevIndex >= 0) {
                    binding.viewPager.setCurrentItem(prevIndex);
                    pageNavigator.selectedPosition = prevIndex;
                    pageNavigator.refresh();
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
        binding = (ActivityFilterBinding) BindingInflater.setContentView(this, 2131558440);
        ViewCompatHelper2.setOnApplyWindowInsetsListener(binding.root, new ActivityCallbacks(15));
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

        imageList.addAll(AppSettings.images);
        AppSettings.tempImages.clear();
        setEnabledRecursive(binding.contentLayout, false);
        binding.progressBar.setVisibility(0);


        ImageDisposable disposable = new ImageDisposable(new k1.RangePageChangeListener(13, this));
        new ImageRequest(1, new com.google.android.gms.ads.internal.a_2(5, this))
                .D(ImageScheduler.io)
                .t(ImageExecutor.mainThread())
                .B(disposable);
        disposables.add(disposable);
    }
}
