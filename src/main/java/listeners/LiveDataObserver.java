package listeners;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

/** A LiveData observer that hands each value to a function; the tag only tells the call sites apart. */
public final class LiveDataObserver implements Observer {
    public final Function1 handler;
    public final int tag;

    public LiveDataObserver(Function1 handler, int tag) {
        this.handler = handler;
        this.tag = tag;
    }

    @Override
    public void onChanged(Object value) {
        // Every value, null included, reaches the handler unchanged; the tag is never read.
        this.handler.invoke(value);
    }
}
