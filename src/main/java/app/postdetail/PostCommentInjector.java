package app.postdetail;

/** The fragment component's name for PostCommentComponent. */
public interface PostCommentInjector extends PostCommentComponent {
}
