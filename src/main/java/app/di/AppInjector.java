package app.di;

/**
 * The application's injector (Hilt's App_GeneratedInjector): App needs nothing injected, it reads
 * the component it creates.
 */
public interface AppInjector {
}
