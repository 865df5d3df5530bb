package question;

import android.view.View;

import databinding.DialogFragmentQuestionMainBinding;
import kotlin.jvm.functions.Function1;

/** Binds the ask-the-AI sheet's view (the view-binding delegate's bind function). */
public final class QuestionMainBinder implements Function1 {
    /**
     * Stateless, so one shared instance serves every binding delegate.
     */
    public static final QuestionMainBinder INSTANCE = new QuestionMainBinder();

    private QuestionMainBinder() {
    }

    @Override
    public Object invoke(Object view) {
        return DialogFragmentQuestionMainBinding.bind((View) view);
    }
}
