/*
 * Builds the horizontal start strip of a TextInputLayout: a checkable icon button followed by a
 * prefix text view, configured once from styled attributes in the constructor. The strip is
 * visible when the icon is visible, or when a non-empty prefix exists and hintDisabled is false.
 * Each visibility update then calls the host's q. The prefix padding follows the host's edit text
 * in p and is recomputed on each measure and each icon toggle. getOffsetWidth reports the
 * horizontal space the strip takes.
 */
package app.compat;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.android.gms.internal.ads.j2_2;
import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.textfield.TextInputLayout;

import java.util.WeakHashMap;

import icons.IconUtils;
import resources.ResourceUtils;
import ripple.RippleColors;
import ripple.RippleFactory;
import textutil.TextHelpers;
import viewcompat.ViewCompatCache;
import viewutil.DisplayUtils;
import widget.TextViewCompat;

public final class StartIconLayout extends LinearLayout {
    public CharSequence prefixText;
    public final TextViewCompat prefixTextView;
    public final CheckableImageButton startIconView;
    public ColorStateList startIconTintList;
    public PorterDuff.Mode startIconTintMode;
    public ImageView.ScaleType startIconScaleType;
    public View.OnLongClickListener startIconLongClickListener;
    public int startIconSize;
    public final TextInputLayout textInputLayout;

    public boolean hintDisabled;

    /**
     * Steps run in a fixed order. The icon is inflated before listeners and attributes touch it,
     * and the prefix text is stored before updateVisibility reads it. Both children are added
     * last, icon first, so the icon sits before the prefix.
     */
    public StartIconLayout(TextInputLayout textInputLayout, j2_2 styledAttributes) {
        super(textInputLayout.getContext());
        this.textInputLayout = textInputLayout;
        setVisibility(GONE);
        setOrientation(LinearLayout.HORIZONTAL);
        // Width wraps the content, height fills the parent, and gravity keeps the strip at the
        // start edge.
        setLayoutParams(new FrameLayout.LayoutParams(-2, -1, Gravity.START));

        // Inflated against this strip without attaching, so it gets LinearLayout params, which are
        // MarginLayoutParams as the RTL margin cast below needs; it is added explicitly at the
        // end.
        startIconView =
                (CheckableImageButton)
                        LayoutInflater.from(getContext())
                                .inflate(2131558543, this, false);

        if (Build.VERSION.SDK_INT <= 22) {
            Context context = startIconView.getContext();
            int sizePx = (int) DisplayUtils.dpToPx(4, startIconView.getContext());
            int[] stateSet = RippleColors.stateSet;
            startIconView.setBackground(RippleFactory.createRipple(sizePx, context));
        }

        prefixTextView = new TextViewCompat(getContext(), null);
        if (ResourceUtils.isRtl(getContext())) {
            ((ViewGroup.MarginLayoutParams) startIconView.getLayoutParams()).setMarginEnd(0);
        }
        // startIconLongClickListener is still null here, so both calls receive null and the icon
        // starts with no click or long-click handling. The same sequence runs when a null drawable
        // is set.
        View.OnLongClickListener onLongClickListener = startIconLongClickListener;
        startIconView.setOnClickListener(null);
        IconUtils.applyLongClickListener(startIconView, onLongClickListener);
        startIconLongClickListener = null;
        startIconView.setOnLongClickListener(null);
        IconUtils.applyLongClickListener(startIconView, null);

        TypedArray typedArray = (TypedArray) styledAttributes.o;
        // Tint list and tint mode stay null unless their attributes are present; getInt's -1
        // default is never used, because hasValue is checked first.
        if (typedArray.hasValue(69)) {
            startIconTintList =
                    ResourceUtils.getColorStateList(
                            getContext(), styledAttributes, 69);
        }

        if (typedArray.hasValue(70)) {
            startIconTintMode =
                    DisplayUtils.parseTintMode(
                            typedArray.getInt(70, -1),
                            null);
        }

        // Content description and checkable are read only when a drawable attribute exists;
        // checkable defaults to true.
        if (typedArray.hasValue(66)) {
            setStartIconDrawable(styledAttributes.j(66));

            if (typedArray.hasValue(65)) {
                CharSequence contentDescription =
                        typedArray.getText(65);
                if (startIconView.getContentDescription() != contentDescription) {
                    startIconView.setContentDescription(contentDescription);
                }
            }

            startIconView.setCheckable(typedArray.getBoolean(64, true));
        }

        // Falls back to a dimension resource, and a negative size throws. Because startIconSize
        // starts at 0, a resolved size of 0 leaves the minimum width and height untouched, while
        // 48 sets both to 48 px.
        int startSize = typedArray.getDimensionPixelSize(67, getResources().getDimensionPixelSize(2131167460));
        if (startSize < 0) {
            throw new IllegalArgumentException("startIconSize cannot be less than 0");
        }
        if (startSize != startIconSize) {
            startIconSize = startSize;
            startIconView.setMinimumWidth(startSize);
            startIconView.setMinimumHeight(startSize);
        }

        if (typedArray.hasValue(68)) {
            ImageView.ScaleType scaleType =
                    IconUtils.toScaleType(
                            typedArray.getInt(68, -1));
            startIconScaleType = scaleType;
            startIconView.setScaleType(scaleType);
        }

        prefixTextView.setVisibility(GONE);
        prefixTextView.setId(2131363512);
        prefixTextView.setLayoutParams(new LinearLayout.LayoutParams(-2, -2));

        WeakHashMap viewMap = ViewCompatCache.viewMap;
        prefixTextView.setAccessibilityLiveRegion(View.ACCESSIBILITY_LIVE_REGION_POLITE);
        TextHelpers.setTextAppearance(prefixTextView, typedArray.getResourceId(60, 0));

        if (typedArray.hasValue(61)) {
            prefixTextView.setTextColor(styledAttributes.i(61));
        }

        CharSequence text = typedArray.getText(59);
        // An empty prefix counts as no prefix, but the view still receives the raw text
        prefixText = TextUtils.isEmpty(text) ? null : text;
        prefixTextView.setText(text);

        // E.g. an empty prefix attribute gives prefixText null, so with no icon drawable both the
        // strip and the prefix stay GONE.
        updateVisibility();
        addView(startIconView);
        addView(prefixTextView);
    }

    /**
     * A non-null drawable is tinted before the icon is shown, and its state is refreshed
     * afterwards. A null drawable hides the icon and clears its click and long-click listeners and
     * its content description.
     */
    public final void setStartIconDrawable(Drawable drawable) {
        CheckableImageButton checkableImageButton = startIconView;
        checkableImageButton.setImageDrawable(drawable);
        
        if (drawable != null) {
            IconUtils.applyIconTint(
                    textInputLayout, checkableImageButton, startIconTintList, startIconTintMode);
            setStartIconVisible(true);
            IconUtils.refreshIconState(textInputLayout, checkableImageButton, startIconTintList);
            return;
        }

        setStartIconVisible(false);
        View.OnLongClickListener onLongClickListener = startIconLongClickListener;
        checkableImageButton.setOnClickListener(null);
        IconUtils.applyLongClickListener(checkableImageButton, onLongClickListener);
        startIconLongClickListener = null;
        checkableImageButton.setOnLongClickListener(null);
        IconUtils.applyLongClickListener(checkableImageButton, null);
        if (checkableImageButton.getContentDescription() != null) {
            checkableImageButton.setContentDescription(null);
        }
    }

    public final void setStartIconVisible(boolean z) {
        CheckableImageButton checkableImageButton = startIconView;
        // Visibility 0 is VISIBLE. Padding and visibility are recomputed only when the requested
        // state differs, so repeating the same value does nothing.
        if ((checkableImageButton.getVisibility() == 0) != z) {
            checkableImageButton.setVisibility(z ? VISIBLE : GONE);
            updatePrefixPadding();
            updateVisibility();
        }
    }

    public final void updatePrefixPadding() {
        EditText editText = textInputLayout.p;
        // There is nothing to align with until the host has an edit text in p.
        if (editText == null) {
            return;
        }

        int start;
        // With the icon visible, the prefix gets no start padding; otherwise it takes the edit
        // text's start padding.
        if (startIconView.getVisibility() == 0) {
            start = 0;
        } else {
            WeakHashMap viewMap = ViewCompatCache.viewMap;
            start = editText.getPaddingStart();
        }
        int compoundPaddingTop = editText.getCompoundPaddingTop();
        int dimensionPixelSize = getContext().getResources().getDimensionPixelSize(2131167285);
        int compoundPaddingBottom = editText.getCompoundPaddingBottom();
        WeakHashMap viewMap = ViewCompatCache.viewMap;
        prefixTextView.setPaddingRelative(start, compoundPaddingTop, dimensionPixelSize, compoundPaddingBottom);
    }

    public final void updateVisibility() {
        // E.g. with the icon GONE and prefixText "$", hintDisabled false makes the strip and the
        // prefix VISIBLE, and hintDisabled true makes both GONE.
        boolean hasPrefix = prefixText != null && !hintDisabled;
        int visibility = startIconView.getVisibility() == 0 || hasPrefix ? View.VISIBLE : View.GONE;
        setVisibility(visibility);
        prefixTextView.setVisibility(hasPrefix ? View.VISIBLE : View.GONE);
        textInputLayout.q();
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Recomputed after every measure, so the prefix padding follows changes to the edit text's
        // padding.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        updatePrefixPadding();
    }

    /**
     * E.g. a visible 48 px icon with an 8 px end margin, zero strip padding and zero prefix start
     * padding gives 56. With the icon gone and the prefix copying a 16 px edit-text start padding,
     * it gives 16. The prefix padding counts even while the prefix is hidden.
     */
    public final int getOffsetWidth() {
        int width = 0;
        if (startIconView.getVisibility() == 0) {
            width = startIconView.getMeasuredWidth() + ((ViewGroup.MarginLayoutParams) startIconView.getLayoutParams()).getMarginEnd();
        }
        WeakHashMap viewMap = ViewCompatCache.viewMap;
        int startPadding = getPaddingStart() + prefixTextView.getPaddingStart();
        return width + startPadding;
    }
}
