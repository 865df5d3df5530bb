package app.question;

/** Injects QuestionMainFragment (Hilt's QuestionMainFragment_GeneratedInjector); the fragment component (app.di.FragmentComponent) implements it. */
public interface QuestionMainComponent {
}
