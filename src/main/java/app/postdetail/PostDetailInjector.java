package app.postdetail;

/**
 * The fragment component's slot for PostCommentDialogFragment, whose base casts the component to PostCommentComponent.
 */
public interface PostDetailInjector extends PostCommentComponent {
}
