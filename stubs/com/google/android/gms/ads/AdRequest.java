// Stand-in for com.google.android.gms.ads.AdRequest (play-services-ads), which is not served here.
package com.google.android.gms.ads;

public class AdRequest {
    /** The error code every load gets here: no ad server is reached, so no ad fills. */
    public static final int ERROR_CODE_NO_FILL = 3;

    protected AdRequest(Builder builder) {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
