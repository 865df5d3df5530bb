/*
 * Function0 tied to ExploreFragment. Kind 0 builds a new ExploreAdapter around the fragment's
 * ExploreViewModel. Any other kind returns the usable screen width scaled by 2745/1140, or 0 when
 * the fragment has no activity.
 */
package app.ui.explore;

import android.app.Activity;
import android.graphics.Insets;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.WindowInsets;
import android.view.WindowMetrics;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import com.lantara.www.ui.main.explore.ExploreFragment;
import com.lantara.www.ui.main.explore.ExploreViewModel;

public final class ScreenWidthProvider implements Function0 {
    public final int kind;
    public final ExploreFragment fragment;

    public ScreenWidthProvider(ExploreFragment exploreFragment, int kind) {
        this.kind = kind;
        this.fragment = exploreFragment;
    }

    @Override
    public final Object invoke() {
        ExploreFragment fragment = this.fragment;
        switch (this.kind) {
            case 0:
                // getValue resolves the ViewModel through the fragment's Lazy; each call builds a
                // new adapter.
                return new ExploreAdapter((ExploreViewModel) fragment.viewModelLazy.getValue());
            default:
                Activity activity = fragment.getActivity();
                Integer result;
                // getActivity is null while the fragment is detached, which gives 0.
                if (activity == null) {
                    result = 0;
                } else {
                    int width;
                    // WindowMetrics exists only from API 30; older devices fall back to display
                    // metrics.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        WindowMetrics currentWindowMetrics = activity.getWindowManager().getCurrentWindowMetrics();
                        Insets insetsIgnoringVisibility = currentWindowMetrics.getWindowInsets()
                                .getInsetsIgnoringVisibility(WindowInsets.Type.systemBars());
                        Intrinsics.checkNotNullExpressionValue(insetsIgnoringVisibility, "getInsetsIgnoringVisibility(...)");
                        // Insets ignoring visibility subtract the system bars even while they are
                        // hidden, so the width does not change as bars show or hide.
                        width = currentWindowMetrics.getBounds().width() - insetsIgnoringVisibility.left
                                - insetsIgnoringVisibility.right;
                    } else {
                        DisplayMetrics metrics = new DisplayMetrics();
                        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
                        width = metrics.widthPixels;
                    }
                    // 화면 너비를 1140 : 2745 비율로 환산
                    result = width * 2745 / 1140;
                }
                // Example: width 1080 gives 1080*2745 = 2,964,600, which is divided by 1140 and
                // truncated to 2600. The int product would only overflow for a width above about
                // 782,000.
                return result;
        }
    }
}
