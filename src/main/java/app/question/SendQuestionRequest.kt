package app.question

import com.lantara.www.data.model.question.QuestionRequest
import com.lantara.www.ui.main.question.QuestionViewModel

// Sends the question and hands every emitted result to the view model's collector.
suspend fun QuestionViewModel.sendQuestionRequest(question: String) {
    // Each emitted value goes to the collector, and this call suspends until the flow completes.
    apiService.askQuestion(QuestionRequest(url, question))
        .collect(QuestionResultCollector(this))
}
