package app.ui.outline;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * A one-argument method bound to its receiver and passed on as a function, e.g.
 * PostDetailFragment::onCommentLongClick (kind 1): invoking it calls the named method on the
 * receiver.
 */
public final class BoundMethodReference extends FunctionReferenceImpl implements Function1 {
    public final int kind;

    public BoundMethodReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        Object target = getBoundReceiver();
        // getMethods lists public methods only, including inherited ones. The first public
        // one-argument method with the name wins, and the order is unspecified when the name is
        // overloaded.
        for (Method method : target.getClass().getMethods()) {
            if (method.getName().equals(getName()) && method.getParameterCount() == 1) {
                try {
                    method.invoke(target, value);
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                } catch (InvocationTargetException e) {
                    Throwable cause = e.getCause();
                    // A runtime exception is rethrown as itself. Checked exceptions and errors are
                    // wrapped in IllegalStateException.
                    if (cause instanceof RuntimeException) {
                        throw (RuntimeException) cause;
                    }
                    throw new IllegalStateException(cause);
                }
                // The method's return value is dropped, so the result is always Unit.
                return Unit.INSTANCE;
            }
        }
        throw new IllegalStateException("No method " + getName() + " on " + target.getClass().getName());
    }
}
