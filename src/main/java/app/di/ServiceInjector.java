package app.di;

/**
 * The service component's injector (Hilt's FCMService_GeneratedInjector): FCMService reads its
 * repositories from the component itself.
 */
public interface ServiceInjector {
}
