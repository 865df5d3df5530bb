package app.question;

/** Injects QuestionAskCommunityFragment (Hilt's QuestionAskCommunityFragment_GeneratedInjector); the fragment component (app.di.FragmentComponent) implements it. */
public interface QuestionAskCommunityComponent {
}
