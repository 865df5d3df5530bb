/*
 * Pairs a required Lifecycle with an observer list that starts empty; a null lifecycle fails the
 * check with an exception.
 */
package result;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.Lifecycle;

import java.util.ArrayList;

public final class ObserverHolder {
    public final Lifecycle lifecycle;
    public final ArrayList observers;

    public ObserverHolder(Lifecycle lifecycle) {
        Intrinsics.checkNotNullParameter(lifecycle, "lifecycle");
        this.lifecycle = lifecycle;
        this.observers = new ArrayList();
    }
}
