/*
 * Compares Comparable values in natural order or its reverse, with shared ascending and descending
 * instances; reversed switches between those two instances instead of wrapping this comparator.
 */
package app.sort;

import kotlin.jvm.internal.Intrinsics;

import java.util.Comparator;

public final class NaturalOrder implements Comparator {
   public static final NaturalOrder ASCENDING = new NaturalOrder(0);
   public static final NaturalOrder DESCENDING = new NaturalOrder(1);
   // 0 sorts ascending, anything else descending
   public final int order;

   public NaturalOrder(int orders) {
      this.order = orders;
   }

   @Override
   public int compare(Object a, Object b) {
      switch(this.order) {
      case 0:
         Comparable first = (Comparable)a;
         Comparable second = (Comparable)b;
         // Null arguments make the Kotlin checks throw instead of being ordered.
         Intrinsics.checkNotNullParameter(first, "a");
         Intrinsics.checkNotNullParameter(second, "b");
         return first.compareTo(second);
      default:
         Comparable left = (Comparable)a;
         Comparable right = (Comparable)b;
         Intrinsics.checkNotNullParameter(left, "a");
         Intrinsics.checkNotNullParameter(right, "b");
         // Swapping the operands reverses the order, e.g. comparing 1 with 2 gives a positive
         // result, so larger values come first.
         return right.compareTo(left);
      }
   }

   @Override
   public Comparator reversed() {
      switch(this.order) {
      case 0:
         return DESCENDING;
      default:
         // Any order value other than 0 counts as descending here, so its reverse is always
         // ASCENDING.
         return ASCENDING;
      }
   }
}
