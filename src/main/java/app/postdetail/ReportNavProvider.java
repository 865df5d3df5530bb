/*
 * Acts as a no-argument function that supplies the navigation back stack entry of the comment
 * sheet or the report fragment itself.
 */
package app.postdetail;

import androidx.navigation.fragment.NavHostFragment;

import com.lantara.www.R;
import com.lantara.www.ui.main.post.ReportBottomSheetDialogFragment;

/**
 * kind 0 gives the comment_sheet back stack entry from the nav controller; any other
 * value gives the fragment.
 */
public final class ReportNavProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final ReportBottomSheetDialogFragment fragment;

    public ReportNavProvider(ReportBottomSheetDialogFragment reportBottomSheetDialogFragment, int kind) {
        // super(0) sets the function's arity to zero, matching the empty parameter list of invoke.
        super(0);
        this.kind = kind;
        this.fragment = reportBottomSheetDialogFragment;
    }

    @Override
    public final Object invoke() {
        ReportBottomSheetDialogFragment reportBottomSheetDialogFragment = this.fragment;
        switch (this.kind) {
            case 0:
                // getBackStackEntry throws IllegalArgumentException when comment_sheet is not on
                // the back stack, so kind 0 works only while that destination remains stacked.
                return NavHostFragment.findNavController(reportBottomSheetDialogFragment).getBackStackEntry(R.id.comment_sheet);
            default:
                return reportBottomSheetDialogFragment;
        }
    }
}
