package app.adapter;

import coroutines.CombinedContext;
import coroutines.ContinuationInterceptor;
import coroutines.CoroutineContext;
import coroutines.CoroutineElement;
import coroutines.EmptyCoroutineContext;
import coroutines.InterceptorKey;

import functions.Function2;

import intrinsics.Intrinsics;

/**
 * One function shape with three behaviours chosen by mode, so callers must pass argument types
 * that match the mode.
 */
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
         // Returns second minus first, so the order is descending; very large values of opposite
         // sign can overflow and flip the sign.
         return ((Integer)second).intValue() - firstValue;
      case 1:
         String acc = (String)first;
         CoroutineElement element = (CoroutineElement)second;
         Intrinsics.checkNotNullParameter(acc, "acc");
         Intrinsics.checkNotNullParameter(element, "element");
         Object joined;
         // An empty accumulator means no prefix, so the first element is not led by a comma.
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
         CoroutineElement added = (CoroutineElement)second;
         CoroutineContext plus = added;
         Intrinsics.checkNotNullParameter(context, "acc");
         Intrinsics.checkNotNullParameter(plus, "element");
         // Removing the same key first means the added element replaces any earlier one with that
         // key.
         CoroutineContext left = context.minusKey(added.getKey());
         EmptyCoroutineContext empty = EmptyCoroutineContext.INSTANCE;
         // the interceptor, if any, is kept at the outermost position
         if (left != empty) {
            InterceptorKey key = InterceptorKey.INSTANCE;
            ContinuationInterceptor interceptor = (ContinuationInterceptor)left.get(key);
            if (interceptor == null) {
               plus = new CombinedContext(added, left);
            } else {
               CoroutineContext rest = left.minusKey(key);
               // When only the interceptor was left, plus is still the added element itself.
               if (rest == empty) {
                  plus = new CombinedContext(interceptor, plus);
               } else {
                  plus = new CombinedContext(interceptor, new CombinedContext(added, rest));
               }
            }
         }

         return plus;
      }
   }
}
