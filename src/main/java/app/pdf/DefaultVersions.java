/*
 * Gives each instance its own new ObjectTable in versionTable. Its static block reads
 * NameObject.DEFAULT into thirty-three locals, and reading that static field initializes
 * NameObject if it is not initialized yet. NameObject's static setup therefore has run once
 * DefaultVersions finishes initializing.
 */
package app.pdf;

import app.pdflib.NameObject;
import app.pdflib.ObjectTable;

public final class DefaultVersions {

    /**
     * Created anew for every instance, so instances never share a table; being final, the
     * reference cannot be swapped.
     */
    public final ObjectTable versionTable = new ObjectTable();

    static {
        // The first read can trigger NameObject's initialization; the later thirty-two reads of
        // the same field find it done.
        NameObject version1 = NameObject.DEFAULT;
        NameObject version2 = NameObject.DEFAULT;
        NameObject version3 = NameObject.DEFAULT;
        NameObject version4 = NameObject.DEFAULT;
        NameObject version5 = NameObject.DEFAULT;
        NameObject version6 = NameObject.DEFAULT;
        NameObject version7 = NameObject.DEFAULT;
        NameObject version8 = NameObject.DEFAULT;
        NameObject version9 = NameObject.DEFAULT;
        NameObject version10 = NameObject.DEFAULT;
        NameObject version11 = NameObject.DEFAULT;
        NameObject version12 = NameObject.DEFAULT;
        NameObject version13 = NameObject.DEFAULT;
        NameObject version14 = NameObject.DEFAULT;
        NameObject version15 = NameObject.DEFAULT;
        NameObject version16 = NameObject.DEFAULT;
        NameObject version17 = NameObject.DEFAULT;
        NameObject version18 = NameObject.DEFAULT;
        NameObject version19 = NameObject.DEFAULT;
        NameObject version20 = NameObject.DEFAULT;
        NameObject version21 = NameObject.DEFAULT;
        NameObject version22 = NameObject.DEFAULT;
        NameObject version23 = NameObject.DEFAULT;
        NameObject version24 = NameObject.DEFAULT;
        NameObject version25 = NameObject.DEFAULT;
        NameObject version26 = NameObject.DEFAULT;
        NameObject version27 = NameObject.DEFAULT;
        NameObject version28 = NameObject.DEFAULT;
        NameObject version29 = NameObject.DEFAULT;
        NameObject version30 = NameObject.DEFAULT;
        NameObject version31 = NameObject.DEFAULT;
        NameObject version32 = NameObject.DEFAULT;
        NameObject version33 = NameObject.DEFAULT;
    }
}
