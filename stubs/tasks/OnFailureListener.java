// Stand-in for Firebase Messaging's task-failure callback merged into app.ui.main.MultiEventHandler.
package tasks;

import com.google.android.gms.tasks.Task;

public interface OnFailureListener {
    void onFailure(Task task);
}
