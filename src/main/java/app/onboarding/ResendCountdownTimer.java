/*
 * Counts down 90 seconds in one-second ticks and writes the remaining whole seconds into the view
 * model's resendSeconds.
 */
package app.onboarding;

import android.os.CountDownTimer;

import com.lantara.www.ui.begin.BeginViewModel;

public final class ResendCountdownTimer extends CountDownTimer {
    public final BeginViewModel viewModel;

    public ResendCountdownTimer(BeginViewModel beginViewModel) {
        super(90000L, 1000L);
        this.viewModel = beginViewModel;
    }

    @Override
    public final void onFinish() {
        // On finish it shows 0 and drops the view model's reference to this timer.
        this.viewModel.resendSeconds.setValue(0);
        this.viewModel.countDownTimer = null;
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        // Integer division truncates, so 89,400 ms left shows as 89.
        this.viewModel.resendSeconds.setValue(Integer.valueOf((int) (millisUntilFinished / 1000)));
    }
}
