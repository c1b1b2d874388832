/*
 * Shows a list of image URIs from the launching intent in a swipeable pager, with a title, file
 * name and size line for the current image, and previous/next buttons that are hidden at the ends.
 * onCreate inflates the layout, checks that every required view exists, stores them in the binding
 * and sets it as content. It then reads the URI list, installs the pager adapter, fills in the
 * first image's info and registers a page-change callback. updateNavButtons and showImageInfo read
 * both the binding and the URI list, so they only work after onCreate has set both fields; before
 * that the getters throw.
 */
package com.ixletra.name_signature.activities.pdfToImages.ImagesPreview;


import app.edge.EdgeToEdgeHelper;
import kotlin.jvm.internal.Intrinsics;


import app.listeners2.ConfigHandler;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import callbacks.StickerBitmapSource;

import app.binding.ImagesPreviewBinding;
import com.google.android.material.appbar.MaterialToolbar;
import com.i2hammad.admanagekit.admob.BannerAdView;
import com.ixletra.name_signature.R;


import app.imagepreview.TextElementView;
import app.imagepreview.PreviewActionListener;

import app.listeners2.BaseActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public final class MainActivity extends BaseActivity {
    /**
     * Index given to showImageInfo and updateNavButtons right after the adapter is set, matching
     * the pager's first page.
     */
    public static final int START_INDEX = 0;
    /** Read by PreviewActionListener's handlers; the read only makes sure this class is initialised. */
    public static int $r8$clinit;
    /**
     * Set once in onCreate: m is the root layout, n the subtitle text, o the title text, p the
     * name text, q the next button, r the previous button, and s, t and u the three action
     * buttons.
     */
    public ImagesPreviewBinding binding;
    /**
     * Typed Object but set in onCreate to the intent's list, or to an empty list, so it is never
     * null after that; it is read only through getUris, which casts it to List.
     */
    public Object uris;

    /**
     * Returns the binding or throws Kotlin's uninitialized-property exception if onCreate has not
     * assigned it yet; the throw null is never reached and only marks the end of the method.
     */
    public final ImagesPreviewBinding getBinding() {
        ImagesPreviewBinding imagesPreviewBinding = this.binding;
        if (imagesPreviewBinding != null) {
            return imagesPreviewBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    /**
     * Same guard as getBinding; the cast is unchecked, and elements are cast to Uri only where
     * they are used.
     */
    public final List getUris() {
        Object obj = this.uris;
        if (obj != null) {
            return (List) obj;
        }
        Intrinsics.throwUninitializedPropertyAccessException("uris");
        throw null;
    }

    /**
     * Visibility 4 is View.INVISIBLE and 0 is View.VISIBLE, so the buttons keep their space in the
     * layout. With 3 URIs, i = 0 hides previous and shows next, and i = 2 hides next. With a
     * single URI both buttons are hidden.
     */
    public final void updateNavButtons(int i) {
        int size = getUris().size();
        ((ImageButton) getBinding().r).setVisibility(i == 0 ? 4 : 0);
        ((ImageButton) getBinding().q).setVisibility(i == size + -1 ? 4 : 0);
    }


    /**
     * Fills the three text views for position i; i must be a valid index into the URI list, or get
     * throws.
     */
    public final void showImageInfo(int i) {

        int imageNumber=i + 1;
        String title = imageNumber + "/" + getUris().size() + " Image";

        Uri uri = (Uri) getUris().get(i);

        // The name and size come from the URI's path read as a local file path. A path that names
        // no existing file gives length 0, so it shows "0 KB". A URI with no path leaves both name
        // and size null.
        String name = uri.getPath() != null ? new File(uri.getPath()).getName() : null;

        String size = null;
        if (uri.getPath() != null) {
            long sizeInBytes = new File(uri.getPath()).length();
            // Integer division truncates, so 5000 bytes gives 4 KB.
            long sizeInKB = sizeInBytes / 1024;

            // At 1024 KB or more the KB value is divided again: 1,536,000 bytes is 1500 KB, and
            // 1500 / 1024 formats as "1.46 MB". String.format uses the default locale, so the
            // decimal mark can differ.
            size = sizeInKB < 1024
                    ? sizeInKB + " KB"
                    : String.format("%.2f MB", new Object[]{(double) sizeInKB / 1024});
        }

        // For the second of five images this reads "Size: 4 KB · Image: 2", and the title reads
        // "2/5 Image". A null size appears as the text null.
        String subtitle = "Size: " + size + " · Image: " + (imageNumber);

        ((TextView) getBinding().o).setText(title);
        ((TextView) getBinding().p).setText(name);
        ((TextView) getBinding().n).setText(subtitle);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Setup order matters: the binding must exist before setContentView and before any getter
        // is used, and the URI list must be stored before getUris is called.
        super.onCreate(savedInstanceState);
        EdgeToEdgeHelper.enable(this);

        // The layout is inflated with no parent and not attached, so it only joins the window at
        // setContentView.
        View view = getLayoutInflater().inflate(2131558450, null, false);
        // Each required view is looked up in turn; missingId holds the one being checked
        int missingId = 2131361910;
        // Views that are checked here but not kept must still exist. If any lookup returns null,
        // control falls out of the nesting to the throw at the end, which names the view that
        // missingId points to.
        if ((LinearLayout) view.findViewById(2131361910) != null) {
            missingId = 2131362000;
            if ((BannerAdView) view.findViewById(2131362000) != null) {
                missingId = 2131362406;
                TextView subtitleText = (TextView) view.findViewById(2131362406);
                if (subtitleText != null) {
                    missingId = 2131362407;
                    TextView titleText = (TextView) view.findViewById(2131362407);
                    if (titleText != null) {
                        missingId = 2131362408;
                        TextView nameText = (TextView) view.findViewById(2131362408);
                        if (nameText != null) {
                            // The inflated root itself must be a RelativeLayout, or this cast
                            // throws.
                            RelativeLayout rootLayout = (RelativeLayout) view;
                            missingId = 2131362882;
                            if ((MaterialToolbar) view.findViewById(2131362882) != null) {
                                missingId = 2131362996;
                                ImageButton nextButton = (ImageButton) view.findViewById(2131362996);
                                if (nextButton != null) {
                                    missingId = 2131363077;
                                    if ((TextView) view.findViewById(2131363077) != null) {
                                        missingId = 2131363078;
                                        if ((LinearLayout) view.findViewById(2131363078) != null) {
                                            missingId = 2131363122;
                                            ImageButton previousButton = (ImageButton) view.findViewById(2131363122);
                                            if (previousButton != null) {
                                                missingId = 2131363340;
                                                Button firstActionButton = (Button) view.findViewById(2131363340);
                                                if (firstActionButton != null) {
                                                    missingId = 2131363341;
                                                    Button secondActionButton = (Button) view.findViewById(2131363341);
                                                    if (secondActionButton != null) {
                                                        missingId = 2131363521;
                                                        if ((TextView) view.findViewById(2131363521) != null) {
                                                            missingId = 2131363691;
                                                            Button thirdActionButton = (Button) view.findViewById(2131363691);
                                                            if (thirdActionButton != null) {
                                                                missingId = 2131363689;
                                                                ViewPager2 viewPager = (ViewPager2) view.findViewById(2131363689);
                                                                if (viewPager != null) {
                                                                    // The binding is filled only after every lookup has
                                                                    // succeeded, so it never holds a null view.
                                                                    ImagesPreviewBinding imagesPreviewBinding = new ImagesPreviewBinding();
                                                                    imagesPreviewBinding.m = rootLayout;
                                                                    imagesPreviewBinding.n = subtitleText;
                                                                    imagesPreviewBinding.o = titleText;
                                                                    imagesPreviewBinding.p = nameText;
                                                                    imagesPreviewBinding.q = nextButton;
                                                                    imagesPreviewBinding.r = previousButton;
                                                                    imagesPreviewBinding.s = firstActionButton;
                                                                    imagesPreviewBinding.t = secondActionButton;
                                                                    imagesPreviewBinding.u = thirdActionButton;
                                                                    imagesPreviewBinding.viewPager = viewPager;
                                                                    this.binding = imagesPreviewBinding;
                                                                    setContentView((RelativeLayout) getBinding().m);

                                                                    // This runs after setContentView because the
                                                                    // activity's findViewById searches the content that
                                                                    // has just been set.
                                                                    androidx.core.view.ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.mianroot), new ConfigHandler(20));

                                                                    // A missing extra becomes an empty list, so getUris
                                                                    // cannot throw from here on.
                                                                    Object parcelableArrayListExtra = getIntent().getParcelableArrayListExtra("uriList");
                                                                    if (parcelableArrayListExtra == null) {
                                                                        parcelableArrayListExtra = kotlin.collections.CollectionsKt.emptyList();
                                                                    }
                                                                    this.uris = parcelableArrayListExtra;


                                                                    List<Uri> arrayList = getUris();


                                                                    // With no URIs no adapter or page callback is
                                                                    // installed, and the info and nav buttons are left
                                                                    // as inflated.
                                                                    if (arrayList.size() > 0) {
                                                                        TextElementView pdfPagerAdapter = new TextElementView(this, arrayList, (ViewPager2) getBinding().viewPager);
                                                                        ((ViewPager2) getBinding().viewPager).setAdapter(pdfPagerAdapter);
                                                                        // The first page's info and buttons are set directly
                                                                        // because they are set before the callback is
                                                                        // registered.
                                                                        showImageInfo(START_INDEX);
                                                                        updateNavButtons(START_INDEX);
                                                                        StickerBitmapSource stickerBitmapSource = new StickerBitmapSource(2, this);
                                                                        ((ViewPager2) getBinding().viewPager).registerOnPageChangeCallback(stickerBitmapSource);
                                                                    }
                                                                    // All five click listeners are attached even when
                                                                    // the list is empty. Each gets this activity and a
                                                                    // distinct int from 0 to 4, which is the only thing
                                                                    // that tells them apart: 0 for t, 1 for u, 2 for s,
                                                                    // 3 for the previous button r and 4 for the next
                                                                    // button q.
                                                                    int i = 0;
                                                                    ((Button) getBinding().t).setOnClickListener(new PreviewActionListener(this, i));
                                                                    ((Button) getBinding().u).setOnClickListener(new PreviewActionListener(this, 1));
                                                                    ((Button) getBinding().s).setOnClickListener(new PreviewActionListener(this, 2));

                                                                    ((ImageButton) getBinding().r).setOnClickListener(new PreviewActionListener(this, 3));
                                                                    ((ImageButton) getBinding().q).setOnClickListener(new PreviewActionListener(this, 4));
                                                                    return;
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup failed; getResourceName turns missingId into the view's
        // resource name for the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
