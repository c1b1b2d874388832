package app.oid;

import app.asn.ObjectIdentifier;

public interface OidRegistry {
    final ObjectIdentifier t4Oid = new ObjectIdentifier("1.2.410.200004.1.4");
    final ObjectIdentifier tokenOid = korTokenOid();

    /**
     * Interface fields are initialized on first access, so initialize() and korTokenOid() run
     * then; their extra OID objects are created and discarded.
     */
    final boolean initialized = initialize();

    static boolean initialize() {
        new ObjectIdentifier("1.2.840.113549.1.9.16.0.24");
        return true;
    }

    static ObjectIdentifier korTokenOid() {
        new ObjectIdentifier("1.2.410.200004.1.7");
        new ObjectIdentifier("1.2.410.200004.1.15");
        return new ObjectIdentifier("1.2.410.200004.7.1.1.1");
    }
}
