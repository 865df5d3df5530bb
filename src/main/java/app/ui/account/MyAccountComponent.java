package app.ui.account;

/** Injection entry of MyAccountDialogFragment (its Hilt base casts the component to it). */
public interface MyAccountComponent {
}
