/*
 * Routes view clicks to one of several unrelated actions, chosen by the kind fixed at
 * construction, with target cast to the type that kind expects. Kinds 0 and 2 act on end icon
 * delegates by clearing text or toggling password masking, and kind 1 toggles the dropdown popup.
 * The other kinds forward clicks to list items, dialogs, navigation, and an animated expand or
 * collapse of an answer panel. Any kind other than 0 to 9 falls to the report-category branch. A
 * target of the wrong type for its kind throws ClassCastException on the first click.
 */
package app.tasks;

import android.animation.ValueAnimator;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import analytics.AnalyticsLogger;
import app.attr.MainActivityLauncher;
import databinding.ViewAiAnswerBinding;
import kotlin.collections.MapsKt;
import app.dialog.BottomSheetDialog;
import dispatch.LambdaDispatcher;
import app.nav.EndAction;
import androidx.navigation.fragment.NavHostFragment;
import app.onboarding.PhoneCountryViewHolder;
import app.postdetail.AiAnswerAnimationListener;
import app.postdetail.AnimationEndListener;
import app.postdetail.PostActionViewModel;
import app.postdetail.ReportViewHolder;
import kotlin.Pair;
import app.transition.TransitionAnimatorListener;
import app.ui.explore.PostViewHolder;

import com.lantara.www.data.model.common.ReportCategory;
import com.lantara.www.data.model.phone.PhoneCountry;
import com.lantara.www.data.model.post.PostDTO;
import com.lantara.www.ui.begin.RegisterSuccessFragment;
import com.lantara.www.ui.main.post.AiAnswerView;
import com.lantara.www.ui.main.post.PostImageViewerDialogFragment;

// Shared click listener; kind selects the action performed on target.
public final class ClickHandler implements View.OnClickListener {
    public final int kind;
    public final Object target;

    @Override
    public final void onClick(View view) {
        PostActionViewModel viewModel;
        Object obj;
        obj = this.target;
        switch (kind) {
            // Clears the Editable in place rather than replacing the text, then asks the delegate
            // to refresh its icon. Nothing happens if no edit text is attached.
            case 0:
                ClearTextEndIconDelegate clearTextEndIconDelegate = (ClearTextEndIconDelegate) obj;
                EditText editText = clearTextEndIconDelegate.editText;
                if (editText != null) {
                    Editable text = editText.getText();
                    if (text != null) {
                        text.clear();
                    }
                    clearTextEndIconDelegate.refreshIconState();
                    return;
                }
                return;
            case 1:
                ((DropdownIconDelegate) obj).togglePopup();
                return;
            case 2:
                VisibilityToggleDelegate visibilityToggleDelegate = (VisibilityToggleDelegate) obj;
                TextView textView = visibilityToggleDelegate.editText;
                if (textView != null) {
                    // getSelectionEnd returns -1 when there is no selection, which is why the
                    // cursor is only restored for values of 0 or more.
                    int selectionEnd = textView.getSelectionEnd();
                    TextView textView2 = visibilityToggleDelegate.editText;
                    // Toggles masking: a field showing PasswordTransformationMethod becomes plain,
                    // and anything else, including no transformation, becomes masked.
                    if (textView2 != null && (textView2.getTransformationMethod() instanceof PasswordTransformationMethod)) {
                        visibilityToggleDelegate.editText.setTransformationMethod(null);
                    } else {
                        visibilityToggleDelegate.editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    if (selectionEnd >= 0) {
                        visibilityToggleDelegate.editText.setSelection(selectionEnd);
                    }
                    visibilityToggleDelegate.refreshIconState();
                    return;
                }
                return;
            case 3:
                ((com.google.android.material.datepicker.m_2) obj).j0();
                throw null;
            // A holder that is not yet bound to a country ignores the click.
            case 4:
                PhoneCountryViewHolder phoneCountryViewHolder = (PhoneCountryViewHolder) obj;
                PhoneCountry phoneCountry = phoneCountryViewHolder.country;
                if (phoneCountry != null) {
                    phoneCountryViewHolder.onItemClick.dispatch(phoneCountry);
                    return;
                }
                return;
            case 5:
                MainActivityLauncher.launch(((RegisterSuccessFragment) obj).requireActivity(), true);
                return;
            case 6:
                ((BottomSheetDialog) obj).dismiss();
                return;
            // Opens the detail page by the post's seq only when both the post and the view model
            // are set, so an unbound holder ignores the click.
            case 7:
                PostViewHolder postViewHolder = (PostViewHolder) obj;
                PostDTO postDTO = postViewHolder.post;
                if (postDTO != null && (viewModel = postViewHolder.viewModel) != null) {
                    viewModel.toDetailPage(postDTO.getSeq());
                    return;
                }
                return;
            case 8:
                AiAnswerView aiAnswerView = (AiAnswerView) obj;
                // Clicks are ignored while the previous expand or collapse is still running. This
                // works because the height animator is stored in animator below.
                if (!aiAnswerView.animator.isRunning()) {
                    boolean wasExpanded = aiAnswerView.expanded;
                    ViewAiAnswerBinding answerBinding = aiAnswerView.binding;
                    float arrowRotation = 0.0f;
                    ValueAnimator heightAnimator = null;
                    if (wasExpanded) {
                        // Collapse: fade out and shrink to zero height.
                        ValueAnimator fadeOutAnimator = ValueAnimator.ofFloat(1.0f, 0.0f);
                        fadeOutAnimator.setDuration(300L);
                        fadeOutAnimator.addUpdateListener(new AiAnswerAnimationListener(aiAnswerView, 0));
                        fadeOutAnimator.start();
                        // The answer text fades out over the same 300 ms as the height shrink and
                        // the arrow rotation, so all three finish together.
                        Integer cachedHeight = aiAnswerView.answerHeight;
                        // Starting height is the cached value when present, otherwise the current
                        // height of the answer text. The height then animates down to 0.
                        int startHeight = cachedHeight != null ? cachedHeight.intValue() : answerBinding.answerText.getHeight();
                        // Each direction gets its own EndAction, which is handed to
                        // TransitionAnimatorListener to run when the height animation ends.
                        EndAction endAction = new EndAction(16);
                        heightAnimator = ValueAnimator.ofInt(startHeight, 0);
                        heightAnimator.setDuration(300L);
                        heightAnimator.addUpdateListener(new AiAnswerAnimationListener(aiAnswerView, 2));
                        heightAnimator.addListener(new TransitionAnimatorListener(2, aiAnswerView, endAction));
                    } else {
                        // Expand: log the click, fade in and grow to full height.
                        AnalyticsLogger.logEvent("Click", MapsKt.mapOf(new Pair("Button_Name", "Explore_AIanswer"), new Pair("Page_Name", "Explore"), new Pair("Function", "PostDetail")));
                        // Alpha is zeroed before the fade starts, so the text does not flash at
                        // full opacity for a frame.
                        aiAnswerView.binding.answerText.setAlpha(0.0f);
                        aiAnswerView.binding.answerText.requestLayout();
                        ValueAnimator fadeInAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);
                        fadeInAnimator.setDuration(300L);
                        fadeInAnimator.addUpdateListener(new AiAnswerAnimationListener(aiAnswerView, 1));
                        fadeInAnimator.addListener(new AnimationEndListener());
                        fadeInAnimator.start();
                        Integer cachedHeight = aiAnswerView.answerHeight;
                        // For example, a cached height of 240 animates the panel from 0 to 240 px
                        // over 300 ms. Without a cache, the current text height is used.
                        int fullHeight = cachedHeight != null ? cachedHeight.intValue() : aiAnswerView.binding.answerText.getHeight();
                        EndAction endAction = new EndAction(17);
                        heightAnimator = ValueAnimator.ofInt(0, fullHeight);
                        heightAnimator.setDuration(300L);
                        heightAnimator.addUpdateListener(new AiAnswerAnimationListener(aiAnswerView, 2));
                        heightAnimator.addListener(new TransitionAnimatorListener(2, aiAnswerView, endAction));
                    }
                    // Stored before start so the isRunning guard above sees this animator on the
                    // next click.
                    aiAnswerView.animator = heightAnimator;
                    // expanded is read again here but is not changed by this method, so expanding
                    // rotates the arrow to 180 degrees and collapsing returns it to 0.
                    if (!aiAnswerView.expanded) {
                        arrowRotation = 180.0f;
                    }
                    answerBinding.expandButton.animate().rotation(arrowRotation).setDuration(300L).start();
                    aiAnswerView.animator.start();
                    return;
                }
                return;
            case 9:
                // Closes the image viewer by popping its navigation back stack.
                NavHostFragment.findNavController((PostImageViewerDialogFragment) obj).popBackStack();
                return;
            default:
                // An item without a category, or one with a category but no listener, swallows the
                // click.
                ReportViewHolder reportViewHolder = (ReportViewHolder) obj;
                ReportCategory reportCategory = reportViewHolder.category;
                if (reportCategory != null) {
                    LambdaDispatcher lambdaDispatcher = reportViewHolder.listener;
                    if (lambdaDispatcher != null) {
                        lambdaDispatcher.dispatch(reportCategory);
                    }
                    return;
                }
                return;
        }
    }

    public ClickHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
