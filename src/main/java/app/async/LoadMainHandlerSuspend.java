/*
 * Wraps a Function0 as a one-argument suspend function that returns whatever the provider returns.
 * invoke builds a fresh instance bound to the passed continuation and runs its body at once. The
 * body never suspends, so the provider's value comes straight back to the caller.
 */
package app.async;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

public final class LoadMainHandlerSuspend extends SuspendLambda implements Function1<Object, Object> {
    public final Function0 provider;

    public LoadMainHandlerSuspend(Function0 provider, Continuation completion) {
        super(1, completion);
        this.provider = provider;
    }

    @Override
    public final Object invoke(Object param) {
        return new LoadMainHandlerSuspend(this.provider, (Continuation) param).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown here, before the provider is called.
        kotlin.ResultKt.throwOnFailure(result);
        return this.provider.invoke();
    }
}
