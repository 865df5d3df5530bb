package base;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

/** A loading dialog: a spinner with an optional message; it can't be cancelled by the user. */
public class MessageDialogFragment extends DialogFragment {
    public final String tag = "MessageDialogFragment";
    public final String message;

    public MessageDialogFragment(String message) {
        this.message = message;
        // DialogFragment's setCancelable(false) blocks both back and a tap outside.
        setCancelable(false);
    }

    public String getDialogTag() {
        return tag;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(requireContext());
        LinearLayout content = new LinearLayout(requireContext());
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER);
        // These are raw pixels, not dp.
        content.setPadding(48, 48, 48, 48);
        content.addView(new ProgressBar(requireContext()));
        // A null message shows the spinner alone.
        if (message != null) {
            TextView text = new TextView(requireContext());
            text.setText(message);
            content.addView(text);
        }
        dialog.setContentView(content);
        return dialog;
    }
}
