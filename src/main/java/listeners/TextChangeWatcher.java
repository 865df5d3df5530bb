/*
 * Copies the whole text after each edit into a LiveData of the fragment's view model, chosen by
 * kind. The fragment must be the type its kind expects, or the cast throws.
 */
package listeners;

import android.text.Editable;
import android.text.TextWatcher;

import com.lantara.www.ui.main.profile.me.EditUserNameDialogFragment;
import com.lantara.www.ui.main.profile.me.MyAccountViewModel;
import com.lantara.www.ui.main.question.QuestionAskCommunityFragment;
import com.lantara.www.ui.main.question.QuestionMainFragment;

/**
 * Puts typed text into the screen's view model: kind 3 the new user name, kind 4 the community
 * post title, kind 5 the question for the AI.
 */
public final class TextChangeWatcher implements TextWatcher {
    public final int kind;
    public final Object fragment;

    public TextChangeWatcher(int kind, Object fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // A null editable is published as an empty string.
        String text = editable == null ? "" : editable.toString();
        switch (this.kind) {
            // Kind 3 reaches its view model through the fragment's viewModel holder and
            // getValue(), unlike the getViewModel() calls of the other kinds.
            case 3:
                ((MyAccountViewModel) ((EditUserNameDialogFragment) this.fragment).viewModel.getValue())
                        .mutableUserName.setValue(text);
                return;
            case 4:
                ((QuestionAskCommunityFragment) this.fragment).getViewModel().mutableText.setValue(text);
                return;
            // Any kind other than 3 or 4 takes this branch, so an unknown kind is handled as the
            // question screen.
            default:
                ((QuestionMainFragment) this.fragment).getViewModel().mutableQuestionText.setValue(text);
                return;
        }
    }
}
