package platform;

import runtime.Intrinsics;

import random.RandomSource;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

public final class ThreadLocalRandomSource extends RandomSource {
    @Override // random.RandomSource
    public final Random createRandom() {
        // current() returns the calling thread's instance, so the Random handed back should not be
        // shared with other threads.
        ThreadLocalRandom threadLocalRandomCurrent = ThreadLocalRandom.current();
        Intrinsics.checkNotNullExpressionValue(threadLocalRandomCurrent, "current(...)");
        return threadLocalRandomCurrent;
    }
}
