package snackbar;

import android.content.Context;
import android.view.LayoutInflater;

import com.lantara.www.databinding.SnackbarBinding;

import kotlin.jvm.functions.Function0;

/**
 * Makes the view of a top snackbar that shows a message (kind 3: the account sheet's messages),
 * for v1_2.k.
 */
public final class SnackbarCallback implements Function0 {
    public final int kind;
    public final Context context;
    public final String message;

    public SnackbarCallback(int kind, Context context, String message) {
        this.kind = kind;
        this.context = context;
        this.message = message;
    }

    @Override
    public Object invoke() {
        // A new view is inflated on every invoke, without a parent, and its root is returned.
        SnackbarBinding binding = SnackbarBinding.inflateFooter(LayoutInflater.from(this.context));
        binding.messageText.setText(this.message);
        return binding.root;
    }
}
