/*
 * Reacts to a completed ad callback for the splash screen. Step 0 moves the activity on through
 * navigateNext. Any other step hides the Lottie view in the binding's fourth slot (visibility 8 is
 * View.GONE), shows the button in its third slot (0 is View.VISIBLE), and sets the second slot's
 * animation to no further repeats.
 */
package app.scan.listeners;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.ixletra.name_signature.SplashActivity;

import app.messaging.ComponentContainer;
import callbacks.AdCallback;
import kotlin.jvm.internal.Intrinsics;

public final class AdLoadedCallback extends AdCallback {
   /**
    * Chooses the branch in onComplete: 0 navigates, and every other value updates the splash
    * views.
    */
   public final int step;
   public final SplashActivity activity;

   public AdLoadedCallback(SplashActivity activity, int step) {
      super();
      this.step = step;
      this.activity = activity;
   }

   @Override
   public final void onComplete() {
      switch (this.step) {
         case 0:
            int state = SplashActivity.INITIAL_STATE;
            this.activity.navigateNext();
            break;
         default:
            // The binding is read afresh before each of the three view updates. Each read throws
            // Kotlin's uninitialized-property exception if the activity has not yet assigned
            // binding.
            ComponentContainer binding = this.activity.binding;
            if (binding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }

            ((LottieAnimationView) binding.fourth).setVisibility(8);
            binding = this.activity.binding;
            if (binding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }

            ((MaterialButton) binding.third).setVisibility(0);
            binding = this.activity.binding;
            if (binding != null) {
               ((LottieAnimationView) binding.second).setRepeatCount(0);
            } else {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }
      }
   }
}
