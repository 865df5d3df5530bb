// Stand-in for datatransport's SynchronizationGuard.CriticalSection (work run under the store's lock),
// implemented by app.ui.main.MultiEventHandler.
package actions;

public interface Action {
    Object execute();
}
