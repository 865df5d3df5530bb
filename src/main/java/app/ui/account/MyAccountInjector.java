package app.ui.account;

/** Hilt injector interface of MyAccountDialogFragment; the fragment component implements it (and so MyAccountComponent). */
public interface MyAccountInjector extends MyAccountComponent {
}
