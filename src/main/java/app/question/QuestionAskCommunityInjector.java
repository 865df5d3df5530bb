package app.question;

/** The fragment component's name for QuestionAskCommunityComponent. */
public interface QuestionAskCommunityInjector extends QuestionAskCommunityComponent {
}
