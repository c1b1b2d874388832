// Stand-in for com.android.billingclient.api.ProxyBillingActivityV2 (Play Billing), which is not served here.
// The fields keep the short names the copied billing code reads. No purchase flow is ever
// started here (billing answers unpaid), so the activity only finishes.
package com.android.billingclient.api;

import android.app.Activity;
import android.os.Bundle;
import android.os.ResultReceiver;

public class ProxyBillingActivityV2 extends Activity {
    /** Receiver for the alternative-billing-only dialog result. */
    public ResultReceiver I;
    /** Receiver for the external-offer dialog result. */
    public ResultReceiver J;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
