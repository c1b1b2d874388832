/*
 * Splits pages 1..upperLimit into consecutive ranges of currentNumber pages each, with a stepper
 * changing that chunk size. increment and decrement go through setCurrentNumber, which updates the
 * shown number and pushes the new list of ranges to onPageRangeChanged. setUpperLimit pushes a
 * fresh list too. getPageRanges builds the same list without notifying anyone.
 */
package app.pagerange;

import kotlin.jvm.functions.Function1;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import model.PageRange;

import java.util.ArrayList;
import java.util.List;

public final class PageRangeSelector extends LinearLayout {
   public TextView labelView;
   public TextView currentNumberView;
   public int upperLimit;
   public int currentNumber;
   public Function1 onPageRangeChanged;

   public PageRangeSelector(Context context, AttributeSet attrs, int defaultStyle) {
      super(context, attrs, defaultStyle);
   }

   public static final void increment(PageRangeSelector selector) {
      int current = selector.currentNumber;
      // Stops at upperLimit, so the chunk size never exceeds the page count.
      if (current < selector.upperLimit) {
         selector.currentNumber = ++current;
         selector.setCurrentNumber(current);
      }

   }

   public static final void decrement(PageRangeSelector selector) {
      int current = selector.currentNumber;
      // The chunk size never drops below one page.
      if (current > 1) {
         selector.currentNumber = --current;
         selector.setCurrentNumber(current);
      }

   }

   private final void setCurrentNumber(int current) {
      // Values outside 1..upperLimit are ignored, leaving the view and the listener untouched.
      if (1 <= current && current <= this.upperLimit) {
         this.currentNumber = current;
         this.currentNumberView.setText(String.valueOf(current));
         this.notifyPageRangesChanged();
      }
   }

   public final void notifyPageRangesChanged() {
      List list = new ArrayList<PageRange>();
      int start = 1;
      int rangeIndex = 1;

      // pages 1..upperLimit split into chunks of currentNumber pages
      while (true) {
         int upper = this.upperLimit;
         if (start > upper) {
            break;
         }
         // For example, upperLimit 10 and currentNumber 4 give Range 1 as 1-4, Range 2 as 5-8 and
         // Range 3 as 9-10, with the last end clipped to upperLimit by min.
         int end = Math.min(this.currentNumber + start - 1, upper);
         list.add(new PageRange("Range " + rangeIndex, start, end));
         start = end + 1;
         rangeIndex++;
      }

      // With no listener set, the computed list is dropped.
      Function1 listener = this.onPageRangeChanged;
      if (listener != null) {
         listener.invoke(list);
      }

   }

   public final Function1 getOnPageRangeChanged() {
      return this.onPageRangeChanged;
   }

   /**
    * Uses the same chunking as notifyPageRangesChanged but returns the list to the caller instead
    * of sending it to the listener.
    */
   public final List<PageRange> getPageRanges() {
      List<PageRange> list = new ArrayList<>();
      int start = 1;
      int rangeIndex = 1;

      while (true) {
         int upper = this.upperLimit;
         if (start > upper) {
            return list;
         }
         int end = Math.min(this.currentNumber + start - 1, upper);
         list.add(new PageRange("Range " + rangeIndex, start, end));
         start = end + 1;
         rangeIndex++;
      }
   }

   public final int getUpperLimit() {
      return this.upperLimit;
   }

   public final void setLabelTextView(String value) {
      this.labelView.setText(value);
   }

   public final void setOnPageRangeChanged(Function1 listener) {
      this.onPageRangeChanged = listener;
   }

   public final void setUpperLimit(int upperLimit) {
      this.upperLimit = upperLimit;
      this.notifyPageRangesChanged();
   }
}
