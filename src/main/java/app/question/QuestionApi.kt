package app.question

import app.integration.Wrapper
import app.repository.QuestionRequestFlow
import com.lantara.www.data.model.base.Resource
import com.lantara.www.data.model.question.QuestionRequest
import com.lantara.www.data.model.question.QuestionResult
import com.lantara.www.ui.main.question.QuestionViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow

/**
 * A question for the AI: the text, the uploaded image's path (or null) and who asks (the signed-in
 * user's seq and storage path). The backend takes the text and the image (POST /v1/ai-chats).
 */
data class SendQuestionRequest(
    val customerSeq: String?,
    val question: String,
    val questionMedia: String?,
    val userSeq: String?,
)

/** The AI's answer as a flow: Loading, then one Success or Failure (see QuestionRequestFlow). */
fun Wrapper.askQuestion(request: QuestionRequest): Flow<Resource<QuestionResult>> = flow {
    /**
     * Every value is forwarded to this flow's collector, Loading included.
     */
    QuestionRequestFlow(this@askQuestion, request).collect(this)
}

/** Sends the question and returns the answer, or a failure with the server's code and message. */
suspend fun Wrapper.sendQuestion(request: SendQuestionRequest): Result<QuestionResult> {
    // Only the text and image path go out; customerSeq and userSeq are not sent. first skips
    // Loading, and it throws NoSuchElementException if the flow ends without another value.
    val result = askQuestion(QuestionRequest(imagePath = request.questionMedia, message = request.question))
        .first { it !is Resource.Loading }
    return when (result) {
        is Resource.Success -> Result.success(result.data)
        is Resource.Failure -> Result.failure(IllegalStateException("${result.code}: ${result.message}"))
        else -> Result.failure(IllegalStateException("no answer"))
    }
}

/** Hands the answer to the question screen: a success is shown, a failure ends the sending state. */
class QuestionResultCollector(private val viewModel: QuestionViewModel) : FlowCollector<Resource<QuestionResult>> {
    /**
     * postValue, because emit may run off the main thread; Loading and any other kind are ignored.
     */
    override suspend fun emit(value: Resource<QuestionResult>) {
        when (value) {
            is Resource.Success -> viewModel.mutableSubmitted.postValue(value.data)
            is Resource.Failure -> viewModel.mutableSubmitState.postValue(0)
            else -> Unit
        }
    }
}
