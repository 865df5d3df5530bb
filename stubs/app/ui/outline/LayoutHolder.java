// Stand-in for Compose's AndroidComposeViewAccessibilityDelegateCompat (androidx.compose.ui.platform):
// the semantics change check that kind 13 of app.tasks.DispatchTask runs after layout.
package app.ui.outline;

public class LayoutHolder {
    public final OutlineView view;
    public boolean checkPending;
    public Runnable onSemanticsChange;

    public LayoutHolder(OutlineView view) {
        this.view = view;
    }

    public void checkForSemanticsChanges() {
        // Only runs the callback, unlike Compose, which compares the semantics trees and sends
        // accessibility events.
        if (onSemanticsChange != null) {
            onSemanticsChange.run();
        }
    }
}
