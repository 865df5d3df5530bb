package app.ui.account;

/** Injects MeProfileFragment (Hilt's MeProfileFragment_GeneratedInjector); the fragment component (app.di.FragmentComponent) implements it. */
public interface GeneratedInjector {
}
