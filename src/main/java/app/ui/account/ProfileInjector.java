package app.ui.account;

/** The fragment component's name for GeneratedInjector (MeProfileFragment). */
public interface ProfileInjector extends GeneratedInjector {
}
