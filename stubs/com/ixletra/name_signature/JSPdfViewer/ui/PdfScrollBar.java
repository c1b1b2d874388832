// Stand-in for the scroll bar view of the Android PDF viewer library's UI (com.bhuvaneshw.pdfviewer,
// JitPack only), which is not served here. It lies over the viewer: a bar along the bottom and one
// along the right side, each with a draggable handle (R.id.scrollHandle).
package com.ixletra.name_signature.JSPdfViewer.ui;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.ixletra.name_signature.R;

public class PdfScrollBar extends FrameLayout {
    public final FrameLayout horizontalBar;
    public final FrameLayout verticalBar;

    public PdfScrollBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        int thickness = (int) (8 * getResources().getDisplayMetrics().density);
        int length = thickness * 6;
        this.horizontalBar = makeBar(context, length, thickness);
        this.verticalBar = makeBar(context, thickness, length);
        addView(this.horizontalBar, new LayoutParams(LayoutParams.MATCH_PARENT, thickness, Gravity.BOTTOM));
        addView(this.verticalBar, new LayoutParams(thickness, LayoutParams.MATCH_PARENT, Gravity.END));
    }

    private static FrameLayout makeBar(Context context, int handleWidth, int handleHeight) {
        FrameLayout bar = new FrameLayout(context);
        View handle = new View(context);
        handle.setId(R.id.scrollHandle);
        handle.setBackgroundColor(Color.GRAY);
        bar.addView(handle, new LayoutParams(handleWidth, handleHeight));
        return bar;
    }
}
