package app.question;

/** The fragment component's name for QuestionMainComponent. */
public interface QuestionMainInjector extends QuestionMainComponent {
}
