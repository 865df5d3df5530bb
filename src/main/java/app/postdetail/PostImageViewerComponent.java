package app.postdetail;

/**
 * The injector of PostImageViewerDialogFragment: the fragment component implements it (no members are injected).
 */
public interface PostImageViewerComponent {
}
