package app.ui.activity;

/** Hilt injector interface of the activities (BeginActivity, MainActivity); the activity component implements it. */
public interface ActivityInjector {
}
