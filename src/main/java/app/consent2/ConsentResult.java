/*
 * Immutable result of parsing a consent response: a status code, a form status, and an optional
 * zzbm value.
 */
package app.consent2;

import com.google.android.gms.internal.consent_sdk.zzbm;

import I4.f_2;

public final class ConsentResult {
    public final int status;
    public final f_2 formStatus;
    public final zzbm error;

    public ConsentResult(int status, f_2 formStatus, zzbm error) {
        this.status = status;
        this.formStatus = formStatus;
        this.error = error;
    }
}
