// Stand-in for datatransport's SQLiteEventStore.Metadata (an event metadata name and value).
package persistence;

public final class MetadataEntry {
    public final String name;
    public final String value;

    public MetadataEntry(String name, String value) {
        this.name = name;
        this.value = value;
    }
}
