package app.tasks2;

public interface ProviderSource {
    /**
     * Gives the Provider to callers that take this source instead of the provider itself.
     */
    Provider getProvider();
}
