// Stand-in for Gson's internal ReflectionHelper as R8 merged it: hands on to the real Gson class.
package reflection;

import java.lang.reflect.Constructor;

public final class ReflectionHelper {
    private ReflectionHelper() {
    }

    public static String constructorToString(Constructor<?> constructor) {
        return com.google.gson.internal.reflect.ReflectionHelper.constructorToString(constructor);
    }
}
