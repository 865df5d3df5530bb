package app.postdetail;

import analytics.AnalyticsLogger;
import android.view.View;
import com.lantara.www.data.model.common.ReportCategory;
import com.lantara.www.ui.main.post.ReportBottomSheetDialogFragment;
import com.lantara.www.ui.main.post.ReportBottomSheetViewModel;
import coroutine.CoroutineLauncher;

/**
 * One click handler type for the report sheet; kind 0 closes the sheet and any other value submits
 * the report.
 */
public final class ReportClickListener implements View.OnClickListener {
    public final int kind;
    public final ReportBottomSheetDialogFragment fragment;

    public ReportClickListener(ReportBottomSheetDialogFragment reportBottomSheetDialogFragment, int i) {
        this.kind = i;
        this.fragment = reportBottomSheetDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        ReportBottomSheetDialogFragment reportBottomSheetDialogFragment = this.fragment;
        switch (this.kind) {
            case 0:
                g7.e_2[] properties = ReportBottomSheetDialogFragment.propertyDelegates;
                reportBottomSheetDialogFragment.getClass();
                a.a_2.h(reportBottomSheetDialogFragment).c();
                return;
            default:
                g7.e_2[] properties2 = ReportBottomSheetDialogFragment.propertyDelegates;
                ReportBottomSheetViewModel viewModel = reportBottomSheetDialogFragment.getViewModel();
                // The analytics button name depends on the target type; any type other than POST
                // or COMMENT throws before anything is submitted.
                switch (viewModel.targetType) {
                    case POST:
                        AnalyticsLogger.logEvent("Click", N6.A_2.l(new M6.k("Button_Name", "Explore_ReportPost"), new M6.k("Page_Name", "Explore"), new M6.k("Function", "PostDetail")));
                        break;
                    case COMMENT:
                        AnalyticsLogger.logEvent("Click", N6.A_2.l(new M6.k("Button_Name", "Explore_ReportComment"), new M6.k("Page_Name", "Explore"), new M6.k("Function", "PostDetail")));
                        break;
                    default:
                        throw new L4.m_2();
                }
                ReportBottomSheetViewModel viewModel2 = reportBottomSheetDialogFragment.getViewModel();
                String targetSeq = ((ReportBottomSheetDialogFragmentArgs) reportBottomSheetDialogFragment.sharedViewModel.getValue()).getTargetSeq();
                a7.i_2.d(targetSeq, "getTargetSeq(...)");
                // With no category selected the click is logged and then ignored, so nothing is
                // sent.
                ReportCategory reportCategory = (ReportCategory) viewModel2.mutableTarget.d();
                if (reportCategory != null) {
                    // Submits the report on the view model coroutine scope together with the
                    // target seq from the navigation args.
                    CoroutineLauncher.launch(viewModel2, new SubmitReport(viewModel2, reportCategory, targetSeq, null));
                    return;
                }
                return;
        }
    }
}
