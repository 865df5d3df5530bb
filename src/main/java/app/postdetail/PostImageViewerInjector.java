package app.postdetail;

/** The fragment component's name for PostImageViewerComponent. */
public interface PostImageViewerInjector extends PostImageViewerComponent {
}
