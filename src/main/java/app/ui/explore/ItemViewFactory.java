/*
 * Lazily builds a footer view from a SnackbarBinding whose message is one string resource. Kinds 0
 * and 1 behave alike: owner is a Hilt FragmentContextWrapper and the view comes from
 * inflateFooter. Any other kind treats owner as a QuestionMainFragment and uses
 * inflateQuestionFooter with the fragment's context. Each invoke inflates a new view.
 */
package app.ui.explore;

import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import com.lantara.www.databinding.SnackbarBinding;
import com.lantara.www.ui.main.question.QuestionMainFragment;

public final class ItemViewFactory implements Function0 {
    /**
     * Picks the branch, and so the type owner is cast to; a mismatched owner throws
     * ClassCastException at invoke, not at construction.
     */
    public final int kind;
    public final Object owner;
    public final int textResId;

    /**
     * Parameter order is (textResId, kind, owner), which differs from field order.
     */
    public ItemViewFactory(int textResId, int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
        this.textResId = textResId;
    }

    @Override
    public final Object invoke() {
        int textResId = this.textResId;
        Object owner = this.owner;
        switch (this.kind) {
            case 0: {
                // FragmentContextWrapper is itself a Context, so it serves both for inflating and
                // for resolving the string.
                Context context = (FragmentContextWrapper) owner;
                SnackbarBinding binding = SnackbarBinding.inflateFooter(LayoutInflater.from(context));
                binding.messageText.setText(context.getString(textResId));
                ConstraintLayout root = binding.root;
                // Throws if the binding's root is null instead of returning null.
                Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                return root;
            }
            case 1: {
                Context context = (FragmentContextWrapper) owner;
                SnackbarBinding binding = SnackbarBinding.inflateFooter(LayoutInflater.from(context));
                binding.messageText.setText(context.getString(textResId));
                ConstraintLayout root = binding.root;
                Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                return root;
            }
            default: {
                QuestionMainFragment fragment = (QuestionMainFragment) owner;
                // requireContext throws IllegalStateException when the fragment is not attached to
                // a context.
                SnackbarBinding binding = SnackbarBinding.inflateQuestionFooter(LayoutInflater.from(fragment.requireContext()));
                binding.messageText.setText(fragment.getString(textResId));
                ConstraintLayout root = binding.root;
                Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                return root;
            }
        }
    }
}
