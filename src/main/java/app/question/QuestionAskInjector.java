package app.question;

/** Hilt injector interface of QuestionAskCommunityFragment; the fragment component implements it (and so QuestionAskCommunityComponent). */
public interface QuestionAskInjector extends QuestionAskCommunityComponent {
}
