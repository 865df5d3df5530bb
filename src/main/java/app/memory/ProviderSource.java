package app.memory;

import com.bumptech.glide.util.pool.StateVerifier;

public interface ProviderSource {
    /**
     * Gives the Provider to callers that take this source instead of the provider itself.
     */
    StateVerifier getProvider();
}
