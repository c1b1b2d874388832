/*
 * Keeps five consent SDK objects in final fields, each set once by the constructor, so every
 * reader of one instance sees the same factory, three providers and store for as long as that
 * instance lives.
 */
package app.consent2;

import com.google.android.gms.internal.consent_sdk.zzal;
import com.google.android.gms.internal.consent_sdk.zzdk;
import com.google.android.gms.internal.consent_sdk.zzdn;

/**
 * The shared providers that each consent form is built from.
 */
public final class ConsentComponent {
    public final zzdk applicationFactory;
    public final zzdn storeProvider;
    public final zzdn handlerProvider;
    public final zzdn executorProvider;
    public final zzal consentStore;

    /**
     * Each argument is stored exactly as passed; none is checked for null.
     */
    public ConsentComponent(zzdk applicationFactory, zzdn storeProvider, zzdn handlerProvider, zzdn executorProvider, zzal consentStore) {
        this.applicationFactory = applicationFactory;
        this.storeProvider = storeProvider;
        this.handlerProvider = handlerProvider;
        this.executorProvider = executorProvider;
        this.consentStore = consentStore;
    }
}
