package app.consent;

import compat.MenuItem2;

import ump.ConsentError;
import ump.FormResultListener;

import android.util.Log;

import com.ixletra.name_signature.SplashActivity;

/**
 * Finishes the consent flow once a form result arrives. It shares the handled flag with
 * ConsentInfoListener, so navigation happens once.
 */
public final class ConsentFormListener implements FormResultListener {
   public final CheckElementView state;
   public final MenuItem2 navigator;
   public final SplashActivity activity;

   public ConsentFormListener(CheckElementView state, MenuItem2 navigator, SplashActivity activity) {
      this.state = state;
      this.navigator = navigator;
      this.activity = activity;
   }

   public final void onFormLoaded(ConsentError formError) {
      CheckElementView consentState = this.state;
      // A form error is only logged. The flag is left unset, so a later outcome can still proceed.
      if (formError != null) {
         Log.e("k6.c", "Error loading consent form: " + formError.message);
      } else {
         Log.d("k6.c", "Consent form loaded and shown");
         if (!consentState.handled.getAndSet(true)) {
            CheckElementView.showDialog(this.activity);
            this.navigator.proceed();
         }
      }

   }
}
