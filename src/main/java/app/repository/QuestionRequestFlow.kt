package app.repository

import app.integration.Wrapper
import app.service.QuestionService
import com.lantara.www.data.model.base.Resource
import com.lantara.www.data.model.question.QuestionRequest
import com.lantara.www.data.model.question.QuestionResult
import kotlinx.coroutines.flow.FlowCollector
import app.network.body
import app.network.errorBody
import app.network.status
import app.service.fetchQuestion

class QuestionRequestFlow(
    private val services: Wrapper,
    private val request: QuestionRequest
) {
    /**
     * Emits Loading first, then exactly one Failure or Success.
     */
    suspend fun collect(collector: FlowCollector<Resource<QuestionResult>>) {
        collector.emit(Resource.Loading())
        // The delegate must be a QuestionService, or the cast throws before any result is emitted.
        val response = (services.delegate as QuestionService).fetchQuestion(request)
        if (!response.status.isSuccessful) {
            // Status 888 maps to "999888" and every other failure to "888777"; for 888 and 999 the
            // status message is shown, otherwise the raw error body or "HTTP ERROR".
            val errorCode = if (response.status.code == 888) "999888" else "888777"
            val errorMessage = if (response.status.code == 888 || response.status.code == 999) {
                response.status.message
            } else {
                response.errorBody?.string() ?: "HTTP ERROR"
            }
            collector.emit(Resource.Failure(errorCode = errorCode, errorMessage = errorMessage))
        } else {
            val data = response.body?.data
            if (data == null) {
                collector.emit(Resource.Failure(errorCode = "000000", errorMessage = "data is null"))
            } else {
                collector.emit(Resource.Success(data))
            }
        }
    }

}
