package app.postdetail;

/** Injects PostCommentDialogFragment (Hilt's PostCommentDialogFragment_GeneratedInjector); the fragment component (app.di.FragmentComponent) implements it. */
public interface PostCommentComponent {
}
