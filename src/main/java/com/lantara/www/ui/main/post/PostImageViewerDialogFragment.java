/*
 * Full-screen dialog that loads one post image into a zoomable, draggable TouchImageView and, on
 * dismissal, reports where the image sits on screen. The image URL comes from PostImageViewerArgs
 * through a lazy args property. The window is set to draw edge to edge in onViewCreated and
 * stretched to fill the screen in onStart. The touch listener combines a gesture callback with a
 * zoom listener. onDismiss packs the image's screen bounds into a bundle of four floats before the
 * base dismissal runs.
 */
package com.lantara.www.ui.main.post;

import post.FragmentCallback;

import app.postdetail.ImageViewerTask;
import app.tasks.ClickHandler;

import bindings.FragmentViewBindings;

import gesture.ZoomListener;

import extension.Bundles;

import kotlin.Pair;

import post.LazyProperty;

import utils.ViewClickUtils;

import androidx.core.view.WindowCompat;

import databinding.DialogFragmentPostImageViewerBinding;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.RectF;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.c_2;
import com.google.android.gms.internal.measurement.v1_2;
import com.lantara.www.ui.general.image.TouchImageView;

import kotlin.reflect.KProperty;

import app.onboarding.ViewProvider;

import gesture.DragListener;

import gesture.TouchListener;

import app.postdetail.HiltComponentDialogBase;
import app.postdetail.ImageViewerBindingFunction;
import app.postdetail.PostImageViewerArgs;
import com.lantara.www.R;

public final class PostImageViewerDialogFragment extends HiltComponentDialogBase {
    public static final KProperty[] propertyDelegates;
    public final LazyProperty binding = FragmentViewBindings.viewBinding(this, ImageViewerBindingFunction.BINDING_FACTORY);
    /**
     * Resolved lazily on first access. ViewProvider(2, this) supplies what the args are read from.
     */
    public final LazyProperty args = new LazyProperty(Reflection.getOrCreateKotlinClass(PostImageViewerArgs.class), new ViewProvider(2, this));

    static {
        PropertyReference1Impl bindingProperty = new PropertyReference1Impl(PostImageViewerDialogFragment.class,
                "binding", "getBinding()Lcom/lantara/www/databinding/DialogFragmentPostImageViewerBinding;", 0);
        propertyDelegates = new KProperty[]{bindingProperty};
    }

    public PostImageViewerDialogFragment() {
        super(0);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before the dialog is built. onCreate runs before onCreateDialog.
        setStyle(STYLE_NORMAL, R.style.FullScreenDialog);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        v1_2.b(this);
    }

    @Override
    public final void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // A null dialog or window leaves the size unchanged, and the method simply returns.
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams attributes = window.getAttributes();
                // The dialog window fills the screen in both directions.
                attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
                attributes.height = WindowManager.LayoutParams.MATCH_PARENT;
                // The attributes are a copy, so writing them back is what applies the new size.
                window.setAttributes(attributes);
                return;
            }
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // false lets the content draw behind the system bars instead of being inset by
                // them.
                WindowCompat.setDecorFitsSystemWindows(window, false);
            }
        }
        ViewClickUtils.setClickListener(getBinding().closeButton, new ClickHandler(9, this));
        TouchImageView touchImageView = getBinding().imageView;
        String postImg = ((PostImageViewerArgs) this.args.getValue()).getPostImg();
        Context context = touchImageView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        Activity activity = c_2.b(context);
        // The load is skipped when there is no activity or it is destroyed, because Glide rejects
        // a destroyed activity, and also when the URL is empty. A null URL still reaches Glide.
        if (activity != null && !activity.isDestroyed() && (postImg == null || postImg.length() != 0)) {
            RequestManager requestManager = Glide.with(touchImageView);
            Glide.get(touchImageView.getContext());
            // dontAnimate shows the image without a transition.
            requestManager.asDrawable().load(postImg).dontAnimate().into(touchImageView);
        }
        touchImageView.setDragEnabled(true);
        // The zoom range runs from 0.85x to 5x, so the image can shrink a little below its fitted
        // size.
        touchImageView.setMinZoom(0.85f);
        touchImageView.setMaxZoom(5.0f);
        // Drag events are reported to this fragment through DragListener kind 7.
        touchImageView.setOnDragImageViewListener(new DragListener(7, this));
        FragmentCallback gestureCallback = new FragmentCallback(9, this);
        ZoomListener zoomListener = new ZoomListener(7);
        // One touch listener carries both the fragment's gesture callback and the zoom listener.
        touchImageView.setOnTouchListener(new TouchListener(gestureCallback, zoomListener));
        // ImageViewerTask runs about 200 ms later from the container's message queue.
        getBinding().container.postDelayed(new ImageViewerTask(21, this), 200L);
    }

    public final DialogFragmentPostImageViewerBinding getBinding() {
        KProperty bindingProperty = propertyDelegates[0];
        return (DialogFragmentPostImageViewerBinding) binding.getValue(this, bindingProperty);
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        Pair[] pairs = new Pair[4];
        // Read from the view at dismissal, so the bounds reflect the last zoom and drag. The keys,
        // including the capital Y, must match what the receiver reads.
        RectF imageScreenBounds = getBinding().imageView.getImageScreenBounds();
        Float left = imageScreenBounds.left;
        pairs[0] = new Pair("key_post_image_viewer_x", left);
        Float top = imageScreenBounds.top;
        pairs[1] = new Pair("key_post_image_viewer_Y", top);
        Float width = imageScreenBounds.width();
        pairs[2] = new Pair("key_post_image_viewer_width", width);
        Float height = imageScreenBounds.height();
        pairs[3] = new Pair("key_post_image_viewer_height", height);
        // The result bundle is built and handed on before super.onDismiss, while the binding still
        // holds the image view.
        c_2.l(this, "result_from_post_image_viewer", Bundles.bundleOf(pairs));
        super.onDismiss(dialog);
    }
}
