/*
 * Turns observed values into effects on the edit-username dialog, with the branch chosen by an
 * action code. Code 0 renders a validation status: any of the four errors marks the input field
 * and shows that status's own message, while NONE clears the mark and hides the text. Any other
 * code treats the value as a completion signal and dismisses the dialog.
 */
package app.ui.account;

import com.lantara.www.R;

import androidx.appcompat.widget.AppCompatTextView;

import com.lantara.www.ui.main.profile.me.EditUserNameDialogFragment;
import com.lantara.www.ui.model.profile.UserNameErrorStatus;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import android.view.View;

public final class UserNameErrorHandler implements Function1 {
    public final int action;
    public final EditUserNameDialogFragment fragment;

    public UserNameErrorHandler(EditUserNameDialogFragment editUserNameDialogFragment, int action) {
        this.action = action;
        this.fragment = editUserNameDialogFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unitValue = Unit.INSTANCE;
        EditUserNameDialogFragment editUserNameDialogFragment = this.fragment;
        switch (this.action) {
            case 0: {
                UserNameErrorStatus userNameErrorStatus = (UserNameErrorStatus) obj;
                if (userNameErrorStatus != null) {
                    switch (userNameErrorStatus) {
                        case ERROR_1:
                        case ERROR_2:
                        case ERROR_3:
                        case ERROR_4:
                            // All four errors share one display path, and each takes its wording
                            // from its own getTextRes().
                            editUserNameDialogFragment.getBinding().userNameEdit.setError(true);
                            AppCompatTextView tvError = editUserNameDialogFragment.getBinding().errorText;
                            Intrinsics.checkNotNull(tvError);
                            tvError.setVisibility(View.VISIBLE);
                            String string = tvError.getContext().getString(userNameErrorStatus.getTextRes());
                            tvError.setText(string);
                            break;
                        case NONE:
                            editUserNameDialogFragment.getBinding().userNameEdit.setError(false);
                            AppCompatTextView tvError2 = editUserNameDialogFragment.getBinding().errorText;
                            Intrinsics.checkNotNull(tvError2);
                            tvError2.setVisibility(View.GONE);
                            // The hidden error view is left holding the loading text, so it is not
                            // empty when it is next shown.
                            String string2 = tvError2.getContext().getString(R.string.loading);
                            tvError2.setText(string2);
                            break;
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                } else {
                    // A null status throws instead of being ignored, unlike the null handling in
                    // MyAccountStateHandler.
                    throw new NoWhenBranchMatchedException();
                }
                break;
            }
            default: {
                Unit it = (Unit) obj;
                // These codes expect a non-null Unit signal. A null value fails this check before
                // the dismiss.
                Intrinsics.checkNotNullParameter(it, "it");
                editUserNameDialogFragment.dismiss();
                break;
            }
        }
        return unitValue;
    }
}
