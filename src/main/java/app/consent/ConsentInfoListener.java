/*
 * Reacts to the result of a consent information update. On failure it logs and moves on. On
 * success it treats consent as settled when ads can already be requested; otherwise it loads and
 * shows the form if required, and ConsentFormListener finishes the step. Both paths share the
 * holder's adsRequested flag, so the ad start and navigation happen once.
 */
package app.consent;

import compat.MenuItem2;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

import android.util.Log;

import com.ixletra.name_signature.SplashActivity;

public final class ConsentInfoListener implements ConsentInformation.OnConsentInfoUpdateSuccessListener, ConsentInformation.OnConsentInfoUpdateFailureListener {
   public final ConsentInfoHolder state;
   public final MenuItem2 navigator;
   public final SplashActivity activity;

   public ConsentInfoListener(ConsentInfoHolder state, MenuItem2 navigator, SplashActivity activity) {
      this.state = state;
      this.navigator = navigator;
      this.activity = activity;
   }

   @Override
   public void onConsentInfoUpdateFailure(FormError error) {
      ConsentInfoHolder consentState = this.state;
      Log.e("k6.c", "Consent info update failure: " + error.getMessage());
      // only the first consent outcome moves on
      if (!consentState.adsRequested.getAndSet(true)) {
         ConsentInfoHolder.initializeAds(this.activity);
         this.navigator.proceed();
      }

   }

   @Override
   public void onConsentInfoUpdateSuccess() {
      ConsentInfoHolder consentState = this.state;
      SplashActivity activity;
      ConsentFormListener formListener = new ConsentFormListener(consentState, this.navigator, activity = this.activity);
      // When ads can already be requested, the form listener is called directly with null. That
      // logs success and runs the same once-only ad start and navigation.
      boolean canRequestAds = UserMessagingPlatform.getConsentInformation(activity).canRequestAds();
      if (canRequestAds) {
         formListener.onConsentFormDismissed(null);
      } else {
         UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity, formListener);
      }

   }

   /**
    * Sets the same three fields as the first constructor, taking the arguments in a different
    * order.
    */
   public ConsentInfoListener(ConsentInfoHolder state, SplashActivity activity, MenuItem2 navigator) {
      this.state = state;
      this.activity = activity;
      this.navigator = navigator;
   }
}
