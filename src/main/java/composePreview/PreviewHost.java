/*
 * Puts composable content on a preview activity. If the content frame's first child is already a
 * ComposeHostView, it just swaps that view's content. Otherwise it builds a new host view and
 * makes sure the decor view has the activity as its lifecycle owner, tag owner and saved-state
 * owner. Only then does it set the new view as the content view.
 */
package composePreview;

import composable.ComposableContent;

import androidx.savedstate.ViewTreeSavedStateRegistryOwner;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import tooling.PreviewActivity;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.ViewTreeLifecycleOwner;

import composeview.ComposeHostView;

import com.lantara.www.R;

public abstract class PreviewHost {
    /**
     * Shared by every call, so all preview hosts are laid out with wrap-content width and height.
     */
    public static final ViewGroup.LayoutParams wrapContentParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

    public static void setPreviewContent(PreviewActivity activity, ComposableContent content) {
        ViewModelStoreOwner tagOwner;
        ComposeHostView existingView;
        // getChildAt returns null for an empty content frame, so the instanceof check fails and a
        // new host view is built.
        View firstChild = ((ViewGroup) activity.getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        if (firstChild instanceof ComposeHostView) {
            existingView = (ComposeHostView) firstChild;
        } else {
            existingView = null;
        }
        if (existingView != null) {
            // Both branches clear the parent composition context before setContent, so the content
            // composes without a parent context.
            existingView.setParentCompositionContext(null);
            existingView.setContent(content);
            // Returns early, so on reuse none of the owners are checked or set again.
            return;
        }
        ComposeHostView composeView = new ComposeHostView(activity);
        composeView.setParentCompositionContext(null);
        composeView.setContent(content);
        View decorView = activity.getWindow().getDecorView();
        // The activity is set only when no lifecycle owner is found, so an existing one is kept.
        if (ViewTreeLifecycleOwner.get(decorView) == null) {
            ViewTreeLifecycleOwner.set(decorView, activity);
        }
        // Walk up the view tree looking for an owner stored under the view tag.
        View current = decorView;
        // Stops at the first view whose tag under the lifecycle-owner id is a ViewModelStoreOwner.
        // It also stops once a parent is not a View, which at the decor view usually ends the walk
        // right away.
        while (true) {
            if (current == null) {
                tagOwner = null;
                break;
            }
            Object tag = current.getTag(R.id.view_tree_lifecycle_owner);
            if (tag instanceof ViewModelStoreOwner) {
                tagOwner = (ViewModelStoreOwner) tag;
            } else {
                tagOwner = null;
            }
            if (tagOwner != null) {
                break;
            }
            ViewParent parent = current.getParent();
            if (parent instanceof View) {
                current = (View) parent;
            } else {
                current = null;
            }
        }
        if (tagOwner == null) {
            // Writes the tag on the decor view under the same id the walk reads.
            decorView.setTag(R.id.view_tree_lifecycle_owner, activity);
        }
        if (ViewTreeSavedStateRegistryOwner.get(decorView) == null) {
            ViewTreeSavedStateRegistryOwner.set(decorView, activity);
        }
        // Runs after the owners are in place, so the new host view can find them on the decor view
        // once attached.
        activity.setContentView(composeView, wrapContentParams);
    }
}
