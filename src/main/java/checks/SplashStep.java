/*
 * Argument guards for the XMP schema registry. Each method throws XMPException when its string is
 * null or empty, with code 101 for a namespace and 102 for a property name.
 */
package checks;

import com.itextpdf.xmp.XMPException;

/** Argument checks of the XMP schema registry. */
public final class SplashStep {
    private SplashStep() {
    }

    public static void checkNamespace(String namespace) throws XMPException {
        if (namespace == null || namespace.length() == 0) {
            throw new XMPException("Empty schema namespace URI", 101);
        }
    }

    public static void checkPropertyName(String propertyName) throws XMPException {
        if (propertyName == null || propertyName.length() == 0) {
            throw new XMPException("Empty property name", 102);
        }
    }
}
