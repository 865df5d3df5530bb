/*
 * Shared no-argument function object whose invoke returns a fresh random int to use as a request
 * code.
 */
package result;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class RequestCodeGenerator extends Lambda implements Function0 {
    public static final RequestCodeGenerator INSTANCE = new RequestCodeGenerator(0);

    public RequestCodeGenerator(int arity) {
        super(arity);
    }

    // Random code from 65536 up to Integer.MAX_VALUE
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // nextInt(2147418112) yields 0 to 2147418111, and adding 65536 gives 65536 to 2147483647,
        // so the sum never overflows and values below 65536 never appear.
        return kotlin.random.Random.Default.nextInt(2147418112) + 65536;
    }
}
