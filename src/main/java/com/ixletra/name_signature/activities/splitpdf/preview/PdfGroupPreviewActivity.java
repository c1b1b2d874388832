/*
 * Previews a group of files whose paths arrive as a string list in the launching intent. It pages
 * through them in a ViewPager2 and shows a count title, the file name, a size line and
 * previous/next buttons that are hidden at the ends. onCreate inflates the layout, checks that
 * every required view exists, builds the binding, sets it as content, loads the banner and
 * attaches an insets listener to the root. It then reads the path list, installs the adapter,
 * fills in the first entry's info and registers a page-change callback, and finally wires five
 * click listeners. updateNavButtons and showPdfInfo read both the binding and pdfPaths, so they
 * are meant to run only after onCreate has set them.
 */
package com.ixletra.name_signature.activities.splitpdf.preview;

import app.edge.EdgeToEdgeHelper;
import kotlin.jvm.internal.Intrinsics;


import app.listeners2.ConfigHandler;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import callbacks.StickerBitmapSource;

import viewbinding.PdfGroupPreviewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.i2hammad.admanagekit.admob.BannerAdView;


import app.imagepreview.TextElementView;

import app.listeners2.BaseActivity;

import app.pdf3.PdfPreviewClickListener;

import java.io.File;
import java.util.ArrayList;

public final class PdfGroupPreviewActivity extends BaseActivity {
    /**
     * Position passed to showPdfInfo and updateNavButtons right after the adapter is set, matching
     * the pager's first page.
     */
    public static final int START_INDEX = 0;
    /**
     * Assigned once in onCreate after all views are found; each method re-checks it for null
     * before every read and throws Kotlin's uninitialized-property exception if it is still unset.
     */
    public PdfGroupPreviewBinding binding;
    /**
     * Taken from the intent extra "pdf_paths" and left null if the extra is absent;
     * updateNavButtons and showPdfInfo both allow for null here.
     */
    public ArrayList pdfPaths;

    /**
     * Visibility 4 is View.INVISIBLE and 0 is View.VISIBLE; i2 starts visible and changes only for
     * the last index.
     */
    public final void updateNavButtons(int i) {
        ArrayList arrayList = this.pdfPaths;
        int i2 = 0;
        // A null list counts as size 0. Then i == size - 1 only when i is -1, so for any real
        // index the next button stays visible.
        int size = arrayList != null ? arrayList.size() : 0;

        PdfGroupPreviewBinding pdfGroupPreviewBinding = this.binding;
        if (pdfGroupPreviewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((ImageButton) pdfGroupPreviewBinding.previousButton).setVisibility(i == 0 ? 4 : 0);

        PdfGroupPreviewBinding pdfGroupPreviewBinding2 = this.binding;
        if (pdfGroupPreviewBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        if (i == size + -1) {
            i2 = 4;
        }
        ((ImageButton) pdfGroupPreviewBinding2.nextButton).setVisibility(i2);
    }

    /**
     * Fills the title, name and subtitle for position i. When pdfPaths is non-null, i must be
     * within its bounds or get throws.
     */
    public final void showPdfInfo(int i) {

        int pdfNumber = i + 1;
        StringBuilder sb = new StringBuilder();
        sb.append(pdfNumber);
        sb.append("/");
        ArrayList arrayList = this.pdfPaths;

        // With 4 paths and i = 1 the title becomes "2/4 File". A null list appends the text null
        // in place of the count.
        sb.append(arrayList != null ? arrayList.size() : null);
        sb.append(" File");
        String title = sb.toString();

        ArrayList arrayList2 = this.pdfPaths;
        // A null list, or a null entry, falls back to the literal "Unknown File". That is then
        // treated as a path, so the name is that text and the length is 0 unless such a file
        // exists.
        String filePath = arrayList2 != null ? (String) arrayList2.get(i) : null;
        if (filePath == null) {
            filePath = "Unknown File";
        }

        // Both the name and the size are read from the local file system at this path. File.length
        // returns 0 for a path that names no file, which shows as "0 KB".
        String name = new File(filePath).getName();

        long sizeInBytes = new File(filePath).length();
        // Integer division truncates: 2047 bytes gives 1 KB.
        long sizeInKB = sizeInBytes / 1024;

        // At 1024 KB or more the KB value is divided again: 3,145,728 bytes is 3072 KB, which
        // formats as "3.00 MB". String.format uses the default locale for the decimal mark.
        String size = sizeInKB < 1024
                ? sizeInKB + " KB"
                : String.format("%.2f MB", new Object[]{(double) sizeInKB / 1024});

        // The label says Page but the number is the file's position. For i = 1 with a 12 KB file
        // this gives "Size: 12 KB · Page: 2".
        String subtitle = "Size: " + size + " · Page: " + (pdfNumber);

        PdfGroupPreviewBinding pdfGroupPreviewBinding = this.binding;
        if (pdfGroupPreviewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((TextView) pdfGroupPreviewBinding.titleText).setText(title);
        PdfGroupPreviewBinding pdfGroupPreviewBinding2 = this.binding;
        if (pdfGroupPreviewBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((TextView) pdfGroupPreviewBinding2.nameText).setText(name);
        PdfGroupPreviewBinding pdfGroupPreviewBinding3 = this.binding;
        if (pdfGroupPreviewBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((TextView) pdfGroupPreviewBinding3.subtitleText).setText(subtitle);
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The binding must be assigned before setContentView, before the banner and insets setup,
        // and before showPdfInfo and updateNavButtons, all of which read it.
        super.onCreate(savedInstanceState);
        EdgeToEdgeHelper.enable(this);

        // The layout is inflated with no parent and not attached, so it only joins the window at
        // setContentView.
        View view = getLayoutInflater().inflate(2131558457, null, false);
        // Each required view is looked up in turn; missingId holds the one being checked
        int missingId = 2131361910;
        if ((LinearLayout) view.findViewById(2131361910) != null) {
            missingId = 2131362000;
            // The banner view is kept here because the binding is built with it and loadBanner is
            // later called on it. Views that are checked but not kept must still exist, or control
            // falls through to the throw at the end.
            BannerAdView bannerAdView = (BannerAdView) view.findViewById(2131362000);
            if (bannerAdView != null) {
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
                                                                    // Built only after every lookup has succeeded, so no
                                                                    // field is null. The inflated root is passed in two
                                                                    // positions, and the rootLayout field read later for
                                                                    // insets is the same view given to setContentView.
                                                                    PdfGroupPreviewBinding binding = new PdfGroupPreviewBinding(rootLayout, bannerAdView,
                                                                            subtitleText, titleText, nameText, rootLayout, nextButton, previousButton,
                                                                            firstActionButton, secondActionButton, thirdActionButton, viewPager);
                                                                    this.binding = binding;

                                                                    setContentView(rootLayout);

                                                                    // From here on the null checks on binding always
                                                                    // pass, because the field was assigned just above.
                                                                    PdfGroupPreviewBinding pdfGroupPreviewBinding = this.binding;
                                                                    if (pdfGroupPreviewBinding == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                        throw null;
                                                                    }
                                                                    ((BannerAdView) pdfGroupPreviewBinding.bannerAdView).loadBanner(this, "ca-app-pub-0000000000000000/0000000000");
                                                                    PdfGroupPreviewBinding pdfGroupPreviewBinding2 = this.binding;
                                                                    if (pdfGroupPreviewBinding2 == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                        throw null;
                                                                    }
                                                                    // Insets are handled on the bound root, which is the
                                                                    // content view set above.
                                                                    androidx.core.view.ViewCompat.setOnApplyWindowInsetsListener((RelativeLayout) pdfGroupPreviewBinding2.rootLayout, new ConfigHandler(23));

                                                                    // getStringArrayListExtra returns null when the
                                                                    // extra is missing. The null is stored as is rather
                                                                    // than replaced, and the log lines only record which
                                                                    // case occurred.
                                                                    ArrayList stringArrayListExtra = getIntent().getStringArrayListExtra("pdf_paths");
                                                                    this.pdfPaths = stringArrayListExtra;


                                                                    if (stringArrayListExtra == null) {
                                                                        Log.e("PdfGroupPreviewActivity", "pdfPaths is null");
                                                                    } else {
                                                                        Log.d("PdfGroupPreviewActivity", "pdfPaths size: " + Integer.valueOf(stringArrayListExtra.size()));
                                                                    }


                                                                    ArrayList arrayList = this.pdfPaths;

                                                                    // A null or empty list skips the adapter, the
                                                                    // first-page info and the page callback, leaving
                                                                    // those views as inflated. The click listeners below
                                                                    // are still attached.
                                                                    if (arrayList != null && !arrayList.isEmpty()) {
                                                                        PdfGroupPreviewBinding pagerBinding = this.binding;
                                                                        if (pagerBinding == null) {
                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                            throw null;
                                                                        }
                                                                        // The adapter gets the activity, the path list and
                                                                        // the pager; setAdapter requires it to be a
                                                                        // RecyclerView adapter.
                                                                        TextElementView pdfPagerAdapter = new TextElementView(this, arrayList, (ViewPager2) pagerBinding.viewPager);
                                                                        PdfGroupPreviewBinding pdfGroupPreviewBinding3 = this.binding;
                                                                        if (pdfGroupPreviewBinding3 == null) {
                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                            throw null;
                                                                        }

                                                                        ((ViewPager2) pdfGroupPreviewBinding3.viewPager).setAdapter(pdfPagerAdapter);
                                                                        // The first entry's info and buttons are filled
                                                                        // directly because the page callback is only
                                                                        // registered on the next lines.
                                                                        showPdfInfo(START_INDEX);
                                                                        updateNavButtons(START_INDEX);
                                                                        PdfGroupPreviewBinding pdfGroupPreviewBinding4 = this.binding;
                                                                        if (pdfGroupPreviewBinding4 == null) {
                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                            throw null;
                                                                        }
                                                                        // The page-change callback is registered last, after
                                                                        // the adapter is set and the first entry is shown.
                                                                        StickerBitmapSource stickerBitmapSource = new StickerBitmapSource(3, this);
                                                                        ((ViewPager2) pdfGroupPreviewBinding4.viewPager).registerOnPageChangeCallback(stickerBitmapSource);
                                                                    } else {
                                                                        Log.e("PdfGroupPreviewActivity", "pdfPaths is null or empty");
                                                                    }
                                                                    // Each of the five listeners gets this activity and
                                                                    // a distinct int from 0 to 4, which is the only
                                                                    // thing that tells them apart. In order they are 0
                                                                    // for the second action button, 1 for the third, 2
                                                                    // for the first, 3 for previous and 4 for next.
                                                                    int i = 0;

                                                                    PdfGroupPreviewBinding pdfGroupPreviewBinding5 = this.binding;
                                                                    if (pdfGroupPreviewBinding5 == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                        throw null;
                                                                    }
                                                                    ((Button) pdfGroupPreviewBinding5.secondActionButton).setOnClickListener(new PdfPreviewClickListener(this, i));
                                                                    PdfGroupPreviewBinding pdfGroupPreviewBinding6 = this.binding;
                                                                    if (pdfGroupPreviewBinding6 == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                        throw null;
                                                                    }
                                                                    ((Button) pdfGroupPreviewBinding6.thirdActionButton).setOnClickListener(new PdfPreviewClickListener(this, 1));
                                                                    PdfGroupPreviewBinding pdfGroupPreviewBinding7 = this.binding;
                                                                    if (pdfGroupPreviewBinding7 == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                        throw null;
                                                                    }
                                                                    ((Button) pdfGroupPreviewBinding7.firstActionButton).setOnClickListener(new PdfPreviewClickListener(this, 2));

                                                                    PdfGroupPreviewBinding pdfGroupPreviewBinding8 = this.binding;
                                                                    if (pdfGroupPreviewBinding8 == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                        throw null;
                                                                    }
                                                                    ((ImageButton) pdfGroupPreviewBinding8.previousButton).setOnClickListener(new PdfPreviewClickListener(this, 3));
                                                                    PdfGroupPreviewBinding pdfGroupPreviewBinding9 = this.binding;
                                                                    // The last check is written the other way round but
                                                                    // does the same thing: attach the next button's
                                                                    // listener when binding is set, otherwise throw.
                                                                    if (pdfGroupPreviewBinding9 != null) {
                                                                        ((ImageButton) pdfGroupPreviewBinding9.nextButton).setOnClickListener(new PdfPreviewClickListener(this, 4));
                                                                    } else {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                        throw null;
                                                                    }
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
        // Reached only when a lookup failed; getResourceName turns missingId into the resource
        // name of the first missing view for the exception message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
