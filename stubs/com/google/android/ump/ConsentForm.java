// Stand-in for com.google.android.ump.ConsentForm (user-messaging-platform), which is not served here.
package com.google.android.ump;

public interface ConsentForm {
    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}
