package app.ui.account;

/** The fragment component's name for MyAccountComponent. */
public interface MyAccountInjector extends MyAccountComponent {
}
