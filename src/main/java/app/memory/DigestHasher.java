package app.memory;

import tasks2.Provider;
import app.tasks2.ProviderSource;

import java.security.MessageDigest;

/**
 * Pairs a message digest with a Provider state object, exposed through ProviderSource.
 */
public final class DigestHasher implements ProviderSource {
    public final MessageDigest digest;
    public final Provider state = new Provider();

    public DigestHasher(MessageDigest messageDigest) {
        this.digest = messageDigest;
    }

    @Override 
    public final Provider getProvider() {
        return this.state;
    }
}
