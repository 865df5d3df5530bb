// Stand-in for kotlin.Unit under the name R8 gave it: INSTANCE is the real Unit.
package lang;

import kotlin.Unit;

public final class UnitValue {
    public static final Unit INSTANCE = Unit.INSTANCE;

    private UnitValue() {
    }
}
