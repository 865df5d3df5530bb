package app.onboarding;

/** Injects SignInFragment; the fragment component implements it. */
public interface OnboardingInjector {
}
