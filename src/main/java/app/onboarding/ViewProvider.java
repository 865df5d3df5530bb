/*
 * No-argument function whose index picks one of five jobs on an owner object: inflating the
 * BeginActivity or MainActivity view binding, or returning the arguments Bundle of one of three
 * fragments. The owner must be of the type its index expects, or the cast throws
 * ClassCastException.
 */
package app.onboarding;

import com.lantara.www.R;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.lantara.www.ui.begin.BeginActivity;
import com.lantara.www.ui.main.MainActivity;
import com.lantara.www.ui.main.post.PostImageViewerDialogFragment;
import com.lantara.www.ui.main.post.ReportBottomSheetDialogFragment;
import com.lantara.www.ui.main.question.QuestionAskCommunityFragment;

import databinding.ActivityBeginBinding;
import databinding.MainActivityBinding;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

// Inflates an activity binding or reads a fragment's arguments, chosen by index.
public final class ViewProvider implements Function0 {
    /**
     * Fixed at construction; it picks the branch in invoke on every call.
     */
    public final int index;
    public final Object owner;

    public ViewProvider(int index, Object owner) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            // Index 0 requires nav_host_begin to be present, or a NullPointerException names it;
            // the returned binding is built from the root alone.
            case 0: {
                LayoutInflater layoutInflater = ((BeginActivity) this.owner).getLayoutInflater();
                Intrinsics.checkNotNullExpressionValue(layoutInflater, "getLayoutInflater(...)");
                // A null parent with attach false returns the inflated root unattached.
                View view = layoutInflater.inflate(R.layout.activity_begin, null, false);
                ConstraintLayout root = (ConstraintLayout) view;
                if ((FragmentContainerView) ViewBindings.findChildViewById(view, R.id.nav_host_begin) == null) {
                    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.nav_host_begin)));
                }
                return new ActivityBeginBinding(root);
            }
            case 1: {
                LayoutInflater layoutInflater = ((MainActivity) this.owner).getLayoutInflater();
                Intrinsics.checkNotNullExpressionValue(layoutInflater, "getLayoutInflater(...)");
                View view = layoutInflater.inflate(R.layout.activity_main, null, false);
                // missingId starts at bottom_navigation and moves to the container id only once
                // the bottom bar is found, so the error names the first view that is absent.
                int missingId = R.id.bottom_navigation;
                BottomNavigationView bottomNavigation = (BottomNavigationView) ViewBindings.findChildViewById(view, R.id.bottom_navigation);
                if (bottomNavigation != null) {
                    ConstraintLayout root = (ConstraintLayout) view;
                    FragmentContainerView container = (FragmentContainerView) ViewBindings.findChildViewById(view, R.id.nav_host_fragment_activity_main);
                    if (container != null) {
                        return new MainActivityBinding(bottomNavigation, root, container);
                    }
                    missingId = R.id.nav_host_fragment_activity_main;
                }
                // Reached whenever either lookup failed; getResourceName turns the id into its
                // resource name for the message.
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
            }
            // Index 2 expects a PostImageViewerDialogFragment owner and index 3 a
            // ReportBottomSheetDialogFragment owner.
            case 2:
                final PostImageViewerDialogFragment postImageViewerDialogFragment = (PostImageViewerDialogFragment) this.owner;
                Bundle imageViewerArgs = postImageViewerDialogFragment.getArguments();
                // A fragment created without arguments fails here instead of handing back null.
                if (imageViewerArgs == null) {
                    throw new IllegalStateException("Fragment " + postImageViewerDialogFragment + " has null arguments");
                }
                return imageViewerArgs;
            case 3:
                final ReportBottomSheetDialogFragment reportBottomSheetDialogFragment = (ReportBottomSheetDialogFragment) this.owner;
                Bundle reportArgs = reportBottomSheetDialogFragment.getArguments();
                if (reportArgs == null) {
                    throw new IllegalStateException("Fragment " + reportBottomSheetDialogFragment + " has null arguments");
                }
                return reportArgs;
            // Any index other than 0 to 3 lands here and expects a QuestionAskCommunityFragment
            // owner.
            default:
                final QuestionAskCommunityFragment questionAskCommunityFragment = (QuestionAskCommunityFragment) this.owner;
                Bundle askCommunityArgs = questionAskCommunityFragment.getArguments();
                if (askCommunityArgs == null) {
                    throw new IllegalStateException("Fragment " + questionAskCommunityFragment + " has null arguments");
                }
                return askCommunityArgs;
        }
    }
}
