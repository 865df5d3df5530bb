/*
 * Observer callback for the report sheet whose kind selects the stream it handles. Kind 0 takes
 * the category list and gives it to the sheet's category adapter. Kind 1 takes a Boolean that
 * enables or disables the report text view. Any other kind takes a reported flag. When that flag
 * is TRUE, the observer forwards the report to the post view model according to the target type in
 * the navigation arguments and then closes the sheet. Every branch returns Unit.
 */
package app.postdetail;

import com.lantara.www.ui.main.post.PostDetailViewModel;
import com.lantara.www.ui.main.post.ReportBottomSheetDialogFragment;
import androidx.lifecycle.ViewModelKt;
import androidx.navigation.fragment.NavHostFragment;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import java.util.List;

public final class ReportStateObserver implements Function1 {
    public final int kind;
    public final ReportBottomSheetDialogFragment fragment;

    public ReportStateObserver(ReportBottomSheetDialogFragment reportBottomSheetDialogFragment, int kind) {
        this.kind = kind;
        this.fragment = reportBottomSheetDialogFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unitValue = Unit.INSTANCE;
        ReportBottomSheetDialogFragment reportBottomSheetDialogFragment = this.fragment;
        switch (this.kind) {
            case 0:
                List categories = (List) obj;
                // A null list is ignored, which leaves the adapter's current categories in place.
                if (categories != null) {
                    ReportCategoryAdapter reportCategoryAdapter = (ReportCategoryAdapter) reportBottomSheetDialogFragment.adapter.getValue();
                    reportCategoryAdapter.categories = categories;
                    // Notify observers that the whole data set changed
                    reportCategoryAdapter.notifyDataSetChanged();
                }
                return unitValue;
            case 1:
                Boolean enabled = (Boolean) obj;
                // The Boolean is unboxed for setEnabled, so a null value throws
                // NullPointerException.
                reportBottomSheetDialogFragment.getBinding().reportText.setEnabled(enabled);
                return unitValue;
            default:
                Boolean reported = (Boolean) obj;
                // Boolean.TRUE.equals treats null and false alike, so the sheet stays open unless
                // the flag is exactly true.
                if (Boolean.TRUE.equals(reported)) {
                    // Branches on the raw ordinal of the target type. Ordinal 0 calls report on
                    // the view model, ordinal 1 launches ReportCommentAction, and any other
                    // ordinal throws NoWhenBranchMatchedException.
                    switch (((ReportBottomSheetDialogFragmentArgs) reportBottomSheetDialogFragment.args.getValue()).getReportTargetType().ordinal()) {
                        case 0:
                            PostActionViewModel postActionViewModel = (PostDetailViewModel) reportBottomSheetDialogFragment.postViewModel.getValue();
                            String seq = ((ReportBottomSheetDialogFragmentArgs) reportBottomSheetDialogFragment.args.getValue()).getTargetSeq();
                            Intrinsics.checkNotNullExpressionValue(seq, "getTargetSeq(...)");
                            postActionViewModel.report(seq);
                            break;
                        case 1:
                            PostDetailViewModel postDetailViewModel = (PostDetailViewModel) reportBottomSheetDialogFragment.postViewModel.getValue();
                            String targetSeq = ((ReportBottomSheetDialogFragmentArgs) reportBottomSheetDialogFragment.args.getValue()).getTargetSeq();
                            Intrinsics.checkNotNullExpressionValue(targetSeq, "getTargetSeq(...)");
                            // The comment report runs on the Dispatchers.Main dispatcher in the post
                            // detail view model scope.
                            BuildersKt.launch(ViewModelKt.getViewModelScope(postDetailViewModel), Dispatchers.getMain(), CoroutineStart.DEFAULT, new ReportCommentAction(null, postDetailViewModel, targetSeq));
                            break;
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                    // The pop is reached only after one of the two handled ordinals, because the
                    // other case throws first.
                    NavHostFragment.findNavController(reportBottomSheetDialogFragment).popBackStack();
                }
                return unitValue;
        }
    }
}
