/*
 * Adapts a two-argument ReduceFunction to Comparator, casting each result to Number and returning
 * its int value as the comparison.
 */
package app.adapter;

import java.util.Comparator;

public final class ComparatorAdapter implements Comparator {
   public final ReduceFunction function;

   public ComparatorAdapter(ReduceFunction function) {
      this.function = function;
   }

   @Override
   public int compare(Object first, Object second) {
      return ((Number)this.function.invoke(first, second)).intValue();
   }
}
