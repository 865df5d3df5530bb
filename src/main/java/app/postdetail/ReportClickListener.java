/*
 * Click handler for the report sheet whose behaviour is chosen by kind. Kind 0 closes the sheet by
 * popping the navigation back stack. Any other kind logs an analytics click event for the report
 * target type and then submits the report. Submission takes the target sequence from the
 * fragment's navigation arguments and the selected category from the view model, and runs
 * SubmitReport through CoroutineLauncher.
 */
package app.postdetail;

import analytics.AnalyticsLogger;
import android.view.View;
import com.lantara.www.data.model.common.ReportCategory;
import com.lantara.www.ui.main.post.ReportBottomSheetDialogFragment;
import com.lantara.www.ui.main.post.ReportBottomSheetViewModel;
import base.CoroutineLauncher;

import androidx.navigation.fragment.NavHostFragment;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ReportClickListener implements View.OnClickListener {
    public final int kind;
    public final ReportBottomSheetDialogFragment fragment;

    public ReportClickListener(ReportBottomSheetDialogFragment reportBottomSheetDialogFragment, int kind) {
        this.kind = kind;
        this.fragment = reportBottomSheetDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        ReportBottomSheetDialogFragment reportBottomSheetDialogFragment = this.fragment;
        switch (this.kind) {
            case 0:
                // getClass() is called only for its implicit null check on the fragment.
                reportBottomSheetDialogFragment.getClass();
                NavHostFragment.findNavController(reportBottomSheetDialogFragment).popBackStack();
                return;
            default:
                ReportBottomSheetViewModel viewModel = reportBottomSheetDialogFragment.getViewModel();
                // The Button_Name in the event differs between POST and COMMENT targets; any other
                // target type throws NoWhenBranchMatchedException before anything is submitted.
                switch (viewModel.targetType) {
                    case POST:
                        AnalyticsLogger.logEvent("Click", MapsKt.mapOf(new Pair("Button_Name", "Explore_ReportPost"), new Pair("Page_Name", "Explore"), new Pair("Function", "PostDetail")));
                        break;
                    case COMMENT:
                        AnalyticsLogger.logEvent("Click", MapsKt.mapOf(new Pair("Button_Name", "Explore_ReportComment"), new Pair("Page_Name", "Explore"), new Pair("Function", "PostDetail")));
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                String targetSeq = ((ReportBottomSheetDialogFragmentArgs) reportBottomSheetDialogFragment.args.getValue()).getTargetSeq();
                Intrinsics.checkNotNullExpressionValue(targetSeq, "getTargetSeq(...)");
                // With no category selected, the click event is still logged but no report is
                // submitted.
                ReportCategory reportCategory = (ReportCategory) viewModel.mutableTarget.getValue();
                if (reportCategory != null) {
                    CoroutineLauncher.launch(viewModel, new SubmitReport(viewModel, reportCategory, targetSeq, null));
                    return;
                }
                return;
        }
    }
}
