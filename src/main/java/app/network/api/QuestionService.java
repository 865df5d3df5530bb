/*
 * Sends a QuestionRequest to the chat endpoint and reads an ApiResponse wrapping QuestionResult,
 * as a suspend call.
 */
package app.network.api;

import retrofit2.Response;

import retrofit2.http.Body;
import retrofit2.http.POST;

import kotlin.coroutines.Continuation;

import com.lantara.www.data.model.base.ApiResponse;
import com.lantara.www.data.model.question.QuestionRequest;
import com.lantara.www.data.model.question.QuestionResult;

/**
 * 챗봇 API
 */
public interface QuestionService {
    @POST("/v1/ai-chats")
    Object askQuestion(@Body QuestionRequest request, Continuation<? super Response<ApiResponse<QuestionResult>>> continuation);
}
