package app.pdf.operators;

import java.util.ArrayList;

import pdfobjects.CancelCreateListener;
import pdfobjects.Operand;
import pdfobjects.ResourceDictionary;

public final class ResourceScope extends ResourceDictionary {

    public final ArrayList operators = new ArrayList();

    /**
     * A later-added dictionary shadows earlier ones for the same key. Null entries are skipped.
     * The base dictionary is asked only when no scope has the key.
     */
    @Override
    public Operand lookup(final CancelCreateListener key) {
        // innermost scope first
        for (int i = operators.size() - 1; i >= 0; --i) {
            final ResourceDictionary resources = (ResourceDictionary) operators.get(i);
            if (resources != null) {
                final Operand result = resources.lookup(key);
                if (result != null) {
                    return result;
                }
            }
        }
        return super.lookup(key);
    }

}
