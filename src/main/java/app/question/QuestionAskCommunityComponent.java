package app.question;

/** Injection entry of QuestionAskCommunityFragment (its Hilt base casts the component to it). */
public interface QuestionAskCommunityComponent {
}
