package app.postdetail;

/**
 * The injector of PostCommentDialogFragment: the fragment component implements it (no members are injected).
 */
public interface PostCommentComponent {
}
