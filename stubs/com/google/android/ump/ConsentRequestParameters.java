// Stand-in for com.google.android.ump.ConsentRequestParameters (user-messaging-platform), which is not served here.
package com.google.android.ump;

public class ConsentRequestParameters {
    ConsentRequestParameters(Builder builder) {
    }

    public static class Builder {
        public ConsentRequestParameters build() {
            return new ConsentRequestParameters(this);
        }
    }
}
