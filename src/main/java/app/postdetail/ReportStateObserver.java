package app.postdetail;

import com.lantara.www.ui.main.post.PostDetailViewModel;
import com.lantara.www.ui.main.post.ReportBottomSheetDialogFragment;
import coroutine.CoroutineLauncher;

import java.util.List;

/**
 * Observer for the report sheet; kind 0 gets the category list, kind 1 the button enabled flag,
 * and any other kind the report done flag.
 */
public final class ReportStateObserver implements Z6.c_2 {
    public final int kind;
    public final ReportBottomSheetDialogFragment fragment;

    public ReportStateObserver(ReportBottomSheetDialogFragment reportBottomSheetDialogFragment, int i) {
        this.kind = i;
        this.fragment = reportBottomSheetDialogFragment;
    }

    @Override
    public final Object n(Object obj) {
        M6.s_2 unitValue = M6.s_2.a;
        ReportBottomSheetDialogFragment reportBottomSheetDialogFragment = this.fragment;
        switch (this.kind) {
            case 0:
                List list = (List) obj;
                g7.e_2[] properties = ReportBottomSheetDialogFragment.propertyDelegates;
                // A null list leaves the previous categories in place instead of clearing the
                // adapter.
                if (list != null) {
                    ReportCategoryAdapter reportCategoryAdapter = (ReportCategoryAdapter) reportBottomSheetDialogFragment.adapter.getValue();
                    // The list is replaced rather than merged, so a full data set change notice is
                    // needed for the rows to redraw.
                    reportCategoryAdapter.categories = list;
                    // Notify observers that the whole data set changed
                    reportCategoryAdapter.a.b();
                }
                return unitValue;
            case 1:
                Boolean bool = (Boolean) obj;
                g7.e_2[] properties2 = ReportBottomSheetDialogFragment.propertyDelegates;
                reportBottomSheetDialogFragment.getBinding().reportText.setEnabled(bool);
                return unitValue;
            default:
                Boolean bool2 = (Boolean) obj;
                g7.e_2[] properties3 = ReportBottomSheetDialogFragment.propertyDelegates;
                // Only an explicit TRUE acts; false and null are ignored, so the sheet stays open.
                if (Boolean.TRUE.equals(bool2)) {
                    // Ordinal 0 reports a post and ordinal 1 a comment, so this switch depends on
                    // the declaration order of ReportTargetType.
                    switch (((ReportBottomSheetDialogFragmentArgs) reportBottomSheetDialogFragment.sharedViewModel.getValue()).getReportTargetType().ordinal()) {
                        case 0:
                            PostActionViewModel postActionViewModel = (PostDetailViewModel) reportBottomSheetDialogFragment.postViewModel.getValue();
                            String seq = ((ReportBottomSheetDialogFragmentArgs) reportBottomSheetDialogFragment.sharedViewModel.getValue()).getTargetSeq();
                            a7.i_2.d(seq, "getTargetSeq(...)");
                            postActionViewModel.report(seq);
                            break;
                        case 1:
                            PostDetailViewModel postDetailViewModel = (PostDetailViewModel) reportBottomSheetDialogFragment.postViewModel.getValue();
                            String targetSeq = ((ReportBottomSheetDialogFragmentArgs) reportBottomSheetDialogFragment.sharedViewModel.getValue()).getTargetSeq();
                            a7.i_2.d(targetSeq, "getTargetSeq(...)");
                            // The comment report runs on the k7.I_2.b dispatcher in the post
                            // detail view model scope.
                            CoroutineLauncher.launchOn(postDetailViewModel, k7.I_2.b, new ReportCommentAction(null, postDetailViewModel, targetSeq));
                            break;
                        default:
                            throw new L4.m_2();
                    }
                    // The sheet closes only after the report call has been sent.
                    a.a_2.h(reportBottomSheetDialogFragment).c();
                }
                return unitValue;
        }
    }
}
