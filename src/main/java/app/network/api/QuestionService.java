package app.network.api;

import net.HttpResponse;

import http.Body;
import http.Post;

import coroutines.Continuation;

import com.lantara.www.data.model.base.ApiResponse;
import com.lantara.www.data.model.question.QuestionRequest;
import com.lantara.www.data.model.question.QuestionResult;

/**
 * 챗봇 API
 */
public interface QuestionService {
    /**
     * Sends one question and returns its result inside the ApiResponse envelope.
     */
    @Post("/v1/ai-chats")
    Object askQuestion(@Body QuestionRequest request, Continuation<? super HttpResponse<ApiResponse<QuestionResult>>> continuation);
}
