/*
 * Declares object identifier constants as interface fields, which are implicitly public static
 * final and set when the interface is first initialized. Two of them get their values by calling
 * the interface's static helper methods.
 */
package app.oid;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;

public interface OidRegistry {
    final ASN1ObjectIdentifier t4Oid = new ASN1ObjectIdentifier("1.2.410.200004.1.4");
    final ASN1ObjectIdentifier tokenOid = korTokenOid();

    final boolean initialized = initialize();

    static boolean initialize() {
        new ASN1ObjectIdentifier("1.2.840.113549.1.9.16.0.24");
        return true;
    }

    static ASN1ObjectIdentifier korTokenOid() {
        new ASN1ObjectIdentifier("1.2.410.200004.1.7");
        new ASN1ObjectIdentifier("1.2.410.200004.1.15");
        return new ASN1ObjectIdentifier("1.2.410.200004.7.1.1.1");
    }
}
