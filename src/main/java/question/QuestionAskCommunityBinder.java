/*
 * Turns an inflated view of the share-to-community sheet into its binding; the single INSTANCE is
 * passed to the view-binding delegate, which calls invoke with the root view.
 */
package question;

import android.view.View;

import databinding.DialogFragmentQuestionAskCommunityBinding;
import kotlin.jvm.functions.Function1;

/** Binds the share-to-community sheet's view (the view-binding delegate's bind function). */
public final class QuestionAskCommunityBinder implements Function1 {
    public static final QuestionAskCommunityBinder INSTANCE = new QuestionAskCommunityBinder();

    private QuestionAskCommunityBinder() {
    }

    @Override
    public Object invoke(Object view) {
        return DialogFragmentQuestionAskCommunityBinding.bind((View) view);
    }
}
