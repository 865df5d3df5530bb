package app.async;

import coroutines.Continuation;
import intrinsics.CoroutineSingletons;
import lang.UnitValue;
import continuations.ContinuationImpl;
import functions.Callback1;
import functions.Provider;

public final class LoadMainHandlerSuspend extends ContinuationImpl implements Callback1 {
    public final Provider provider;

    public LoadMainHandlerSuspend(Provider provider, Continuation completion) {
        super(1, completion);
        this.provider = provider;
    }

    @Override
    public final Object invoke(Object param) {
        // Each call builds a new frame bound to the given continuation and runs it at once. It
        // never suspends and returns the provider's value directly.
        return new LoadMainHandlerSuspend(this.provider, (Continuation) param).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.google.android.gms.internal.measurement.Z1_2.q(result);
        return this.provider.invoke();
    }
}
