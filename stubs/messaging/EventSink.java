// Stand-in for Firebase Messaging's intent sink (sends an Intent to its service), used by
// app.ui.main.MultiEventHandler.
package messaging;

import android.content.Intent;

public interface EventSink {
    void send(Intent intent);
}
