// Stand-in for datatransport's Priority, used by the SQLiteEventStore role merged into
// app.ui.main.MultiEventHandler.
package categories;

public enum EventCategory {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
