package app.ui.explore;

/** Hilt injector interface of ExploreFragment; the fragment component implements it. */
public interface ExploreInjector {
}
