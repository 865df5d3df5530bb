// Stand-in for the R8-merged helper class that the app's build placed in Play services measurement
// (not served): the members the app calls, each handing on to the real library call it stood for.
package com.google.android.gms.internal.measurement;

import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.viewbinding.ViewBindings;

import app.coroutine.CombineWithKt;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;

public final class E1_2 {
    private E1_2() {
    }

    /** The view binding lookup of a required view among the root's children. */
    public static View c(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    /** A lazy value made with the given thread-safety mode. */
    public static Lazy e(LazyThreadSafetyMode mode, Function0 initializer) {
        return LazyKt.lazy(mode, initializer);
    }

    /** The latest values of two LiveData as a pair (the app's combineWith). */
    public static <A, B> LiveData<Pair<A, B>> a(LiveData<A> first, LiveData<B> second) {
        return CombineWithKt.combineWith(first, second);
    }

    /** A synchronized lazy value. */
    public static Lazy f(Function0 initializer) {
        return LazyKt.lazy(initializer);
    }
}
