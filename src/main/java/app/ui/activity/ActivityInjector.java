package app.ui.activity;

/** Injects BeginActivity and MainActivity (Hilt's *_GeneratedInjector); the activity component (app.di.ActivityComponent) implements it. */
public interface ActivityInjector {
}
