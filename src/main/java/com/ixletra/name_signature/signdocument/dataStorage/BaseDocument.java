/*
 * Defines the abstract document that all stored documents extend: it holds the uuid and a change
 * notifier, and subclasses supply the pages. Page edits call the notifier's setChanged, which
 * saves the document through any registered observer. detachObservable clears the observers and
 * drops the notifier, and finalize runs it at collection, so later edits notify no one.
 */
package com.ixletra.name_signature.signdocument.dataStorage;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Since;

import documents.LoadedPage;

public abstract class BaseDocument {

    @SerializedName("uuid")
    @Since(1.0D)
    private String uuid;

    /**
     * Transient, so Gson neither writes nor reads it. After a JSON load it can be null until
     * initObservable runs.
     */
    public transient DocumentChangeNotifier observable = null;

    public BaseDocument(String uuid) {
        this.uuid = uuid;
        this.observable = new DocumentChangeNotifier(this);
    }

    public abstract int getPageCount();

    public abstract LoadedPage getPage(int index);

    public final String getUuid() {
        return this.uuid;
    }

    public void initObservable(String path) {
        this.observable = new DocumentChangeNotifier(this);
    }

    @Override
    public final void finalize() throws Throwable {
        this.detachObservable();
        super.finalize();
    }

    public void detachObservable() {
        if (this.observable != null) {
            this.observable.deleteObservers();
            this.observable = null;
        }
    }
}
