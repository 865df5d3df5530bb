// Stand-in for the R8-merged class that the app's build placed in com.facebook: the member the app
// calls, the flow of two flows combined by a transform, handing on to kotlinx.coroutines' combine.
package com.facebook;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

public final class B_2 implements Flow {
    private final Flow combined;

    /** The latest values of both flows, combined by the transform each time either emits. */
    public B_2(Flow first, Flow second, Function3 transform) {
        this.combined = FlowKt.combine(first, second, transform);
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        return this.combined.collect(collector, continuation);
    }

    /** The profile-manager part of this merged class: ProfileManager.getInstance(). */
    public static Profiles I() {
        return new Profiles();
    }

    /** facebook-core's ProfileManager, through its public calls. */
    public static final class Profiles {
        /** Makes the profile the current one; the public call always writes it to the cache. */
        public void X(Profile profile, boolean writeToCache) {
            Profile.setCurrentProfile(profile);
        }
    }

    // The same R8-merged class also serves Compose's draw context (CanvasDrawScope.DrawContext) in
    // app.async.CallbackDispatcher: its canvas (D), size (K/a0), the wrapped context (q) and graphics layer (r).
    private graphics.DrawCanvas canvas;
    private long size;
    public Object q;
    public Object r;

    public B_2(graphics.DrawCanvas canvas) {
        this.combined = null;
        this.canvas = canvas;
    }

    public graphics.DrawCanvas D() {
        return canvas;
    }

    public long K() {
        return size;
    }

    public void a0(long size) {
        this.size = size;
    }
}
