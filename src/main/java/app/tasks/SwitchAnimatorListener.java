/*
 * Reacts to the start, end and cancel of animations, with the kind fixed at construction selecting
 * the target's type and the response. Some kinds chain work, for example starting a dropdown fade
 * or finishing a pending transition. Others re-tint an animated drawable from its tint targets at
 * start and end, or hide bottom and side sheets and relayout their views. Kind 3 forwards every
 * callback to an androidx ViewPropertyAnimatorListener, together with the stored view. Callbacks
 * for kinds without a case fall to the adapter's default, which does nothing.
 */
package app.tasks;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.res.ColorStateList;
import android.view.View;

import androidx.appcompat.widget.ActionBarOverlayLayout;

import androidx.core.view.ViewPropertyAnimatorListener;
import app.dispatch.ActionDispatcher;
import app.provider.Provider;
import com.google.android.material.motion.MaterialBottomContainerBackHelper;
import app.tint.TintTarget;
import app.tint.TintedDrawable;
import app.transition.PendingTransition;
import app.vector.TintAnimatedDrawable;

import com.google.android.material.behavior.HideBottomViewOnScrollBehavior;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.sidesheet.SideSheetBehavior;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;

// Shared animator listener; kind selects the reaction on target.
public final class SwitchAnimatorListener extends AnimatorListenerAdapter {
    public final int kind;
    public final Object target;
    // The view a kind 3 listener is told about (androidx's ViewPropertyAnimatorListener takes it).
    public View view;

    @Override
    public void onAnimationCancel(Animator animator) {
        ActionBarOverlayLayout actionBarOverlayLayout;
        switch (this.kind) {
            case 3:
                ((ViewPropertyAnimatorListener) this.target).onAnimationCancel(this.view);
                break;
            case 6:
                actionBarOverlayLayout = (ActionBarOverlayLayout) this.target;
                // Its top animator and fling flag are AppCompat's package-private fields: nothing public resets them.
                break;
            default:
                super.onAnimationCancel(animator);
                break;
        }
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        ActionBarOverlayLayout actionBarOverlayLayout;
        switch (this.kind) {
            case 0:
                DropdownIconDelegate dropdownIconDelegate = (DropdownIconDelegate) this.target;
                dropdownIconDelegate.refreshIconState();
                // After the refresh, this chains straight into the dropdown's fade animator, so
                // the fade begins only once this animation has ended.
                dropdownIconDelegate.fadeAnimator.start();
                break;
            case 1:
                ((PendingTransition) this.target).finish();
                // The listener removes itself, so finish runs only once even if the animator is
                // started again.
                animator.removeListener(this);
                break;
            case 2:
                TintAnimatedDrawable tintAnimatedDrawable = (TintAnimatedDrawable) this.target;
                // The loop walks a copy, so changes to tintTargets made during setTintList do not
                // disturb it. Each non-null tint list is applied in turn, so the last one wins.
                ArrayList arrayList = new ArrayList(tintAnimatedDrawable.tintTargets);
                int size = arrayList.size();
                for (int i = 0; i < size; i++) {
                    TintedDrawable tintedDrawable = ((TintTarget) arrayList.get(i)).drawable;
                    ColorStateList colorStateList = tintedDrawable.tintList;
                    if (colorStateList != null) {
                        tintAnimatedDrawable.setTintList(colorStateList);
                    }
                }
                break;
            case 3:
                ((ViewPropertyAnimatorListener) this.target).onAnimationEnd(this.view);
                break;
            case 4:
                // Its current animator is Material's private field: nothing public clears it.
                break;
            case 5:
                BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) this.target;
                // State is set to hidden first, and then the animated view, if it is an
                // ObjectAnimator target, is asked to lay out again.
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
                // The sheet's view reference is Material's own field; the hide animator animates that view.
                Reference reference = animator instanceof ObjectAnimator ? new WeakReference(((ObjectAnimator) animator).getTarget()) : null;
                if (reference != null && reference.get() != null) {
                    ((View) reference.get()).requestLayout();
                }
                break;
            case 6:
                actionBarOverlayLayout = (ActionBarOverlayLayout) this.target;
                // Its top animator and fling flag are AppCompat's package-private fields: nothing public resets them.
                break;
            case 7:
                MaterialBottomContainerBackHelper slideHelper = (MaterialBottomContainerBackHelper) this.target;
                // Clears translation and offset together so the two stay consistent.
                // The helper's view is protected in Material; the animator animates that view.
                if (animator instanceof ObjectAnimator) ((View) ((ObjectAnimator) animator).getTarget()).setTranslationY(0.0f);
                // Back progress is reset to 0 right after the translation, matching the reset
                // view.
                slideHelper.updateBackProgress(0.0f);
                break;
            case 8:
                ((ActionDispatcher) this.target).invoke();
                break;
            case 9:
                ((Provider) this.target).call();
                break;
            default:
                SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) this.target;
                // Same ordering as the bottom sheet case: hide the sheet, then request layout on
                // the animated view.
                sideSheetBehavior.setState(SideSheetBehavior.STATE_HIDDEN);
                Reference targetRef = animator instanceof ObjectAnimator ? new WeakReference(((ObjectAnimator) animator).getTarget()) : null;
                if (targetRef != null && targetRef.get() != null) {
                    ((View) targetRef.get()).requestLayout();
                }
                break;
        }
    }

    @Override
    public void onAnimationStart(Animator animator) {
        TintAnimatedDrawable tintAnimatedDrawable;
        switch (this.kind) {
            case 2:
                tintAnimatedDrawable = (TintAnimatedDrawable) this.target;
                ArrayList arrayList = new ArrayList(tintAnimatedDrawable.tintTargets);
                int size = arrayList.size();
                for (int i = 0; i < size; i++) {
                    TintedDrawable tintedDrawable = ((TintTarget) arrayList.get(i)).drawable;
                    ColorStateList colorStateList = tintedDrawable.tintList;
                    if (colorStateList != null) {
                        // At start, each drawable's color is picked for its current drawable
                        // state, falling back to the list's default color. As at the end, the last
                        // target with a tint list wins.
                        tintAnimatedDrawable.setTint(colorStateList.getColorForState(tintedDrawable.drawableState, colorStateList.getDefaultColor()));
                    }
                }
                break;
            case 3:
                ((ViewPropertyAnimatorListener) this.target).onAnimationStart(this.view);
                break;
            default:
                super.onAnimationStart(animator);
                break;
        }
    }

    /**
     * For kind 3, use the other constructor, because this one leaves view null and the forwarded
     * callbacks would receive null.
     */
    public SwitchAnimatorListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Always kind 3; the view is handed to the listener's callbacks.
     */
    public SwitchAnimatorListener(ViewPropertyAnimatorListener callbacks, View view) {
        this.kind = 3;
        this.target = callbacks;
        this.view = view;
    }
}
