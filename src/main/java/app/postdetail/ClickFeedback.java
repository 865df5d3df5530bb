package app.postdetail;

import android.content.Context;
import android.os.VibrationEffect;
import android.os.Vibrator;

/**
 * The short vibration a vote button gives when it is tapped.
 */
public final class ClickFeedback {
    private ClickFeedback() {
    }

    public static void perform(Context context) {
        // The service may be missing; a null service or a device without a vibrator gives no
        // feedback.
        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        if (vibrator == null || !vibrator.hasVibrator()) {
            return;
        }
        try {
            // 30 ms gives a short tick rather than a buzz.
            vibrator.vibrate(VibrationEffect.createOneShot(30L, VibrationEffect.DEFAULT_AMPLITUDE));
        } catch (SecurityException e) {
            // Without the VIBRATE permission the tap simply gives no feedback.
        }
    }
}
