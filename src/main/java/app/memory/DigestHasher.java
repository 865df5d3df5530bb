package app.memory;

import com.bumptech.glide.util.pool.StateVerifier;
import com.bumptech.glide.util.pool.FactoryPools.Poolable;

import java.security.MessageDigest;

/**
 * Pairs a message digest with a StateVerifier state object, exposed through Poolable.
 */
public final class DigestHasher implements Poolable {
    public final MessageDigest digest;
    public final StateVerifier state = StateVerifier.newInstance();

    public DigestHasher(MessageDigest messageDigest) {
        this.digest = messageDigest;
    }

    @Override 
    public final StateVerifier getVerifier() {
        return this.state;
    }
}
