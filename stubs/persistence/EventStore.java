// Stand-in for datatransport's SQLiteEventStore (events kept in SQLite), in the roles merged into
// app.ui.main.MultiEventHandler: loads events of a context, deletes them, counts dropped ones.
package persistence;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import events.EventPayload;
import events.EventSource;
import failures.FailureReason;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class EventStore {
    public static final class Config {
        public final int limit;

        public Config(int limit) {
            this.limit = limit;
        }
    }

    public final Config config;
    public final SQLiteDatabase database;
    public final Map<String, Long> dropped = new HashMap<>();

    public EventStore(SQLiteDatabase database, int limit) {
        this.database = database;
        this.config = new Config(limit);
    }

    public SQLiteDatabase writableDatabase() {
        return database;
    }

    /**
     * Unlike SQLiteEventStore, which loads each event's fields and payload, this stub reads only
     * row ids, giving empty payloads.
     */
    public ArrayList queryEvents(SQLiteDatabase db, EventSource source, int limit) {
        ArrayList<EventRecord> events = new ArrayList<>();
        Cursor cursor = db.query("events", new String[]{"_id"}, "backend_name = ? AND priority = ?",
                new String[]{source.backend, String.valueOf(source.category.ordinal())}, null, null, null, String.valueOf(limit));
        try {
            while (cursor.moveToNext()) {
                events.add(new EventRecord(cursor.getLong(0), source, new EventPayload(new HashMap<>())));
            }
        } finally {
            cursor.close();
        }
        return events;
    }

    /**
     * Counts stay in memory here, not in the database table the real store updates.
     */
    public void recordDropped(long count, FailureReason reason, String logSource) {
        String key = logSource + "/" + reason.name();
        Long old = dropped.get(key);
        dropped.put(key, (old == null ? 0L : old) + count);
    }

    public static String joinIds(Iterable ids) {
        StringBuilder sb = new StringBuilder("(");
        Iterator it = ids.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            sb.append(next instanceof EventRecord ? ((EventRecord) next).id : next);
            if (it.hasNext()) {
                sb.append(',');
            }
        }
        sb.append(')');
        return sb.toString();
    }
}
