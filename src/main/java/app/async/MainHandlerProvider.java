/*
 * Supplies a Handler on the main looper when kind is 0 and null for any other kind. Each call on
 * INSTANCE makes a new Handler; none is cached.
 */
package app.async;

import android.os.Handler;
import android.os.Looper;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class MainHandlerProvider extends Lambda implements Function0 {
    public static final MainHandlerProvider INSTANCE = new MainHandlerProvider(0, 0);
    public static final MainHandlerProvider NULL_INSTANCE = new MainHandlerProvider(0, 1);
    public final int kind;

    public MainHandlerProvider(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:  return new Handler(Looper.getMainLooper());
            default: return null;
        }
    }
}
