/*
 * Wraps a MessageDigest so Glide's FactoryPools can lend it out and take it back, instead of
 * creating one per key.
 */
package cache;

import com.bumptech.glide.util.pool.FactoryPools;
import com.bumptech.glide.util.pool.StateVerifier;

import java.security.MessageDigest;

/**
 * A pooled MessageDigest, as Glide's safe key generator keeps them.
 */
public final class PoolableDigestContainer implements FactoryPools.Poolable {
    public final MessageDigest digest;
    /**
     * The pool uses this verifier to catch use of the object after it is released.
     */
    private final StateVerifier stateVerifier = StateVerifier.newInstance();

    public PoolableDigestContainer(MessageDigest messageDigest) {
        this.digest = messageDigest;
    }

    @Override
    public StateVerifier getVerifier() {
        return stateVerifier;
    }
}
