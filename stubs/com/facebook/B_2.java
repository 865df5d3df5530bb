// Stand-in for the R8-merged class that the app's build placed in com.facebook, in the role that
// app.async.CallbackDispatcher uses: Compose's draw context (CanvasDrawScope.DrawContext), with its
// canvas (D), size (K/a0), the wrapped context (q) and graphics layer (r).
package com.facebook;

public final class B_2 {
    private graphics.DrawCanvas canvas;
    private long size;
    public Object q;
    public Object r;

    public B_2(graphics.DrawCanvas canvas) {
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
