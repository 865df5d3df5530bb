package app.question;

/** Hilt injector interface of QuestionMainFragment; the fragment component implements it (and so QuestionMainComponent). */
public interface QuestionInjector extends QuestionMainComponent {
}
