package actions;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.lantara.www.ui.begin.BeginActivity;
import com.lantara.www.ui.main.MainActivity;

import kotlin.Unit;

/**
 * Confirm buttons of the account sheets: code 0 signs out (the device's push token is removed
 * from the account), code 1 deletes the account. Either way the session is cleared and the app
 * goes back to sign-in.
 */
public final class OnClickAction implements View.OnClickListener {
    public final MainActivity activity;
    public final MainActivity host;
    public final Dialog sheet;
    public final int code;

    public OnClickAction(MainActivity activity, MainActivity host, Dialog sheet, int code) {
        this.activity = activity;
        this.host = host;
        this.sheet = sheet;
        this.code = code;
    }

    @Override
    public void onClick(View view) {
        // The sheet is dismissed before the request starts, so it is gone while the request runs.
        this.sheet.dismiss();
        // Shared by both codes and run only from the view model's completion callback, so the
        // session is cleared after the request ends.
        Runnable toSignIn = () -> {
            this.activity.getViewModel().getSharedPreferenceManager().clearSession();
            Intent intent = new Intent(this.host, BeginActivity.class);
            // NEW_TASK with CLEAR_TASK drops every activity of the task, so Back from sign-in
            // cannot return to the main screen.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            this.host.startActivity(intent);
            this.host.finish();
        };
        // Any code other than 1 signs out, not only 0.
        if (this.code == 1) {
            this.activity.getViewModel().deleteAccount(() -> {
                toSignIn.run();
                // The callbacks are Kotlin functions returning Unit, so the Java lambdas must
                // return Unit.INSTANCE.
                return Unit.INSTANCE;
            });
        } else {
            this.activity.getViewModel().signOut(() -> {
                toSignIn.run();
                return Unit.INSTANCE;
            });
        }
    }
}
