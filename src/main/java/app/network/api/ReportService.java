/*
 * Declares suspend endpoints that list report categories for a target type and create a report,
 * which returns the new seq wrapped in CommonSeqResponse.
 */
package app.network.api;

import retrofit2.Response;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import kotlin.coroutines.Continuation;

import com.lantara.www.data.model.base.ApiResponse;
import com.lantara.www.data.model.common.CommonSeqResponse;
import com.lantara.www.data.model.common.ReportCategoryResponse;
import com.lantara.www.data.model.common.ReportCreateRequest;

/**
 * 신고 API
 */
public interface ReportService {
    /**
     * The int is written into the query string as its decimal text, so a targetType of 2 sends
     * ?targetType=2.
     */
    @GET("/v1/report-categories")
    Object getReportCategories(
            @Query("targetType") int targetType,
            Continuation<? super Response<ApiResponse<ReportCategoryResponse>>> continuation
    );

    @POST("/v1/reports")
    Object createReport(
            @Body ReportCreateRequest request,
            Continuation<? super Response<ApiResponse<CommonSeqResponse>>> continuation
    );
}
