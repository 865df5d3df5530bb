package app.ui.account;

/** Injects MyAccountDialogFragment (Hilt's MyAccountDialogFragment_GeneratedInjector); the fragment component (app.di.FragmentComponent) implements it. */
public interface MyAccountComponent {
}
