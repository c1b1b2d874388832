/*
 * Edits pages copied from ImageCache.images: a preset filter chosen from a horizontal list,
 * rotation by 90 degrees either way, and brightness, contrast and saturation set in a dialog.
 * onCreate builds the pager and filter list from the copy and starts at the "pos" extra. A chosen
 * preset runs in CropFilterCallable on an io thread, and a DispatchAdapter receives the result on
 * the main executor. The dialog's seek-bar listeners, applyFilters and the apply branch share the
 * brightness, contrast and saturation fields. The done branch writes the list back to
 * ImageCache.images and returns "isChange" true with the current pager index.
 */
package com.ixletra.name_signature.imagetopdf.activities;

import app.listeners.PageChangeListener;

import data.ImageCache;

import androidx.core.view.ViewCompat;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;

import android.app.Dialog;

import app.edge.EdgeToEdgeHelper;

import com.zomato.photofilters.imageprocessors.SubFilter;

import com.zomato.photofilters.imageprocessors.subfilters.BrightnessSubFilter;
import com.zomato.photofilters.imageprocessors.subfilters.ContrastSubFilter;
import com.zomato.photofilters.imageprocessors.subfilters.SaturationSubFilter;

import app.binding.FilterImageBinding;
import app.binding.BrightnessDialogBinding;

import androidx.core.content.ContextCompat;

import app.listeners2.BaseActivity;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import app.util.DispatchAdapter;

import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver;
import io.reactivex.rxjava3.internal.functions.Functions;

import io.reactivex.rxjava3.core.Single;

import app.binding.ActivityFilterImageBinding;
import app.binding.BrightnessBaseBinding;

import converter.ActivityCallbacks;

import app.text.StringUtils;

import app.listeners3.CropFilterCallable;

import io.reactivex.rxjava3.schedulers.Schedulers;

import app.filter.FilterState;

import app.ui.SeekBarListener;

import app.gallery.ImageItem;
import app.gallery.ImagePagerAdapter;
import app.gallery.TextAdapter;

import media.FilterOption;
import media.FilterOptionList;

import listeners.PageSelectionListener;

import java.util.ArrayList;
import java.util.Iterator;

public class FilterImageActivity extends BaseActivity implements View.OnClickListener, PageSelectionListener {

    public static final int DEFAULT_FLAG = 0;

    public ActivityFilterImageBinding binding;

    public ImagePagerAdapter imageAdapter;
    /**
     * Set to the current page's original bitmap just before a preset filter runs.
     */
    public Bitmap previewBitmap;
    /**
     * Thumbnail of the starting page, also handed to the filter list adapter.
     */
    public Bitmap originalBitmap;

    /**
     * Built by optionList.buildFilters; onItemSelected reads the mode at the chosen index.
     */
    public ArrayList filterOptions;

    /**
     * One themed Dialog reused for the adjustment dialog; the isShowing check keeps it from being
     * filled twice.
     */
    public Dialog loadingDialog;
    /**
     * Working copy of the pages; it goes back to ImageCache only from the done branch.
     */
    public ArrayList images;

    public BrightnessBaseBinding dialogBinding;

    public ImageItem currentImage;
    /**
     * Copied into the current page's thumbnail by the apply branch when any adjustment is
     * non-zero.
     */
    public Bitmap editedBitmap;
    public TextAdapter thumbnailAdapter;
    /**
     * Page index used by rotation, the adjust dialog, apply and onItemSelected, read from the
     * "pos" extra (default 0).
     */
    public int position = 0;

    public final FilterOptionList optionList = new FilterOptionList();
    public final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * A value of 0 means unchanged; applyFilters turns these values into filter arguments, and the
     * apply check tests all three against 0.
     */
    public int brightness = 0;
    public int contrast = 0;
    public int saturation = 0;
    public final ArrayList appliedFilters = new ArrayList<>();
    /**
     * The entry removed from appliedFilters each time a new preset is chosen.
     */
    public Object filterTask = new FilterState(0);

    // native libraries used by the image filters
    static {
        // This load is outside the try, so a failure propagates and initialization of this class
        // fails; only the second library may be missing.
        System.loadLibrary("opencv_java4");
        try {
            System.loadLibrary("NativeImageProcessor");
        } catch (UnsatisfiedLinkError notServed) {
            // the photo filters run in Java here (stubs/com/zomato), with no native part
        }
    }

    /**
     * postRotate takes degrees, positive turning clockwise, and the new bitmap covers the whole
     * source with filtering on. For ±90 the width and height swap: 400x300 becomes 300x400.
     */
    public static Bitmap rotateBitmap(Bitmap bitmap, float f) {
        Matrix matrix = new Matrix();
        matrix.postRotate(f);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /**
     * Sets the flag on the view and then, for a ViewGroup, on every descendant, depth-first.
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


    // highlights the first card, resets the other two
    public final void updateCardColors(CardView card1, CardView card2, CardView card3) {
        card1.setCardBackgroundColor(getResources().getColor(2131100640));
        card2.setCardBackgroundColor(getResources().getColor(2131099686));
        card3.setCardBackgroundColor(getResources().getColor(2131099686));
    }

    /**
     * Works on a mutable ARGB_8888 copy, so the input is left as it was. Brightness, contrast and
     * saturation run in that order, each taking the last one's output. Brightness b gives b+10,
     * contrast c gives 0.1*(c+10) and saturation s gives 0.1*s. With all three at 0 that is 10,
     * 1.0 and 0; with 5, 5 and 10 it is 15, 1.5 and 1.0.
     */
    public final Bitmap applyFilters(Bitmap bitmap) {
        Bitmap copy = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        ArrayList arrayList = new ArrayList();
        int i = this.brightness;
        arrayList.add(new BrightnessSubFilter(i + 10));
        arrayList.add(new ContrastSubFilter(0.1f * ((float) (this.contrast + 10))));
        arrayList.add(new SaturationSubFilter(((float) this.saturation) * 0.1f));
        // Bitmap.copy returns null when the copy cannot be made; then no filter runs and null is
        // returned.
        if (copy != null) {
            Iterator it = arrayList.iterator();

            while (it.hasNext()) {
                SubFilter filter = (SubFilter) it.next();
                try {
                    // Each filter's output replaces copy, so the next filter works on the result
                    // so far.
                    copy = filter.process(copy);
                } catch (OutOfMemoryError unused) {
                    // retry once after freeing memory
                    System.gc();
                    try {
                        // If the second try also runs out of memory, that filter is skipped, copy
                        // keeps its earlier state, and the rest still run.
                        copy = filter.process(copy);
                    } catch (OutOfMemoryError unused2) {
                    }
                }
            }
        }
        return copy;
    }

    // highlights the first label, resets the other two
    public final void updateTextColors(TextView text1, TextView text2, TextView text3) {
        text1.setTextColor(getResources().getColor(2131100640));
        text2.setTextColor(getResources().getColor(2131099693));
        text3.setTextColor(getResources().getColor(2131099693));
    }

    @Override
    public final void onItemSelected(int position) {
        // The page comes from the position field, while the parameter indexes the preset list
        // only.
        currentImage = (ImageItem) images.get(this.position);
        previewBitmap = currentImage.original;
        int i = ((FilterOption) filterOptions.get(position)).mode;
        // The previous entry is removed before a new preset runs, so it is not counted twice.
        appliedFilters.remove(filterTask);
        // The content stays locked and the progress bar visible until the filter result is
        // handled.
        setEnabledRecursive(binding.contentLayout, false);
        binding.progressBar.setVisibility(0);
        CropFilterCallable filterCallable = new CropFilterCallable(this, i, 1);
        ConsumerSingleObserver disposable = new ConsumerSingleObserver(new DispatchAdapter(11, this), Functions.ON_ERROR_MISSING);
        // The filter runs on an io thread, and DispatchAdapter receives the result on the main
        // executor.
        Single.fromCallable(filterCallable)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.from(ContextCompat.getMainExecutor(this)))
                .subscribe(disposable);
        this.disposables.add(disposable);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();

        if (id == 2131362584) {
            onBackPressed();
            return;
        }
        if (id == 2131362603) {
            // Moves the pager one page on, and does nothing on the last page.
            int currentItem = binding.viewPager.getCurrentItem() + 1;
            if (currentItem < imageAdapter.items.size()) {
                binding.viewPager.setCurrentItem(currentItem);
                return;
            }
            return;
        }
        if (id == 2131362608) {
            // At index 0 the new index is -1 and nothing moves.
            int currentItem = binding.viewPager.getCurrentItem() - 1;
            if (currentItem >= 0) {
                binding.viewPager.setCurrentItem(currentItem);
                return;
            }
            return;
        }
        if (id == 2131362587) {
            // discard the adjustments
            loadingDialog.dismiss();
            brightness = 0;
            contrast = 0;
            saturation = 0;
        } else if (id == 2131362597) {
            // apply the adjusted bitmap when anything was changed
            loadingDialog.dismiss();
            int i = brightness;
            // With all three at zero nothing is written, even if editedBitmap holds an earlier
            // result; the values are kept, so the dialog reopens at them.
            if (i != 0 || contrast != 0 || saturation != 0) {
                currentImage.thumbnail = editedBitmap;
                images.set(position, currentImage);
                imageAdapter.notifyDataSetChanged();
            }
        } else {
            if (id == 2131362593) {
                onBackPressed();
                return;
            }
            if (id == 2131362053) {
                // Clearing before addAll leaves the cache an exact copy of the edited list.
                ImageCache.images.clear();
                ImageCache.images.addAll(images);
                Intent intent = getIntent();
                // "isChange" is always true here, and "pos" is the pager's current item, which can
                // differ from the position field.
                intent.putExtra("isChange", true);
                intent.putExtra("pos", binding.viewPager.getCurrentItem());
                setResult(-1, intent);
                finish();
            } else if (id == 2131362800) {
                currentImage = (ImageItem) images.get(position);
                // The thumbnail and the original are both rotated, so the preview and the full
                // image keep the same orientation.
                Bitmap rotatedThumbnail = rotateBitmap(currentImage.thumbnail, 90.0f);
                Bitmap rotatedOriginal = rotateBitmap(currentImage.original, 90.0f);
                currentImage.thumbnail = rotatedThumbnail;
                currentImage.original = rotatedOriginal;
                images.set(position, currentImage);
                imageAdapter.notifyDataSetChanged();
            } else if (id == 2131362797) {
                currentImage = (ImageItem) images.get(position);
                // Same as the clockwise case, but -90 turns both bitmaps anticlockwise.
                Bitmap rotatedThumbnail = rotateBitmap(currentImage.thumbnail, -90.0f);
                Bitmap rotatedOriginal = rotateBitmap(currentImage.original, -90.0f);
                currentImage.thumbnail = rotatedThumbnail;
                currentImage.original = rotatedOriginal;
                images.set(position, currentImage);
                imageAdapter.notifyDataSetChanged();
            } else if (id == 2131362789) {
                // show the brightness / contrast / saturation dialog
                currentImage = (ImageItem) images.get(position);
                if (loadingDialog.isShowing()) {
                    return;
                }
                dialogBinding = (BrightnessBaseBinding) new BrightnessDialogBinding(LayoutInflater.from(this).inflate(2131558545, null, false));
                loadingDialog.setContentView(dialogBinding.getRoot());
                // Not cancelable, so back and outside touches leave it open; it closes only
                // through the cancel or apply branches.
                loadingDialog.setCancelable(false);
                loadingDialog.getWindow()
                        .setBackgroundDrawable(new ColorDrawable(0));
                loadingDialog.getWindow()
                        .setLayout(-1, -2);
                loadingDialog.show();
                // The dialog first shows the brightness value.
                StringUtils.appendAndSet(new StringBuilder(), brightness, "", dialogBinding.valueText);
                dialogBinding.cancelButton.setOnClickListener(this);
                dialogBinding.applyButton.setOnClickListener(this);
                dialogBinding.brightnessTab.setOnClickListener(this);
                dialogBinding.contrastTab.setOnClickListener(this);
                dialogBinding.saturationTab.setOnClickListener(this);
                // The seek bars take the stored values before their listeners are attached, so
                // setting them does not call the listeners.
                dialogBinding.contrastSeekBar.setProgress(contrast);
                dialogBinding.brightnessSeekBar.setProgress(brightness);
                dialogBinding.saturationSeekBar.setProgress(saturation);
                // Each seek bar gets its own listener built with this activity.
                dialogBinding.saturationSeekBar.setOnSeekBarChangeListener(new SeekBarListener(this, 0));
                dialogBinding.contrastSeekBar.setOnSeekBarChangeListener(new SeekBarListener(this, 1));
                dialogBinding.brightnessSeekBar.setOnSeekBarChangeListener(new SeekBarListener(this, 2));
            } else if (id == 2131362794) {
                StringUtils.appendAndSet(new StringBuilder(), saturation, "", dialogBinding.valueText);
                // Only the chosen seek bar stays visible (0 VISIBLE, 8 GONE), and the value text
                // shows its stored number.
                dialogBinding.saturationSeekBar.setVisibility(0);
                dialogBinding.contrastSeekBar.setVisibility(8);
                dialogBinding.brightnessSeekBar.setVisibility(8);
                BrightnessBaseBinding labelBinding = dialogBinding;
                // The first label and card passed are highlighted, so the argument order picks the
                // active tab.
                updateTextColors(labelBinding.saturationLabel, labelBinding.contrastLabel, labelBinding.brightnessLabel);
                BrightnessBaseBinding cardBinding = dialogBinding;
                updateCardColors(cardBinding.saturationCard, cardBinding.contrastCard, cardBinding.brightnessCard);
            } else if (id == 2131362792) {
                // The brightness tab shows its bar and value and highlights its own label and
                // card.
                StringUtils.appendAndSet(new StringBuilder(), brightness, "", dialogBinding.valueText);
                dialogBinding.brightnessSeekBar.setVisibility(0);
                dialogBinding.contrastSeekBar.setVisibility(8);
                dialogBinding.saturationSeekBar.setVisibility(8);
                BrightnessBaseBinding labelBinding = dialogBinding;
                updateTextColors(labelBinding.brightnessLabel, labelBinding.contrastLabel, labelBinding.saturationLabel);
                BrightnessBaseBinding cardBinding = dialogBinding;
                updateCardColors(cardBinding.brightnessCard, cardBinding.contrastCard, cardBinding.saturationCard);
            } else if (id == 2131362791) {
                // The contrast tab shows its bar and value and highlights its own label and card.
                StringUtils.appendAndSet(new StringBuilder(), contrast, "", dialogBinding.valueText);
                dialogBinding.contrastSeekBar.setVisibility(0);
                dialogBinding.brightnessSeekBar.setVisibility(8);
                dialogBinding.saturationSeekBar.setVisibility(8);
                BrightnessBaseBinding labelBinding = dialogBinding;
                updateTextColors(labelBinding.contrastLabel, labelBinding.brightnessLabel, labelBinding.saturationLabel);
                BrightnessBaseBinding cardBinding = dialogBinding;
                updateCardColors(cardBinding.contrastCard, cardBinding.brightnessCard, cardBinding.saturationCard);
            }
        }
    }


    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        EdgeToEdgeHelper.enable(this);
        binding = (ActivityFilterImageBinding) new FilterImageBinding(getLayoutInflater().inflate(2131558441, null, false));
        setContentView(binding.getRoot());
        ViewCompat.setOnApplyWindowInsetsListener(binding.getRoot(), new ActivityCallbacks(16));
        // The dialog is built with a theme, and the adjustment dialog reuses it.
        loadingDialog = new Dialog(this, 2132017452);
        setSupportActionBar(binding.toolbar);
        binding.backButton.setOnClickListener(this);
        images = new ArrayList();
        filterOptions = new ArrayList();
        // Filled before position indexes it; an empty cache or a "pos" past the end makes
        // images.get at the thumbnail read throw.
        images.addAll(ImageCache.images);
        filterOptions = optionList.buildFilters();
        position = getIntent().getIntExtra("pos", 0);
        ImagePagerAdapter imagePagerAdapter = new ImagePagerAdapter(this, images);
        imageAdapter = imagePagerAdapter;
        binding.viewPager.setAdapter(imagePagerAdapter);
        binding.viewPager.setCurrentItem(position);
        // Page changes from swiping go to a PageChangeListener built with this activity.
        binding.viewPager.addOnPageChangeListener(new PageChangeListener(5, this));
        Bitmap bitmap = ((ImageItem) images.get(position)).thumbnail;
        originalBitmap = bitmap;
        // 0 is LinearLayoutManager.HORIZONTAL, so the presets scroll sideways.
        binding.filterList.setLayoutManager(new LinearLayoutManager(this, 0, false));
        binding.filterList.setHasFixedSize(true);
        // This activity is passed as the listener, so a tapped preset calls onItemSelected with
        // its index.
        thumbnailAdapter = new TextAdapter(this, filterOptions, this, bitmap);
        binding.filterList.setAdapter(thumbnailAdapter);
        // Shows the page count one-based, split across two views: position 2 of 5 pages reads "(3"
        // and "/5)".
        binding.currentPageText.setText("(" + (position + 1));
        TextView textView = binding.totalPagesText;
        textView.setText("/" + images.size() + ")");
        binding.rotateLeftButton.setOnClickListener(this);
        binding.rotateRightButton.setOnClickListener(this);
        binding.adjustButton.setOnClickListener(this);
        binding.nextButton.setOnClickListener(this);
        binding.previousButton.setOnClickListener(this);
        binding.closeButton.setOnClickListener(this);
        binding.doneButton.setOnClickListener(this);
    }
}
