package app.consent;

import compat.MenuItem2;

import ump.ConsentError;
import ump.ConsentInfoFailureListener;
import ump.ConsentInfoSuccessListener;

import android.util.Log;

import com.google.android.gms.internal.consent_sdk.zza;
import com.google.android.gms.internal.consent_sdk.zzbi;
import com.google.android.gms.internal.consent_sdk.zzbj;
import com.google.android.gms.internal.consent_sdk.zzbk;
import com.google.android.gms.internal.consent_sdk.zzco;
import com.ixletra.name_signature.SplashActivity;

/**
 * Handles the result of a consent info update, failure or success, for the splash screen. Both
 * paths share the handled flag, so the dialog and navigation happen at most once.
 */
public final class ConsentInfoListener implements ConsentInfoSuccessListener, ConsentInfoFailureListener {
   public final CheckElementView state;
   public final MenuItem2 navigator;
   public final SplashActivity activity;

   public ConsentInfoListener(CheckElementView state, MenuItem2 navigator, SplashActivity activity) {
      this.state = state;
      this.navigator = navigator;
      this.activity = activity;
   }

   @Override
   public void onConsentInfoUpdateFailure(ConsentError error) {
      CheckElementView consentState = this.state;
      Log.e("k6.c", "Consent info update failure: " + error.message);
      // only the first consent outcome moves on
      if (!consentState.handled.getAndSet(true)) {
         CheckElementView.showDialog(this.activity);
         this.navigator.proceed();
      }

   }

   @Override
   public void onConsentInfoUpdateSuccess() {
      CheckElementView consentState = this.state;
      SplashActivity activity;
      ConsentFormListener formListener = new ConsentFormListener(consentState, this.navigator, activity = this.activity);
      boolean canRequestAds = zza.zza(activity).zzb().canRequestAds();
      if (canRequestAds) {
         formListener.onFormLoaded(null);
      } else {
         zzbk formLoader = zza.zza(activity).zzc();
         zzco.zza();
         formLoader.zzb(new zzbi(activity, formListener), new zzbj(formListener));
      }

   }

   /**
    * Same fields as the other constructor, with the argument order swapped.
    */
   public ConsentInfoListener(CheckElementView state, SplashActivity activity, MenuItem2 navigator) {
      this.state = state;
      this.activity = activity;
      this.navigator = navigator;
   }
}
