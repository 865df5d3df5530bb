package app.question

/**
 * What QuestionViewModel.submitQuestion sends: the question text, the uploaded media's url, and
 * who asks (the signed-in user's seq and media path). Only question and questionMedia reach the
 * server, as the QuestionRequest of POST /v1/ai-chats.
 */
data class SendQuestionRequest(
    val customerSeq: String? = null,
    val question: String,
    val questionMedia: String? = null,
    val userSeq: String? = null,
)
