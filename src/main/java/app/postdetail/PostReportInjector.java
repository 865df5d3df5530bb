package app.postdetail;

/**
 * The fragment component's slot for ReportBottomSheetDialogFragment, whose base casts the component to ReportSheetComponent.
 */
public interface PostReportInjector extends ReportSheetComponent {
}
