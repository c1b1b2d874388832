/*
 * Lets the user build a list of page ranges for splitting a PDF. Each range is a PageRangeControl
 * that addRange builds by hand: it inflates the item layout, wires the buttons and listeners, and
 * appends the control to rangeContainer. getPageRanges reads the current controls back into
 * PageRange values, in the order they appear on screen. After each addition the registered
 * PageRangesListener gets the full list, and setTotalPages both stores the document's page count
 * and adds one range covering it.
 */
package com.ixletra.name_signature.activities.splitpdf.views;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.adapter.ClickAction;
import app.compat.ClickHandler;
import app.pagerange.PageRangeControl;
import app.pagerange.PageStepClickListener;
import app.widget.LineHeightTextView;

import com.google.android.material.card.MaterialCardView;
import com.ixletra.name_signature.R;

import model.PageRange;
import app.ui2.RangePageChangeListener;
import splitpdf.tasks.PageRangesListener;

import java.util.ArrayList;
import java.util.List;

public final class PageRangeView extends LinearLayout {
    public static final int $stable = 0;
    public static final int NO_VALUE = 0;
    public final LinearLayout rangeContainer;
    public PageRangesListener rangesListener;
    /**
     * Page count given to each control that addRange creates. The constructor starts it at 1 and
     * setTotalPages replaces it.
     */
    public int totalPages;

    public PageRangeView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        this.totalPages = 1;
        setOrientation(VERTICAL);
        // Inflating with attachToRoot true makes the layout's views children of this view, which
        // is why the findViewById calls that follow can find them.
        LayoutInflater.from(context).inflate(R.layout.layout_range_view, this, true);
        this.rangeContainer = (LinearLayout) findViewById(R.id.rangeContainer);
        ((MaterialCardView) findViewById(R.id.addRangeCardView)).setOnClickListener(new ClickHandler(21, this));
    }

    /**
     * Builds and wires one range control, then reports the whole list. The start page is always
     * set to 1, and toPage becomes the end page.
     */
    public final void addRange(int toPage) {
        Context context = getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        PageRangeControl control = new PageRangeControl(context, null, 0);
        // Default page values, replaced by the setters further below
        control.fromPage = 1;
        control.toPage = 1;
        control.totalPages = 1;
        control.setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.view_pages_range_item, control, true);
        control.titleView = (TextView) control.findViewById(R.id.text_view_title_page_range_item);
        control.fromPageView = (LineHeightTextView) control.findViewById(R.id.lineheight_text_view_from);
        ImageView imageViewDecrementFromCount = (ImageView) control.findViewById(R.id.imageview_decrement_range_item_count);
        ImageView imageViewIncrementFromCount = (ImageView) control.findViewById(R.id.imageview_increment_range_item_count);
        control.toPageView = (LineHeightTextView) control.findViewById(R.id.lineheight_text_view_to);
        ImageView imageViewDecrementToCount = (ImageView) control.findViewById(R.id.imageview_decrement_range_item_count_to);
        ImageView imageViewIncrementToCount = (ImageView) control.findViewById(R.id.imageview_increment_range_item_count_to);
        control.buttonRemove = (ImageView) control.findViewById(R.id.remove_range_button);

        // One listener class serves all five buttons. Its integer code selects the action for each
        // button: the four page steppers and the remove button.
        imageViewDecrementFromCount.setOnClickListener(new PageStepClickListener(control, 1));
        imageViewIncrementFromCount.setOnClickListener(new PageStepClickListener(control, 0));
        imageViewDecrementToCount.setOnClickListener(new PageStepClickListener(control, 3));
        imageViewIncrementToCount.setOnClickListener(new PageStepClickListener(control, 2));
        control.buttonRemove.setOnClickListener(new PageStepClickListener(control, 4));
        // The number comes from the child count before this control is added. With two ranges
        // already present, the new one is titled "Range 3".
        control.setTitleRange("Range " + (this.rangeContainer.getChildCount() + 1));
        control.setFromPage(1);
        control.setToPage(toPage);
        control.setTotalPages(this.totalPages);
        control.setDeleteClickListener(new ClickAction(10, this, control));
        control.setOnPageChangeListener(new RangePageChangeListener(1, this));
        // The control is added before the listener is called, so the list from getPageRanges
        // already includes the new range.
        this.rangeContainer.addView(control);
        PageRangesListener pageRangesListener = this.rangesListener;
        // The listener is null until setOnPageRangesUpdatedListener runs. Ranges added before that
        // point are not reported.
        if (pageRangesListener != null) {
            pageRangesListener.onPageRangesChanged(getPageRanges());
        }
    }

    /**
     * Reads the container's children in order and skips any child that is not a PageRangeControl.
     * Each call builds a new list, which is empty when there are no ranges.
     */
    public final List<PageRange> getPageRanges() {
        ArrayList<PageRange> rangeList = new ArrayList<>();
        LinearLayout linearLayout = this.rangeContainer;
        int childCount = linearLayout.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childAt = linearLayout.getChildAt(i);
            if (childAt instanceof PageRangeControl) {
                PageRangeControl pageRangeControl = (PageRangeControl) childAt;
                String titleRange = pageRangeControl.getTitleRange();
                // A control with no title still yields a PageRange, using the generic label.
                if (titleRange == null) {
                    titleRange = "Range";
                }
                int fromPage = pageRangeControl.getFromPage();
                int toPage = pageRangeControl.getToPage();
                rangeList.add(new PageRange(titleRange, fromPage, toPage));
            }
        }
        return rangeList;
    }

    public final void setOnPageRangesUpdatedListener(PageRangesListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.rangesListener = listener;
    }

    /**
     * Each call also appends a new range from page 1 to totalPages. For example, setTotalPages(12)
     * adds a range covering pages 1 to 12. Controls added earlier keep the page count they were
     * given.
     */
    public final void setTotalPages(int totalPages) {
        this.totalPages = totalPages;
        addRange(totalPages);
    }
}
