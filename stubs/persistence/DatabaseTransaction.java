// Stand-in for datatransport's SQLiteEventStore.Function (work run inside a database transaction),
// implemented by app.ui.main.MultiEventHandler.
package persistence;

public interface DatabaseTransaction {
    Object apply(Object database);
}
