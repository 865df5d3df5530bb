package app.nav;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The end action of the AI answer's expand (kind 17) and collapse (kind 16) animations; it captures
 * nothing, so the state change itself is made by the listener that runs it.
 */
public final class EndAction implements Function0 {
    public final int kind;

    public EndAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Returns Unit whatever the kind, so expand and collapse end the same way.
        return Unit.INSTANCE;
    }
}
