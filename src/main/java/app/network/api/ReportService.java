package app.network.api;

import net.HttpResponse;

import http.Body;
import http.Get;
import http.Post;
import http.Query;

import coroutines.Continuation;

import com.lantara.www.data.model.base.ApiResponse;
import com.lantara.www.data.model.common.CommonSeqResponse;
import com.lantara.www.data.model.common.ReportCategoryResponse;
import com.lantara.www.data.model.common.ReportCreateRequest;

/**
 * 신고 API
 */
public interface ReportService {
    /**
     * targetType goes out as an int query value, so categories are fetched per target type.
     */
    @Get("/v1/report-categories")
    Object getReportCategories(
            @Query("targetType") int targetType,
            Continuation<? super HttpResponse<ApiResponse<ReportCategoryResponse>>> continuation
    );

    /**
     * The reply is a CommonSeqResponse inside the envelope.
     */
    @Post("/v1/reports")
    Object createReport(
            @Body ReportCreateRequest request,
            Continuation<? super HttpResponse<ApiResponse<CommonSeqResponse>>> continuation
    );
}
