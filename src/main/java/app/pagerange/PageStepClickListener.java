/*
 * Click handler for one button of a PageRangeControl; the action code fixed at construction picks
 * which bound to step, or whether to delete. After a step changes a bound, it reaches the
 * PageRangeView behind the control's change listener. If that view has a ranges listener, it
 * passes that listener the view's current page ranges. Steps that would break the range are
 * ignored and send no notification.
 */
package app.pagerange;

import android.view.View;

import com.ixletra.name_signature.activities.splitpdf.views.PageRangeView;

import app.ui2.RangePageChangeListener;

import splitpdf.tasks.PageRangesListener;

public final class PageStepClickListener implements View.OnClickListener {
   public final int action;
   public final PageRangeControl rangeView;

   /**
    * action is one of the codes handled in onClick; rangeView is the control whose page fields are
    * read and changed.
    */
   public PageStepClickListener(PageRangeControl rangeView, int action) {
      this.action = action;
      this.rangeView = rangeView;
   }

   // actions: 0/1 step the first page up/down, 2/3 step the last page up/down, otherwise delete
   @Override
   public final void onClick(View v) {
      PageRangeControl control = this.rangeView;
      switch (this.action) {
         case 0: {
            int fromPage = control.fromPage;
            // The from page may rise only while it is below the to page, which keeps from <= to;
            // for example, a 3-3 range stays 3-3.
            if (fromPage < control.toPage) {
               control.setFromPage(fromPage + 1);
               RangePageChangeListener listener = control.onPageChangeListener;
               if (listener != null) {
                  RangePageChangeListener changeListener = (RangePageChangeListener) listener;
                  int noValue = PageRangeView.NO_VALUE;
                  // getTarget() is cast to PageRangeView, so the change listener must be bound to
                  // such a view. The full list is re-read from that view rather than built from
                  // this control alone.
                  PageRangeView pageRangeView = (PageRangeView) changeListener.getTarget();
                  PageRangesListener rangesListener = pageRangeView.rangesListener;
                  if (rangesListener != null) {
                     rangesListener.onPageRangesChanged(pageRangeView.getPageRanges());
                  }
               }
            }
            break;
         }
         case 1: {
            int fromPage = control.fromPage;
            // The from page stops at 1, the first page.
            if (fromPage > 1) {
               control.setFromPage(fromPage - 1);
               RangePageChangeListener listener = control.onPageChangeListener;
               if (listener != null) {
                  RangePageChangeListener changeListener = (RangePageChangeListener) listener;
                  int noValue = PageRangeView.NO_VALUE;
                  PageRangeView pageRangeView = (PageRangeView) changeListener.getTarget();
                  PageRangesListener rangesListener = pageRangeView.rangesListener;
                  if (rangesListener != null) {
                     rangesListener.onPageRangesChanged(pageRangeView.getPageRanges());
                  }
               }
            }
            break;
         }
         case 2: {
            int toPage = control.toPage;
            // The to page may rise only up to totalPages; for example, with 20 pages a 5-20 range
            // stays put.
            if (toPage < control.totalPages) {
               control.setToPage(toPage + 1);
               RangePageChangeListener listener = control.onPageChangeListener;
               if (listener != null) {
                  RangePageChangeListener changeListener = (RangePageChangeListener) listener;
                  int noValue = PageRangeView.NO_VALUE;
                  PageRangeView pageRangeView = (PageRangeView) changeListener.getTarget();
                  PageRangesListener rangesListener = pageRangeView.rangesListener;
                  if (rangesListener != null) {
                     rangesListener.onPageRangesChanged(pageRangeView.getPageRanges());
                  }
               }
            }
            break;
         }
         case 3: {
            int toPage = control.toPage;
            // The to page may fall only down to the from page, so a range like 7-7 cannot shrink
            // further.
            if (toPage > control.fromPage) {
               control.setToPage(toPage - 1);
               RangePageChangeListener listener = control.onPageChangeListener;
               if (listener != null) {
                  RangePageChangeListener changeListener = (RangePageChangeListener) listener;
                  int noValue = PageRangeView.NO_VALUE;
                  PageRangeView pageRangeView = (PageRangeView) changeListener.getTarget();
                  PageRangesListener rangesListener = pageRangeView.rangesListener;
                  if (rangesListener != null) {
                     rangesListener.onPageRangesChanged(pageRangeView.getPageRanges());
                  }
               }
            }
            break;
         }
         default: {
            // Any other action code forwards the click, with the same view, to the control's
            // delete listener.
            View.OnClickListener deleteListener = control.deleteClickListener;
            deleteListener.onClick(v);
         }
      }

   }
}
