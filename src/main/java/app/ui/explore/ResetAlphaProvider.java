/*
 * Function0 that sets its view back to full opacity each time it is invoked and returns Unit; both
 * kinds do exactly the same.
 */
package app.ui.explore;

import kotlin.Unit;

import android.view.View;

import kotlin.jvm.functions.Function0;

public final class ResetAlphaProvider implements Function0 {
    public final int kind;
    public final View view;

    /**
     * Parameter order is (view, kind).
     */
    public ResetAlphaProvider(View view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        View view = this.view;
        switch (this.kind) {
            case 0:
                view.setAlpha(1.0f);
                return unit;
            default:
                view.setAlpha(1.0f);
                return unit;
        }
    }
}
