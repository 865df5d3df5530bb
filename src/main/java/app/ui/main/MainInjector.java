package app.ui.main;

/** Hilt injector interface of HomeFragment; the fragment component implements it. */
public interface MainInjector {
}
