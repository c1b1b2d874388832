/*
 * GridView subclass that replaces any height constraint from its parent when measuring.
 */
package com.ixletra.name_signature.color_tool.color_picker;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

public class NestedGridView extends GridView {

    public NestedGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // let the grid take the full height of its content
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        // The large AT_MOST bound still fits within MeasureSpec's size bits.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
