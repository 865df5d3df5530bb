/*
 * Makes a gesture layout that feeds every motion event to a ScaleGestureDetector on both the
 * intercept path and the touch path. Pinches are therefore tracked even while a child consumes the
 * touches. Each method still returns the base class's own decision, so scaling never changes which
 * view handles an event. onScaleChanged is a callback slot that stays null until set.
 */
package com.lantara.www.ui.general.gestureDetector;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import gesture.BaseGestureLayout;
import gesture.ScaleListener;

public final class ScaleGestureViewLayout extends BaseGestureLayout {
    public Function1 onScaleChanged;
    public final ScaleGestureDetector scaleDetector;

    public ScaleGestureViewLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
        this.scaleDetector = new ScaleGestureDetector(context, new ScaleListener(this, 0));
    }

    public final Function1 getOnScaleChanged() {
        return this.onScaleChanged;
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent ev) {
        Intrinsics.checkNotNullParameter(ev, "ev");
        this.scaleDetector.onTouchEvent(ev);
        // The detector sees the event first, but interception is still decided only by the base
        // class.
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent ev) {
        Intrinsics.checkNotNullParameter(ev, "ev");
        this.scaleDetector.onTouchEvent(ev);
        return super.onTouchEvent(ev);
    }

    public final void setOnScaleChanged(Function1 callback) {
        this.onScaleChanged = callback;
    }
}
