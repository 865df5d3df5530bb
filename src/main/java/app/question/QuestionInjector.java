package app.question;

/** Hilt injector interface of the ask-the-AI screens; the fragment component implements it. */
public interface QuestionInjector {
}
