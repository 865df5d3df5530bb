package app.di;

/**
 * Hilt's FCMService_GeneratedInjector: the service component implements it. FCMService builds its
 * repository by hand, so no inject method is called; a marker is enough.
 */
public interface ServiceInjector {
}
