/*
 * Handles the end of the consent form step. It logs whether the form failed or was shown, then
 * uses the shared adsRequested flag to start ad initialization and move the splash on at most
 * once.
 */
package app.consent;

import compat.MenuItem2;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;

import android.util.Log;

import com.ixletra.name_signature.SplashActivity;

public final class ConsentFormListener implements ConsentForm.OnConsentFormDismissedListener {
   public final ConsentInfoHolder state;
   public final MenuItem2 navigator;
   public final SplashActivity activity;

   public ConsentFormListener(ConsentInfoHolder state, MenuItem2 navigator, SplashActivity activity) {
      this.state = state;
      this.navigator = navigator;
      this.activity = activity;
   }

   @Override
   public final void onConsentFormDismissed(FormError formError) {
      ConsentInfoHolder consentState = this.state;
      // A form error is logged; the splash goes on either way, as no other outcome follows.
      if (formError != null) {
         Log.e("k6.c", "Error loading consent form: " + formError.getMessage());
      } else {
         Log.d("k6.c", "Consent form loaded and shown");
      }
      // getAndSet(true) lets only the first caller through, so ads are initialized and proceed()
      // runs once even if several consent callbacks fire.
      if (!consentState.adsRequested.getAndSet(true)) {
         ConsentInfoHolder.initializeAds(this.activity);
         this.navigator.proceed();
      }

   }
}
