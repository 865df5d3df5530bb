// Stand-in for the datatransport library's shaded copy of dagger.internal.DoubleCheck: hands on to the real Dagger class.
package di;

import javax.inject.Provider;

public final class DoubleCheck {
    private DoubleCheck() {
    }

    public static <T> Provider<T> provider(Provider<T> delegate) {
        return dagger.internal.DoubleCheck.provider(delegate);
    }
}
