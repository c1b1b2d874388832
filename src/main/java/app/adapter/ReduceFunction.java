/*
 * Bundles three two-argument functions behind one Function2, chosen by the mode given to the
 * constructor. Mode 0 returns a comparison result that orders integers from largest to smallest.
 * Mode 1 folds coroutine context elements into a comma-separated string. The default mode adds an
 * element to a coroutine context, replacing any element with the same key. Each call casts its
 * arguments to the types its mode expects.
 */
package app.adapter;

import kotlin.coroutines.CombinedContext;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

public final class ReduceFunction implements Function2 {
   // 0: reversed integer comparison, 1: comma-separated join, otherwise: adds an element to a context
   public final int mode;

   public ReduceFunction(int i) {
      this.mode = i;
   }

   @Override
   public Object invoke(Object first, Object second) {
      switch(this.mode) {
      case 0:
         int firstValue = (Integer)first;
         // Subtracts first from second, e.g. (3, 5) gives 2, so 3 sorts after 5; values very far
         // apart can overflow and flip the sign.
         return ((Integer)second).intValue() - firstValue;
      case 1:
         String acc = (String)first;
         CoroutineContext.Element element = (CoroutineContext.Element)second;
         Intrinsics.checkNotNullParameter(acc, "acc");
         Intrinsics.checkNotNullParameter(element, "element");
         Object joined;
         // An empty accumulator means this is the first element, so no leading separator is
         // written; e.g. "A" followed by B gives "A, B".
         if (acc.length() == 0) {
            joined = element.toString();
         } else {
            StringBuilder builder = new StringBuilder();
            builder.append(acc);
            builder.append(", ");
            builder.append(element);
            joined = builder.toString();
         }

         return joined;
      default:
         CoroutineContext context = (CoroutineContext)first;
         CoroutineContext.Element added = (CoroutineContext.Element)second;
         CoroutineContext plus = added;
         Intrinsics.checkNotNullParameter(context, "acc");
         Intrinsics.checkNotNullParameter(plus, "element");
         // Dropping the element's key first makes the new element replace an existing one rather
         // than duplicate it; if nothing else remains, the element alone is returned.
         CoroutineContext left = context.minusKey(added.getKey());
         EmptyCoroutineContext empty = EmptyCoroutineContext.INSTANCE;
         // the interceptor, if any, is kept at the outermost position
         if (left != empty) {
            ContinuationInterceptor.Key key = ContinuationInterceptor.Key;
            ContinuationInterceptor interceptor = (ContinuationInterceptor)left.get(key);
            if (interceptor == null) {
               plus = new CombinedContext(left, added);
            } else {
               CoroutineContext rest = left.minusKey(key);
               if (rest == empty) {
                  plus = new CombinedContext(plus, interceptor);
               } else {
                  plus = new CombinedContext(new CombinedContext(rest, added), interceptor);
               }
            }
         }

         return plus;
      }
   }
}
