package app.postdetail;

/**
 * Empty interface, with no members to implement.
 */
public interface PostDetailCallback2 extends PostImageViewerComponent {
}
