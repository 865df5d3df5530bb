// Stand-in for androidx.datastore.core.Final (DataStore internals, R8-merged into app.async.CallbackDispatcher): the
// state after a failure.
package datastore;

public final class FinalState {
    public final Throwable finalException;

    public FinalState(Throwable finalException) {
        this.finalException = finalException;
    }
}
