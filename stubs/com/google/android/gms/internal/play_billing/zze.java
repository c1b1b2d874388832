package com.google.android.gms.internal.play_billing;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

// Stand-in for Play Billing's internal helper zze, which is not served here: reads the billing
// response code from a result intent and logs warnings.
public final class zze {
    public final int a;

    private zze(int responseCode) {
        this.a = responseCode;
    }

    public static zze zzf(Intent intent, String tag) {
        if (intent == null) {
            zzl(tag, "Got null intent!");
            return new zze(6);
        }
        Bundle extras = intent.getExtras();
        if (extras == null) {
            return new zze(6);
        }
        Object code = extras.get("RESPONSE_CODE");
        if (code instanceof Integer) {
            return new zze((Integer) code);
        }
        zzl(tag, "Unexpected type for bundle response code.");
        return new zze(6);
    }

    public static void zzl(String tag, String msg) {
        Log.w(tag, msg);
    }
}
