package app.ui.account;

/** Injects EditUserNameDialogFragment (Hilt's EditUserNameDialogFragment_GeneratedInjector); the fragment component (app.di.FragmentComponent) implements it. */
public interface EditUserNameComponent {
}
