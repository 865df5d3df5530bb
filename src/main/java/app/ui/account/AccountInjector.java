package app.ui.account;

/** Hilt injector interface of the account screens; the fragment component implements it. */
public interface AccountInjector {
}
