package app.postdetail;

/** Injects ReportBottomSheetDialogFragment (Hilt's ReportBottomSheetDialogFragment_GeneratedInjector); the fragment component (app.di.FragmentComponent) implements it. */
public interface ReportSheetComponent {
}
