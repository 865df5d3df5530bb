package app.ui.activity;

/** Injects BeginActivity and MainActivity (Hilt's *_GeneratedInjector); the activity component (app.di.ViewModelFactoryModule) implements it. */
public interface ActivityInjector {
}
