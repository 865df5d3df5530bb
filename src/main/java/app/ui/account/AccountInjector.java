package app.ui.account;

/** Hilt injector interface of EditUserNameDialogFragment; the fragment component implements it (and so EditUserNameComponent). */
public interface AccountInjector extends EditUserNameComponent {
}
