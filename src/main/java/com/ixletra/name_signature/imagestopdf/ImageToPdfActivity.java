/*
 * Collects image URIs from a picker or an incoming intent, shows them in a reorderable horizontal
 * list, and writes each image onto its own PDF page. onCreate builds the binding and view model,
 * wires the option, toolbar, spinner and LiveData listeners, and starts in the empty state.
 * showImages appends URIs to the images list, which the adapter shares, shows the content and
 * toolbar actions, and attaches drag reordering once. writeImagesToPdf turns each loadable image
 * into JPEG bytes, sizes a page for it, scales it inside the margin and centres it.
 */
package com.ixletra.name_signature.imagestopdf;

import app.dispatch.ImageFileUtils;

import androidx.activity.result.contract.ActivityResultContracts;

import viewmodel.ImageToPdfViewModel;

import androidx.recyclerview.widget.ItemTouchHelper;

import androidx.core.view.ViewCompat;

import app.listeners2.ReorderCallback;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.elevation.ElevationOverlayProvider;
import com.itextpdf.text.DocumentException;

import app.edge.EdgeToEdgeHelper;

import androidx.activity.result.ActivityResultLauncher;

import app.listeners2.BaseActivity;
import com.ixletra.name_signature.R;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import com.itextpdf.text.Rectangle;
import com.itextpdf.text.Document;
import com.itextpdf.text.Image;

import app.reorder.ImageMoveListener;

import androidx.lifecycle.ViewModelProvider;
import app.binding.ActivityImageToPdfBinding;

import converter.ActivityCallbacks;

import app.ads.AdManager;

import app.imagetopdf.ImageAdapter;
import app.imagetopdf.LiveDataObserverCallback;
import app.imagetopdf.ToolbarMenuClickListener;
import app.imagetopdf.OptionClickListener;
import app.imagetopdf.MarginType;
import app.imagetopdf.OrientationType;
import app.imagetopdf.PageSizeType;

import app.watermark.LiveDataObserver;

import selection.SpinnerSelectionListener;

public final class ImageToPdfActivity extends BaseActivity {
    public static int defaultIndex;
    /**
     * Registered in the constructor because registerForActivityResult must be called before the
     * activity reaches STARTED; picker results go to a ToolbarMenuClickListener bound to this
     * activity.
     */
    public final ActivityResultLauncher pickImagesLauncher;
    /**
     * The adapter is given this same list instance, so both see the same items; addAll keeps
     * duplicates when the same image is added twice.
     */
    public final ArrayList<Uri> images = new ArrayList<>();
    public ActivityImageToPdfBinding binding;
    public ImageToPdfViewModel imageToPdfViewModel;
    public ImageAdapter imageAdapter;
    /**
     * Starting selections are Portrait, NoMargin and A4.
     */
    public OrientationType orientation = OrientationType.Portrait;
    public MarginType margin = MarginType.NoMargin;
    public PageSizeType pageSize = PageSizeType.A4;
    public final String imageType;
    /**
     * Stays null until the first showImages call; the null check there keeps the helper from being
     * attached to the RecyclerView twice.
     */
    private ItemTouchHelper itemTouchHelper;

    public ImageToPdfActivity() {
        super();
        imageType = "image";
        pickImagesLauncher = (ActivityResultLauncher) registerForActivityResult(
                new ActivityResultContracts.PickMultipleVisualMedia(),
                new ToolbarMenuClickListener(
                        this)
        );
    }

    /**
     * Adds pages to pdf but neither opens nor closes it. URIs whose bitmap loads as null are
     * skipped with no error, so the PDF can have fewer pages than URIs, and an empty list adds
     * none.
     */
    public final void writeImagesToPdf(List<Uri> imageUris, Document pdf, PageSizeType pageSize, MarginType margin, OrientationType orientation) throws DocumentException, IOException {

        for (Uri imageUri : imageUris) {
            Bitmap bitmap;
            if ("image/png".equals(getContentResolver().getType(imageUri))) {
                // Draw the PNG onto a white background so transparency does not turn black in JPEG
                Bitmap transparentBitmap = ImageFileUtils.loadBitmap(this, imageUri);
                if (transparentBitmap != null) {
                    // The copy has the same size as the source, so drawing the source at 0,0 over
                    // the white fill covers it exactly and transparent pixels come out white.
                    Bitmap whiteBitmap = Bitmap.createBitmap(
                            transparentBitmap.getWidth(),
                            transparentBitmap.getHeight(),
                            Bitmap.Config.ARGB_8888
                    );
                    final Canvas canvas = new Canvas(whiteBitmap);
                    canvas.drawColor(Color.WHITE);
                    canvas.drawBitmap(transparentBitmap, 0f, 0f, null);
                    bitmap = whiteBitmap;
                } else bitmap = null;
            } else
                bitmap = ImageFileUtils.loadBitmap(this, imageUri);

            if (bitmap != null) {
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                // Compress the bitmap to JPEG
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
                byte[] imageBytes = byteArrayOutputStream.toByteArray();
                byteArrayOutputStream.close();

                // The page and scaling maths below use the dimensions iText reads from these JPEG
                // bytes.
                Image image = Image.getInstance(imageBytes);
                Rectangle pageDimensions;

                // Fit makes the page exactly the image's size and ignores orientation; every other
                // size uses the enum's width and height, swapped for Landscape, so a 600 by 800
                // size becomes 800 by 600.
                switch (pageSize) {
                    case Fit:
                        pageDimensions = new Rectangle(image.getWidth(), image.getHeight());
                        break;
                    default:
                        float w = pageSize.width;
                        float h = pageSize.height;

                        if (orientation == OrientationType.Landscape) {
                            pageDimensions = new Rectangle(h, w);
                        } else {
                            pageDimensions = new Rectangle(w, h);
                        }
                        break;
                }
                // Set the page size and start a new page
                pdf.setPageSize(pageDimensions);
                // The size set just above applies to the page that newPage starts, so it must be
                // set first.
                pdf.newPage();
                // Margin in points

                float m = 0;
                // Points are 1/72 inch, so 36 is half an inch and 72 is one inch; unmatched values
                // keep m at 0.
                switch (margin) {
                    case NoMargin:
                        m = 0;
                        break;
                    case SmallMargin:
                        m = 36f;
                        break;
                    case BigMargin:
                        m = 72f;
                        break;
                }
                // m is taken once from each dimension, not from each side, so after centring every
                // side gets at least m/2. scaleToFit keeps the aspect ratio and can also enlarge.
                // Example: a 1000 by 800 Fit page with SmallMargin gives a 964 by 764 box and a
                // scale of 764/800 = 0.955, so the image becomes 955 by 764.
                image.scaleToFit(pageDimensions.getWidth() - m, pageDimensions.getHeight() - m);

                // Center the image on the page
                float left = (pageDimensions.getWidth() - image.getScaledWidth()) / 2;
                float bottom = (pageDimensions.getHeight() - image.getScaledHeight()) / 2;

                image.setAbsolutePosition(left, bottom);

                pdf.add(image);
            }
        }
    }

    public final ActivityImageToPdfBinding getBinding() {
        return binding;
    }

    /**
     * Resolves one colour attribute from the current theme and returns 0 if the theme does not set
     * it. recycle runs in finally, so the TypedArray is released even if getColor throws.
     */
    public final int getPrimaryThemeColor() {
        final TypedArray a = getTheme().obtainStyledAttributes(
                new int[]{2130968935});
        try {
            return a.getColor(0, 0);
        } finally {
            a.recycle();
        }
    }

    /**
     * Same lookup as getPrimaryThemeColor but for a different theme attribute, used to mark the
     * selected option.
     */
    public final int getAccentThemeColor() {
        final TypedArray a = getTheme().obtainStyledAttributes(
                new int[]{2130968965});
        try {
            return a.getColor(0, 0);
        } finally {
            a.recycle();
        }
    }

    /**
     * Can be called more than once; each call appends, so earlier images stay.
     * notifyDataSetChanged rebinds the whole list because items are not tracked one by one.
     */
    public final void showImages(List<Uri> images) {
        this.images.addAll(images);
        this.binding.toolbar.getMenu().findItem(R.id.convert_menu).setVisible(true);
        this.binding.toolbar.getMenu().findItem(R.id.clear_all_menu).setVisible(true);
        this.getBinding().emptyLayout.setVisibility(View.GONE);
        this.getBinding().contentLayout.setVisibility(View.VISIBLE);

        final ImageAdapter imageAdapter = this.imageAdapter;
        final ArrayList<Uri> items = this.images;
        imageAdapter.uris = items;
        imageAdapter.notifyDataSetChanged();

        // Attach ItemTouchHelper to the RecyclerView
        if (this.itemTouchHelper == null) {
            // Drag moves go through ImageMoveListener, which gets this activity and so can reach
            // the shared images list.
            ReorderCallback callback = new ReorderCallback(new ImageMoveListener(this));
            ItemTouchHelper itemTouchHelper = new ItemTouchHelper(callback);
            itemTouchHelper.attachToRecyclerView(getBinding().recyclerView);
            this.itemTouchHelper = itemTouchHelper;
        }

    }

    /**
     * Both orientation icons are reset before the selected one is tinted, so the accent wins even
     * when selectedIcon is one of them.
     */
    public final void tintOptionIcons(ImageView selectedIcon) {
        // Reset the tint of the other icons to the primary theme color
        getBinding().portraitIcon.setImageTintList(ColorStateList.valueOf(getPrimaryThemeColor()));
        getBinding().landscapeIcon.setImageTintList(ColorStateList.valueOf(getPrimaryThemeColor()));

        // Apply the accent theme color to the selected option
        selectedIcon.setImageTintList(ColorStateList.valueOf(getAccentThemeColor()));
    }

    /**
     * Padding is set again on every option after the backgrounds change, because
     * setBackgroundResource can replace a view's padding with the new drawable's padding.
     */
    public final void highlightOrientationOption(LinearLayout selected) {
        // Reset the background for all options
        getBinding().portraitOption.setBackgroundResource(2131231616);
        getBinding().landscapeOption.setBackgroundResource(2131231616);

        // Highlight the selected option
        selected.setBackgroundResource(2131231617);
        applyPadding(getBinding().portraitOption);
        applyPadding(getBinding().landscapeOption);
    }

    /**
     * Same reset-then-highlight order as tintOptionIcons, over the three margin icons.
     */
    public final void tintMarginIcons(ImageView selectedIcon) {
        getBinding().smallMarginIcon.setImageTintList(ColorStateList.valueOf(getPrimaryThemeColor()));
        getBinding().bigMarginIcon.setImageTintList(ColorStateList.valueOf(getPrimaryThemeColor()));
        getBinding().noMarginIcon.setImageTintList(ColorStateList.valueOf(getPrimaryThemeColor()));

        // Apply the accent theme color to the selected margin icon
        selectedIcon.setImageTintList(ColorStateList.valueOf(getAccentThemeColor()));
    }

    /**
     * Same background swap and padding restore as highlightOrientationOption, over the three
     * margin options.
     */
    public final void highlightMarginOption(LinearLayout linearLayout) {
        // First, reset the background of all options to the unselected one
        getBinding().noMarginOption.setBackgroundResource(2131231616);
        getBinding().smallMarginOption.setBackgroundResource(2131231616);
        getBinding().bigMarginOption.setBackgroundResource(2131231616);

        // Then, set the background of the clicked linearLayout to the selected one
        linearLayout.setBackgroundResource(2131231617);
        applyPadding(getBinding().noMarginOption);
        applyPadding(getBinding().smallMarginOption);
        applyPadding(getBinding().bigMarginOption);
    }

    public static void applyPadding(LinearLayout linearLayout) {
        int paddingInDp = 8;
        final Resources r = linearLayout.getContext().getResources();
        // Converts 8dp to pixels, rounding to the nearest pixel; at density 3 this is 24 + 0.5 =
        // 24.5, cast to 24.
        int paddingInPx = (int) (paddingInDp * r.getDisplayMetrics().density + 0.5f);
        linearLayout.setPadding(paddingInPx, paddingInPx, paddingInPx, paddingInPx);
    }

    /**
     * The binding is set before any getBinding call, because every later step reads views through
     * it.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final ActivityImageToPdfBinding activityImageToPdfBinding = ActivityImageToPdfBinding.inflate(getLayoutInflater());
        this.binding = activityImageToPdfBinding;
        final var root = activityImageToPdfBinding.root;
        EdgeToEdgeHelper.enable(this);
        ViewCompat.setOnApplyWindowInsetsListener(getBinding().root, new ActivityCallbacks(12));

        setContentView(this.getBinding().root);
        // ViewModelProvider returns the existing ImageToPdfViewModel across configuration changes
        // instead of building a new one.
        this.imageToPdfViewModel = (ImageToPdfViewModel) (
                new ViewModelProvider(
                        this.getViewModelStore(),
                        this.getDefaultViewModelProviderFactory(),
                        this.getDefaultViewModelCreationExtras())
        ).get(ImageToPdfViewModel.class);

        // Load Ad
        var throttle = AdManager.throttle;
        // An interstitial is loaded only when none is held yet, so recreating this activity does
        // not start a second load.
        if (throttle.getAdManager().interstitialAd == null) {
            throttle.getAdManager().loadAd(this, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        }

        // Modify the status bar color and text color
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O_MR1) {
            // Dark icons on light status and navigation bars
            root.setSystemUiVisibility(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
        } else if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            // Dark text, light background
            root.setSystemUiVisibility(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }

        // The surface colour at elevation level 2 (3dp).
        int newColor = new ElevationOverlayProvider(this).compositeOverlayWithThemeSurfaceColorIfNeeded(3 * getResources().getDisplayMetrics().density);
        // The toolbar, status bar and navigation bar get the same colour so they look like one
        // surface; outside an elevation-overlay theme the surface colour is returned unchanged.
        this.getBinding().toolbar.setBackgroundColor(newColor);
        this.getWindow().setStatusBarColor(newColor);
        this.getWindow().setNavigationBarColor(newColor);
        this.getBinding().bannerAdView.loadBanner(this, "ca-app-pub-0000000000000000/0000000000");

        // Convert and clear-all stay hidden until showImages reveals them, so they cannot be used
        // on an empty list.
        this.getBinding().toolbar.setOnMenuItemClickListener(new ToolbarMenuClickListener(this));
        this.getBinding().toolbar.getMenu().findItem(R.id.convert_menu).setVisible(false);
        this.getBinding().toolbar.getMenu().findItem(R.id.clear_all_menu).setVisible(false);

        // Set up the horizontal image list
        this.imageAdapter = new ImageAdapter(this, this.images, this);
        this.getBinding().recyclerView.setAdapter(this.imageAdapter);
        // Orientation 0 is LinearLayoutManager.HORIZONTAL, which gives the sideways scrolling
        // list.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, 0, false);
        this.getBinding().recyclerView.setLayoutManager(layoutManager);
        var itemAnimator = this.getBinding().recyclerView.getItemAnimator();
        if (itemAnimator != null) {
            // Sets how long the slide animation lasts when a drag reorders items.
            itemAnimator.setMoveDuration(250L);
        }
        // One listener class is used for all options, told apart by code: 1 to 3 for the margin
        // options and 4 and 5 for orientation, with 0 used below for the empty layout.
        this.getBinding().noMarginOption.setOnClickListener(new OptionClickListener(this, 1));
        this.getBinding().smallMarginOption.setOnClickListener(new OptionClickListener(this, 2));
        this.getBinding().bigMarginOption.setOnClickListener(new OptionClickListener(this, 3));
        this.getBinding().portraitOption.setOnClickListener(new OptionClickListener(this, 4));
        this.getBinding().landscapeOption.setOnClickListener(new OptionClickListener(this, 5));

        this.getBinding().spinner.setSelection(6);

        // Each observer is tied to this activity's lifecycle, so its callback only runs while the
        // activity is active and is removed when it is destroyed.
        this.imageToPdfViewModel.conversionStatus.observe(this,
                new LiveDataObserver(new LiveDataObserverCallback(this, 2), 2)
        );
        this.imageToPdfViewModel.conversionResult.observe(this,
                new LiveDataObserver(new LiveDataObserverCallback(this, 0), 2)
        );
        this.imageToPdfViewModel.conversionError.observe(this,
                new LiveDataObserver(new LiveDataObserverCallback(this, 1), 2)
        );
        // Set onItemSelectedListener

        this.getBinding().spinner.setOnItemSelectedListener(
                new SpinnerSelectionListener(3, this)
        );

        this.getBinding().emptyLayout.setOnClickListener(
                new OptionClickListener(this, 0)
        );

        // Start in the empty state; showImages flips these two visibilities when images arrive.
        this.getBinding().emptyLayout.setVisibility(View.VISIBLE);
        this.getBinding().contentLayout.setVisibility(View.GONE);

        // Sources are tried in order: a non-empty list in the stream extra, then the intent's data
        // URI, then a single URI in the stream extra. Only the first one found is shown.
        List<Uri> IMAGE_URIS = this.getIntent().
                getParcelableArrayListExtra(
                        "android.intent.extra.STREAM"
                );
        Uri IMAGE_URI = this.getIntent().
                getParcelableExtra("android.intent.extra.STREAM");
        if (IMAGE_URIS != null && !IMAGE_URIS.isEmpty()) {
            this.showImages(IMAGE_URIS);
        } else {
            Uri data = this.getIntent().getData();
            if (data != null) {
                this.showImages(ImageFileUtils.singletonList(data));
            } else {
                if (IMAGE_URI != null) {
                    this.showImages(ImageFileUtils.singletonList(IMAGE_URI));
                }
            }
        }
    }
}
