/*
 * Marks the bound document as changed and at once hands it to every observer, so each setChanged
 * call becomes one update call, for example on DocumentStorage.
 */
package com.ixletra.name_signature.signdocument.dataStorage;

import java.util.Observable;

public final class DocumentChangeNotifier extends Observable {
    public final BaseDocument document;

    public DocumentChangeNotifier(BaseDocument doc) {
        super();
        this.document = doc;
    }

    @Override
    public final void setChanged() {
        super.setChanged();
        this.notifyObservers(this.document);
    }
}
