package app.question;

/** Injection entry of QuestionMainFragment (its Hilt base casts the component to it). */
public interface QuestionMainComponent {
}
