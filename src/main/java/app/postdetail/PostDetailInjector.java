package app.postdetail;

/** The fragment component's name for PostDetailComponent. */
public interface PostDetailInjector extends PostDetailComponent {
}
