// Stand-in for the content capture session Compose's AndroidContentCaptureManager holds: ids of
// virtual nodes and the platform session (through androidx.core's ContentCaptureSessionCompat).
package app.capture;

import android.view.autofill.AutofillId;
import androidx.core.view.contentcapture.ContentCaptureSessionCompat;

public final class CaptureSession {
    public final ContentCaptureSessionCompat contentSession;

    public CaptureSession(ContentCaptureSessionCompat contentSession) {
        this.contentSession = contentSession;
    }

    public AutofillId newAutofillId(int virtualId) {
        return contentSession.newAutofillId(virtualId);
    }
}
