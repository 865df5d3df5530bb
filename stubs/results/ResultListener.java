// Stand-in for the SDK result listener implemented by app.ui.main.MultiEventHandler.
package results;

public interface ResultListener {
    void onResult(ResultEvent event);
}
