package a7;

import kotlin.jvm.internal.Intrinsics;

/** Kotlin's null checks under their shrunk names: e checks a parameter, d an expression value,
 * a compares, k fails an unset lateinit property. */
public final class i_2 {
    private i_2() {
    }

    public static void e(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void d(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static boolean a(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** Throws for a lateinit property read before it was set. */
    public static void k(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
