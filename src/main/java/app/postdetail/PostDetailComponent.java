package app.postdetail;

/**
 * The injector of PostDetailFragment: the fragment component implements it (no members are injected).
 */
public interface PostDetailComponent {
}
