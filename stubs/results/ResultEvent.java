// Stand-in for the SDK result event that app.ui.main.MultiEventHandler fans out to two listeners.
package results;

public final class ResultEvent {
    public final Object value;

    public ResultEvent(Object value) {
        this.value = value;
    }
}
