/*
 * Text view that also takes a line height from each text appearance applied to it, read from the
 * Material text-appearance attributes, when a theme boolean allows it.
 */
package app.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.resources.MaterialResources;

import com.google.android.material.resources.MaterialAttributes;

import com.google.android.material.R;

public final class LineHeightTextView extends AppCompatTextView {
    public LineHeightTextView(Context context, AttributeSet attributeSet, int n) {
        super(context, attributeSet, n);
    }

    /** The constructor that inflation from a layout calls, with the default text view style. */
    public LineHeightTextView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, android.R.attr.textViewStyle);
    }

    @Override
    public final void setTextAppearance(Context context, int resId) {
        super.setTextAppearance(context, resId);
        // The theme flag falls back to true, so a theme that omits it still gets the line height
        // applied.
        if (!MaterialAttributes.resolveBoolean(context, 2130970153, true)) {
            return;
        }
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(resId, R.styleable.MaterialTextAppearance);
        Context viewContext = this.getContext();
        int[] indices = new int[]{1, 2};
        int lineHeight = -1;
        // The first attribute index that yields a size wins.
        for (int i = 0; i < 2 && lineHeight < 0; ++i) {
            lineHeight = MaterialResources.getDimensionPixelSize(viewContext, typedArray, indices[i], -1);
        }
        // The typed array is recycled once the value is read; lineHeight is a plain int and stays
        // usable.
        typedArray.recycle();
        // -1 means neither index gave a size; zero is accepted and applied.
        if (lineHeight >= 0) {
            this.setLineHeight(lineHeight);
        }
    }
}
