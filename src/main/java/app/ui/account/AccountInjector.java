package app.ui.account;

/** The fragment component's name for EditUserNameComponent. */
public interface AccountInjector extends EditUserNameComponent {
}
