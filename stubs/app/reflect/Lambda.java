// Stand-in for kotlin.jvm.internal.Lambda under the name R8 gave it: the real base class.
package app.reflect;

public abstract class Lambda extends kotlin.jvm.internal.Lambda<Object> {
    public Lambda(int arity) {
        super(arity);
    }
}
