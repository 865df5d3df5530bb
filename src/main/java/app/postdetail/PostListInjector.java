package app.postdetail;

/** The fragment component's name for PostDetailComponent. */
public interface PostListInjector extends PostDetailComponent {
}
