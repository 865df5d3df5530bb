package app.postdetail;

/**
 * The injector of ReportBottomSheetDialogFragment: the fragment component implements it (no members are injected).
 */
public interface ReportSheetComponent {
}
