/*
 * Click handler for a PageRangeSelector stepper: action 0 increments the chunk size and any other
 * value decrements it, both within the selector's bounds.
 */
package app.pagerange;

import android.view.View;

public final class StepperClickListener implements View.OnClickListener {
   public final int action;
   public final PageRangeSelector owner;

   public StepperClickListener(PageRangeSelector owner, int action) {
      this.action = action;
      this.owner = owner;
   }

   @Override
   public final void onClick(View it) {
      switch (this.action) {
         case 0:
            PageRangeSelector.increment(this.owner);
            break;
         default:
            PageRangeSelector.decrement(this.owner);
      }

   }
}
