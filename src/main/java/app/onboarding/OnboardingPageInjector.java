package app.onboarding;

/** Injects SmsVerificationFragment; the fragment component implements it. */
public interface OnboardingPageInjector {
}
