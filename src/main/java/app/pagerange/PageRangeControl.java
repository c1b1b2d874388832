/*
 * A row view holding a page range, from page to to page, bounded by a total page count. The page
 * and title setters keep the fields and their text views in step. Delete and page-change listeners
 * are stored here for click handlers such as PageStepClickListener to read. No view field is
 * assigned in this class, so each must be set before the setters that write to it are called.
 */
package app.pagerange;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.widget.LineHeightTextView;

public final class PageRangeControl extends LinearLayout {
   public ImageView buttonRemove;
   public int fromPage;
   public int toPage;
   public int totalPages;
   public LineHeightTextView fromPageView;
   public LineHeightTextView toPageView;
   public String titleRange;
   public TextView titleView;
   public View.OnClickListener deleteClickListener;
   public app.ui2.RangePageChangeListener onPageChangeListener;

   public PageRangeControl(Context context, AttributeSet attrs, int defaultStyle) {
      super(context, attrs, defaultStyle);
   }

   public final ImageView getButtonRemove() {
      return this.buttonRemove;
   }

   public final int getFromPage() {
      return this.fromPage;
   }

   public final String getTitleRange() {
      return this.titleRange;
   }

   public final int getToPage() {
      return this.toPage;
   }

   public final int getTotalPages() {
      return this.totalPages;
   }

   public final void setButtonRemove(ImageView buttonRemove) {
      this.buttonRemove = buttonRemove;
   }

   public final void setDeleteClickListener(View.OnClickListener onClickListener) {
      this.deleteClickListener = onClickListener;
   }

   public final void setFromPage(int fromPage) {
      this.fromPage = fromPage;
      this.fromPageView.setText(String.valueOf(fromPage));
   }

   public final void setOnPageChangeListener(app.ui2.RangePageChangeListener listener) {
      this.onPageChangeListener = listener;
   }

   public final void setTitleRange(String value) {
      this.titleRange = value;
      this.titleView.setText(value);
   }

   public final void setToPage(int toPage) {
      this.toPage = toPage;
      this.toPageView.setText(String.valueOf(toPage));
   }

   /**
    * Setting the total also moves the to page to it, so a new total selects through the last page;
    * for example, setTotalPages(12) shows 12 as the to page.
    */
   public final void setTotalPages(int totalPages) {
      this.totalPages = totalPages;
      this.setToPage(totalPages);
   }
}
