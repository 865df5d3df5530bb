// Stand-in for the Play services Tasks continuation that Firebase Messaging's token-request deduplication
// (R8-merged into app.ui.main.MultiEventHandler) implements; the app never runs that role.
package tasks;

import com.google.android.gms.tasks.Task;

public interface ContinuationCallback {
    Object onContinue(Task task);
}
