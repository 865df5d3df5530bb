package app.ui.explore;

/** Injects ExploreFragment (Hilt's ExploreFragment_GeneratedInjector); the fragment component (app.di.FragmentComponent) implements it. */
public interface ExploreInjector {
}
