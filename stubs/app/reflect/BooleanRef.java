// Stand-in for kotlin.jvm.internal.Ref.BooleanRef (final in the stdlib) under the name R8 gave it.
package app.reflect;

public final class BooleanRef {
    public boolean element;
}
