package app.ui.main;

/** Injects HomeFragment (Hilt's HomeFragment_GeneratedInjector); the fragment component (app.di.FragmentComponent) implements it. */
public interface MainInjector {
}
