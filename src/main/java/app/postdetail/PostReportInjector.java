package app.postdetail;

/** The fragment component's name for ReportSheetComponent. */
public interface PostReportInjector extends ReportSheetComponent {
}
