/*
 * Declares lookups of JCA engines by algorithm name; every method throws NoSuchAlgorithmException
 * when no provider offers the name.
 */
package crypto;

import java.security.AlgorithmParameters;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Cipher;
import javax.crypto.KeyAgreement;
import javax.crypto.NoSuchPaddingException;

/**
 * Looks up JCA engines by algorithm name.
 */
public interface EngineFactory {
    AlgorithmParameters getAlgorithmParameters(String algorithm) throws NoSuchAlgorithmException;

    KeyAgreement getKeyAgreement(String algorithm) throws NoSuchAlgorithmException;

    KeyFactory getKeyFactory(String algorithm) throws NoSuchAlgorithmException;

    /**
     * Takes a full transformation such as "AES/CBC/PKCS5Padding" and can also throw
     * NoSuchPaddingException for an unknown padding.
     */
    Cipher getCipher(String transformation) throws NoSuchAlgorithmException, NoSuchPaddingException;
}
