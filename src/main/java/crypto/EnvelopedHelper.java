/*
 * Maps CMS content encryption OIDs to JCA transformation names in a static table filled once when
 * the class loads. createCipher tries the mapped name first, then the OID string, through the
 * given JcaJceHelper. Any failure of the last try is wrapped in a CMSException.
 */
package crypto;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.cms.CMSAlgorithm;
import org.bouncycastle.cms.CMSException;
import org.bouncycastle.jcajce.util.DefaultJcaJceHelper;
import org.bouncycastle.jcajce.util.JcaJceHelper;

import java.security.GeneralSecurityException;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.Cipher;

/**
 * Makes the content ciphers of CMS enveloped data through a JCA helper.
 */
public class EnvelopedHelper {
    /**
     * JCA transformation names of the content encryption algorithms, by OID.
     */
    public static final Map<ASN1ObjectIdentifier, String> CIPHER_NAMES = new HashMap<>();

    static {
        CIPHER_NAMES.put(CMSAlgorithm.DES_CBC, "DES/CBC/PKCS5Padding");
        CIPHER_NAMES.put(CMSAlgorithm.DES_EDE3_CBC, "DESede/CBC/PKCS5Padding");
        // The three AES OIDs map to one name because the key size comes from the key, not the
        // transformation.
        CIPHER_NAMES.put(CMSAlgorithm.AES128_CBC, "AES/CBC/PKCS5Padding");
        CIPHER_NAMES.put(CMSAlgorithm.AES192_CBC, "AES/CBC/PKCS5Padding");
        CIPHER_NAMES.put(CMSAlgorithm.AES256_CBC, "AES/CBC/PKCS5Padding");
        CIPHER_NAMES.put(CMSAlgorithm.RC2_CBC, "RC2/CBC/PKCS5Padding");
        CIPHER_NAMES.put(CMSAlgorithm.CAST5_CBC, "CAST5/CBC/PKCS5Padding");
    }

    /**
     * Every cipher is created through this helper.
     */
    public final JcaJceHelper helper;

    public EnvelopedHelper() {
        // The no-argument form uses DefaultJcaJceHelper, which looks algorithms up in the
        // installed providers.
        this(new DefaultJcaJceHelper());
    }

    public EnvelopedHelper(JcaJceHelper helper) {
        this.helper = helper;
    }

    /**
     * The mapped transformation name is tried first, then the OID itself.
     */
    public Cipher createCipher(ASN1ObjectIdentifier algorithm) throws CMSException {
        try {
            // An OID not in the table skips straight to the OID lookup.
            String name = CIPHER_NAMES.get(algorithm);
            if (name != null) {
                try {
                    // A failure here is dropped so the OID lookup gets a chance; a provider may
                    // register the OID as an alias without the mapped name.
                    return helper.createCipher(name);
                } catch (GeneralSecurityException ignored) {
                    // fall back to the OID
                }
            }
            return helper.createCipher(algorithm.getId());
        } catch (GeneralSecurityException e) {
            // Only the OID lookup's failure is reported; the cause of any failed mapped-name try
            // is not kept.
            throw new CMSException("cannot create cipher: " + e.getMessage(), e);
        }
    }
}
