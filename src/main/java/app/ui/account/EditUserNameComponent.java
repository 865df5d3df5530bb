package app.ui.account;

/** Injection entry of EditUserNameDialogFragment (its Hilt base casts the component to it). */
public interface EditUserNameComponent {
}
