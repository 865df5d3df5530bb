package app.postdetail;

/** Injects PostImageViewerDialogFragment (Hilt's PostImageViewerDialogFragment_GeneratedInjector); the fragment component (app.di.FragmentComponent) implements it. */
public interface PostImageViewerComponent {
}
