/*
 * Implements one Function1 whose behaviour is chosen by an integer variant, with receiver and
 * payload cast to different types in each branch. Some branches set navigation options or
 * re-navigate a back-stack entry. Others feed values into a MediatorLiveData or react to a paging
 * refresh. The rest handle the option menus for a post or a comment, or show and dismiss a message
 * dialog. Every branch returns Unit except variant 1, which returns a back-stack entry or null.
 */
package app.nav;

import com.lantara.www.R;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.MediatorLiveData;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;
import androidx.navigation.NavOptions;
import androidx.navigation.NavOptionsBuilder;
import androidx.navigation.Navigator;
import androidx.paging.CombinedLoadStates;
import androidx.paging.LoadState;
import androidx.paging.LoadState.NotLoading;
import app.binding.DialogConfirmBinding;
import app.dialog.BottomSheetDialog;
import app.dialog.OptionAction;
import kotlin.NoWhenBranchMatchedException;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.Fragment;
import kotlin.jvm.functions.Function1;
import androidx.navigation.NavGraph.Companion;
import app.host.HostWhenMappings;
import kotlin.Unit;
import app.postdetail.PostDialogClickListener;
import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;
import app.sequence.SequenceUtils;
import base.DialogState;
import base.MessageDialogFragment;
import utils.ViewClickUtils;

import com.lantara.www.data.model.comment.CommentDTO;
import com.lantara.www.data.model.common.ReportTargetType;
import com.lantara.www.data.model.post.PostDTO;
import com.lantara.www.ui.main.explore.ExploreFragment;
import com.lantara.www.ui.main.post.PostDetailFragment;

import java.util.Iterator;
import android.view.View;

public final class NavActionDispatcher implements Function1 {
    /**
     * Fixed at construction; every call to invoke runs the branch it selects, so receiver and
     * payload must have the types that branch casts to.
     */
    public final int variant;
    public final Object receiver;
    public final Object payload;

    public NavActionDispatcher(int variant, Object receiver, Object payload) {
        this.variant = variant;
        this.receiver = receiver;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object arg) {
        Object fragmentByTag;
        Unit unit = Unit.INSTANCE;
        Object payload = this.payload;
        Object receiver = this.receiver;
        switch (this.variant) {
            case 0:
                NavOptionsBuilder navOptions = (NavOptionsBuilder) arg;
                Intrinsics.checkNotNullParameter(navOptions, "$this$navOptions");
                // Enter and exit animations are set to 0, meaning no animation resource is used
                // for this navigation.
                navOptions.anim(anim -> {
                    anim.setEnter(0);
                    anim.setExit(0); return Unit.INSTANCE; });
                NavDestination navDestination = (NavDestination) receiver;
                boolean isGraph = navDestination instanceof NavGraph;
                if (isGraph) {
                    // Walks a sequence that starts at this graph, with each next element produced
                    // by NavDestinationFilter(3), and stops at the first match.
                    Iterator it = SequenceUtils.generateSequence(navDestination, new NavDestinationFilter(3)).iterator();
                    boolean found = false;
                    while (true) {
                        if (!it.hasNext()) {
                            break;
                        }
                        NavDestination navDestination2 = (NavDestination) it.next();
                        NavController navController = (NavController) payload;
                        NavDestination current = navController.getCurrentDestination();
                        // A null current destination gives a null parent, so only a null element
                        // in the sequence would match it.
                        if (Intrinsics.areEqual(navDestination2, current != null ? current.getParent() : null)) {
                            found = true;
                            break;
                        }
                    }
                    // the current destination's parent is already part of this graph
                    if (found) {
                        return unit;
                    }
                }
                // Reached for a graph only when no element matched; a destination that is not a
                // graph falls through with just the animation settings applied.
                if (isGraph) {
                    // pop everything up to the start destination of the controller's graph
                    navOptions.popUpTo(NavGraph.Companion.findStartDestination(((NavController) payload).getGraph()).getId(), popUpTo -> {
                    // Inclusive, so the start destination itself is removed along with everything
                    // above it.
                    popUpTo.setInclusive(true); return Unit.INSTANCE; });
                    return unit;
                }
                return unit;
            case 1:
                // Variant 1: re-navigates an existing entry through the receiver Navigator, using
                // the payload NavOptions.
                NavBackStackEntry backStackEntry = (NavBackStackEntry) arg;
                Intrinsics.checkNotNullParameter(backStackEntry, "backStackEntry");
                NavDestination destination = backStackEntry.getDestination();
                if (destination == null) {
                    // An entry without a destination cannot be navigated, so null is returned.
                    return null;
                }
                Bundle args = backStackEntry.getArguments();
                NavOptions navOptions2 = (NavOptions) payload;
                Navigator navigator = (Navigator) receiver;
                NavDestination navigated = navigator.navigate(destination, args, navOptions2, null);
                // A null result means the navigator did not navigate, so null is returned.
                if (navigated == null) {
                    return null;
                }
                // If the navigator returns the same destination the original entry is reused;
                // otherwise a new entry is built, with that destination's default arguments merged
                // into the original arguments.
                return navigated.equals(destination) ? backStackEntry : androidx.navigation.NavigatorStateAccess.of(navigator).createBackStackEntry(navigated, navigated.addInDefaultArgs(backStackEntry.getArguments()));
            case 2:
                ((MediatorLiveData) receiver).setValue(((Function1) payload).invoke(arg));
                return unit;
            case 3:
                MediatorLiveData liveData = (MediatorLiveData) receiver;
                Object oldValue = liveData.getValue();
                BooleanRef booleanRef = (BooleanRef) payload;
                // Variant 3 publishes when the flag is set or when the value differs by equals.
                // Example: old value "a" and arg "a" with the flag false are skipped; with the
                // flag true the value is set and the flag is cleared, so later equal values are
                // skipped.
                if (booleanRef.element || ((oldValue == null && arg != null) || (oldValue != null && !oldValue.equals(arg)))) {
                    booleanRef.element = false;
                    liveData.setValue(arg);
                }
                return unit;
            case 4:
                CombinedLoadStates loadState = (CombinedLoadStates) arg;
                Intrinsics.checkNotNullParameter(loadState, "loadState");
                // Acts only when the refresh load state is NotLoading; loading and error states
                // are ignored.
                if (loadState.getRefresh() instanceof NotLoading) {
                    ExploreFragment exploreFragment = (ExploreFragment) receiver;
                    exploreFragment.scrollListToTop(false);
                    // The listener to remove is read from the ObjectRef at call time; while it is
                    // still null, nothing is removed.
                    Object listener = ((ObjectRef) payload).element;
                    if (listener != null) {
                        exploreFragment.getAdapter().removeLoadStateListener((Function1) listener);
                    }
                }
                return unit;
            case 5:
                OptionAction optionType = (OptionAction) arg;
                Intrinsics.checkNotNullParameter(optionType, "optionType");
                // Branches on the enum ordinal: 0 opens a delete confirmation, 1 opens the report
                // sheet and 2 blocks the author. Any other ordinal throws, and reordering the enum
                // changes which action runs.
                int ordinal = optionType.ordinal();
                PostDTO postDTO = (PostDTO) payload;
                PostDetailFragment postDetailFragment = (PostDetailFragment) receiver;
                if (ordinal == 0) {
                    String itemSeq = postDTO.getSeq();
                    // The sheet is built from a newly inflated confirm layout, so each menu choice
                    // gets its own dialog instance.
                    DialogConfirmBinding confirmBinding = DialogConfirmBinding.inflate(LayoutInflater.from(postDetailFragment.requireContext()));
                    BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(postDetailFragment.requireContext(), confirmBinding);
                    String subtitle = postDetailFragment.getString(R.string.delete_post_subtitle);
                    TextView subtitleView = confirmBinding.subtitleText;
                    subtitleView.setText(subtitle);
                    // Only the subtitle is shown.
                    confirmBinding.titleText.setVisibility(View.GONE);
                    String confirmLabel = postDetailFragment.getString(R.string.delete_confirm);
                    AppCompatTextView confirmView = confirmBinding.confirmButton;
                    confirmView.setText(confirmLabel);
                    // The listener receives the post's seq and the dialog; its last argument is 1
                    // here and 0 in the comment branch of variant 6.
                    ViewClickUtils.setClickListener(confirmView, new PostDialogClickListener(postDetailFragment, itemSeq, bottomSheetDialog, 1));
                    String actionLabel = postDetailFragment.getString(R.string.cancel);
                    TextView actionView = confirmBinding.cancelButton;
                    // Only the label is set on the cancel button; this code attaches no listener
                    // to it.
                    actionView.setText(actionLabel);
                    bottomSheetDialog.show();
                } else if (ordinal == 1) {
                    String itemSeq = postDTO.getSeq();
                    ReportTargetType reportTargetType = ReportTargetType.POST;
                    NavController navController = postDetailFragment.navController;
                    // Without a NavController the report action does nothing.
                    if (navController != null) {
                        Bundle bundle = new Bundle();
                        // The post's seq and the POST target type are passed as the arguments of
                        // the report destination.
                        bundle.putString("targetSeq", itemSeq);
                        bundle.putSerializable("reportTargetType", reportTargetType);
                        navController.navigate(R.id.reportBottomSheet, bundle);
                    }
                } else if (ordinal == 2) {
                    // Blocks by the seq of the post's user, not the post's own seq.
                    postDetailFragment.blockUser(postDTO.getUser().getSeq());
                } else {
                    throw new NoWhenBranchMatchedException();
                }
                return unit;
            case 6:
                OptionAction optionType2 = (OptionAction) arg;
                // Variant 6 mirrors variant 5 for a comment: it uses the comment subtitle,
                // listener argument 0, the COMMENT report target, and the author of the comment.
                Intrinsics.checkNotNullParameter(optionType2, "optionType");
                int ordinal2 = optionType2.ordinal();
                CommentDTO commentDTO = (CommentDTO) payload;
                PostDetailFragment postDetailFragment2 = (PostDetailFragment) receiver;
                if (ordinal2 == 0) {
                    String itemSeq = commentDTO.getSeq();
                    DialogConfirmBinding confirmBinding = DialogConfirmBinding.inflate(LayoutInflater.from(postDetailFragment2.requireContext()));
                    BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(postDetailFragment2.requireContext(), confirmBinding);
                    String subtitle = postDetailFragment2.getString(R.string.delete_comment_subtitle);
                    TextView subtitleView = confirmBinding.subtitleText;
                    subtitleView.setText(subtitle);
                    confirmBinding.titleText.setVisibility(View.GONE);
                    String confirmLabel = postDetailFragment2.getString(R.string.delete_confirm);
                    AppCompatTextView confirmView = confirmBinding.confirmButton;
                    confirmView.setText(confirmLabel);
                    ViewClickUtils.setClickListener(confirmView, new PostDialogClickListener(postDetailFragment2, itemSeq, bottomSheetDialog, 0));
                    String actionLabel = postDetailFragment2.getString(R.string.cancel);
                    TextView actionView = confirmBinding.cancelButton;
                    actionView.setText(actionLabel);
                    bottomSheetDialog.show();
                } else if (ordinal2 == 1) {
                    String itemSeq = commentDTO.getSeq();
                    ReportTargetType reportTargetType = ReportTargetType.COMMENT;
                    NavController navController = postDetailFragment2.navController;
                    if (navController != null) {
                        Bundle bundle = new Bundle();
                        bundle.putString("targetSeq", itemSeq);
                        bundle.putSerializable("reportTargetType", reportTargetType);
                        navController.navigate(R.id.reportBottomSheet, bundle);
                    }
                } else if (ordinal2 == 2) {
                    postDetailFragment2.blockUser(commentDTO.getUser().getSeq());
                } else {
                    throw new NoWhenBranchMatchedException();
                }
                return unit;
            default:
                // Default variant: reacts to a dialog state by showing or dismissing a message
                // dialog among the receiver fragment's children, with the payload as the message
                // text.
                DialogState dialogState = (DialogState) arg;
                Fragment hostFragment = (Fragment) receiver;
                Iterable fragments = hostFragment.getChildFragmentManager().getFragments();
                Intrinsics.checkNotNullExpressionValue(fragments, "getFragments(...)");
                Iterator it2 = fragments.iterator();
                // find the message dialog that is currently shown, if any
                while (true) {
                    if (it2.hasNext()) {
                        fragmentByTag = it2.next();
                        if (fragmentByTag instanceof MessageDialogFragment) {
                            break;
                        }
                    } else {
                        fragmentByTag = null;
                        break;
                    }
                }
                // Holds the first MessageDialogFragment found, or null when no child fragment is
                // one.
                DialogFragment dialogFragmentBase = fragmentByTag instanceof DialogFragment ? (DialogFragment) fragmentByTag : null;
                // A null state maps to -1. A mapped value of 1 replaces any shown dialog with a
                // new one; 2 only dismisses; any other value, -1 included, does nothing.
                int mapped = dialogState == null ? -1 : HostWhenMappings.$SwitchMap$app$ui$DialogState[dialogState.ordinal()];
                if (mapped != 1) {
                    if (mapped == 2 && dialogFragmentBase != null) {
                        // Dismisses only when a dialog was found; with none this is a no-op.
                        dialogFragmentBase.dismiss();
                    }
                } else {
                    if (dialogFragmentBase != null) {
                        // The existing dialog is dismissed first, so at most one message dialog
                        // from this path is shown at a time.
                        dialogFragmentBase.dismiss();
                    }
                    MessageDialogFragment messageDialogFragment = new MessageDialogFragment((String) payload);
                    FragmentManager childFragmentManager = hostFragment.getChildFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager(...)");
                    messageDialogFragment.show(childFragmentManager, messageDialogFragment.tag);
                }
                return unit;
        }
    }
}
