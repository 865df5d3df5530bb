package app.question;

/** The fragment component's name for QuestionMainComponent. */
public interface QuestionAskInjector extends QuestionMainComponent {
}
