package app.pdflib;

import java.util.HashMap;

/**
 * A table of PDF objects keyed by name.
 */
public final class ObjectTable extends HashMap<NameObject, Object> {
}
