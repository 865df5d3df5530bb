/*
 * Suspend function that maps a Boolean to its negation. create copies the argument into a fresh
 * instance's flag, and invoke unboxes the argument and runs that instance's body at once. The body
 * returns !flag without suspending, so true yields false.
 */
package app.async;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class NegatingSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public boolean flag;


    public NegatingSuspend(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Unboxing throws NullPointerException when value is null.
        boolean flag = (Boolean) value;
        NegatingSuspend negatingSuspend = new NegatingSuspend(2, completion);
        negatingSuspend.flag = flag;
        return negatingSuspend;
    }

    @Override
    public final Object invoke(Object arg, Object continuation) {
        Boolean value = (Boolean) arg;
        value.booleanValue();
        return ((NegatingSuspend) create(value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown before the flag is read.
        kotlin.ResultKt.throwOnFailure(result);
        return !this.flag;
    }
}
