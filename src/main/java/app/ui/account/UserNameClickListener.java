/*
 * Click handler for the edit-username dialog, with behaviour chosen by an action code. Code 0
 * reads the entered name from the shared MyAccountViewModel and checks it against four rules in
 * order. It publishes the resulting status to mutableUserNameError, and starts the name update on
 * the IO dispatcher only when every rule passes. Any other code just dismisses the dialog.
 */
package app.ui.account;

import com.lantara.www.R;

import android.content.Context;
import android.view.View;

import com.lantara.www.ui.main.profile.me.EditUserNameDialogFragment;
import com.lantara.www.ui.main.profile.me.MyAccountViewModel;
import com.lantara.www.ui.model.profile.UserNameErrorStatus;

import java.util.regex.Pattern;

import app.di.AppContextHolder;
import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.internal.Intrinsics;
import app.coroutine.CoroutineLauncher;
import kotlin.text.StringsKt;

public final class UserNameClickListener implements View.OnClickListener {
    public final int action;
    public final EditUserNameDialogFragment fragment;

    public UserNameClickListener(EditUserNameDialogFragment editUserNameDialogFragment, int action) {
        this.action = action;
        this.fragment = editUserNameDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        EditUserNameDialogFragment editUserNameDialogFragment = this.fragment;
        switch (this.action) {
            case 0: {
                MyAccountViewModel myAccountViewModel = (MyAccountViewModel) editUserNameDialogFragment.viewModel.getValue();
                // A null name becomes the empty string, which fails the first rule and yields
                // ERROR_1.
                String str = (String) myAccountViewModel.mutableUserName.getValue();
                if (str == null) {
                    str = "";
                }
                UserNameErrorStatus mutableMessage = null;

                // Each rule is checked in order; the first failing rule decides the error.
                try {
                    // Rule 1: the name must start with an ASCII letter. For example, "9abc" gives
                    // ERROR_1. If compiling or matching throws, the same error is set.
                    Pattern firstLetterPattern = Pattern.compile("^[a-zA-Z].*");
                    Intrinsics.checkNotNullExpressionValue(firstLetterPattern, "compile(...)");
                    if (str.length() <= 0 || !firstLetterPattern.matcher(str).matches()) {
                        mutableMessage = UserNameErrorStatus.ERROR_1;
                    }
                } catch (Exception ignored) {
                    mutableMessage = UserNameErrorStatus.ERROR_1;
                }

                if (mutableMessage == null) {
                    try {
                        // Rule 2: the name must be 1 to 30 characters, using only letters, digits,
                        // dot and underscore. "ab-c" passes rule 1 but gives ERROR_2, and so does
                        // any 31-character name.
                        Pattern lengthPattern = Pattern.compile("^(?=.{1,30}$)[a-zA-Z0-9._]+$");
                        Intrinsics.checkNotNullExpressionValue(lengthPattern, "compile(...)");
                        if (str.length() <= 0 || !lengthPattern.matcher(str).matches()) {
                            mutableMessage = UserNameErrorStatus.ERROR_2;
                        }
                    } catch (Exception ignored) {
                        mutableMessage = UserNameErrorStatus.ERROR_2;
                    }

                    if (mutableMessage == null) {
                        try {
                            // Rule 3: two separators may not be adjacent. "a._b" and "a__b" both
                            // give ERROR_3, while "a.b_c" passes.
                            Pattern separatorPattern = Pattern.compile("^(?!.*[._]{2})[a-zA-Z0-9._]+$");
                            Intrinsics.checkNotNullExpressionValue(separatorPattern, "compile(...)");
                            if (str.length() <= 0 || !separatorPattern.matcher(str).matches()) {
                                mutableMessage = UserNameErrorStatus.ERROR_3;
                            }
                        } catch (Exception ignored) {
                            mutableMessage = UserNameErrorStatus.ERROR_3;
                        }

                        if (mutableMessage == null) {
                            // Rule 4 strips everything except letters and digits before the
                            // search. Dots or underscores placed inside the reserved word
                            // therefore do not stop the match.
                            Pattern nonAlphanumericPattern = Pattern.compile("[^0-9a-zA-Z]");
                            Intrinsics.checkNotNullExpressionValue(nonAlphanumericPattern, "compile(...)");
                            String alphanumeric = nonAlphanumericPattern.matcher(str).replaceAll("");
                            Intrinsics.checkNotNullExpressionValue(alphanumeric, "replaceAll(...)");

                            // The reserved word is read through the application context, not
                            // through the dialog's context.
                            Context context = AppContextHolder.getApp();
                            String string = context.getString(R.string.reserved_word);
                            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");

                            // The search ignores case, so any casing of the reserved word gives
                            // ERROR_4.
                            if (StringsKt.contains(alphanumeric, string, true)) {
                                mutableMessage = UserNameErrorStatus.ERROR_4;
                            } else {
                                mutableMessage = UserNameErrorStatus.NONE;
                            }
                        }
                    }
                }

                // By this point the status is always set, with NONE included. Publishing NONE lets
                // the error display clear a previous error.
                myAccountViewModel.mutableUserNameError.setValue(mutableMessage);
                if (mutableMessage == UserNameErrorStatus.NONE) {
                    // Only a fully valid name is sent, and it is sent exactly as entered. Any
                    // error leaves the update unlaunched.
                    CoroutineLauncher.launch(myAccountViewModel, Dispatchers.getIO(), new UpdateUserNameAction(myAccountViewModel, str, null));
                    return;
                }
                return;
            }
            default: {
                // Every code other than 0 dismisses the dialog.
                editUserNameDialogFragment.dismiss();
                return;
            }
        }
    }
}
