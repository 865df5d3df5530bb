// Stand-in for kotlin.jvm.internal.Ref.ObjectRef (final in the stdlib) under the name R8 gave it.
package app.reflect;

public final class ObjectRef {
    public Object element;
}
