package app.integration

import app.network.api.QuestionService
import app.question.SendQuestionRequest
import com.lantara.www.data.model.question.QuestionRequest
import com.lantara.www.data.model.question.QuestionResult
import java.io.IOException

/**
 * Asks the AI one question through the QuestionService held in [Wrapper.delegate]
 * (POST /v1/ai-chats): success carries the QuestionResult; an HTTP error, an empty reply or a
 * network failure comes back as a failure instead of being thrown.
 */
suspend fun Wrapper.sendQuestion(request: SendQuestionRequest): Result<QuestionResult> {
    val service = delegate as QuestionService
    return try {
        val question = QuestionRequest(imagePath = request.questionMedia, message = request.question)
        val response = service.askQuestion(question)
        val data = if (response.isSuccessful) response.body()?.data else null
        when {
            !response.isSuccessful -> Result.failure(IOException("HTTP " + response.code() + " " + response.message()))
            data == null -> Result.failure(IOException("data is null"))
            else -> Result.success(data)
        }
    } catch (e: IOException) {
        Result.failure(e)
    }
}
