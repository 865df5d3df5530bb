package app.onboarding;

/** Injects RegisterSuccessFragment; the fragment component implements it. */
public interface RegisterSuccessInjector {
}
