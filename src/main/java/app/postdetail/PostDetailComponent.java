package app.postdetail;

/** Injects PostDetailFragment (Hilt's PostDetailFragment_GeneratedInjector); the fragment component (app.di.FragmentComponent) implements it. */
public interface PostDetailComponent {
}
