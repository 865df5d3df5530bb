package app.postdetail;

/**
 * The fragment component's slot for PostDetailFragment, whose base casts the component to PostDetailComponent.
 */
public interface PostListInjector extends PostDetailComponent {
}
