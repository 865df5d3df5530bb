/*
 * Loads app configuration, phone countries and report categories from the server, files reports on
 * comments and posts, and registers the device push token. A successful configuration fetch is
 * also cached in shared preferences as encoded Gson JSON. The list fetchers return whatever the
 * reply body holds, and give null whenever any link in that chain is null. The two report methods
 * differ only in the target type key they send. updateFcmToken uses the stored access token as its
 * logged-in test.
 */
package app.repository

import androidx.core.content.edit
import app.network.ResponseMapper
import app.service.CommonService
import app.service.ReportService
import app.util.SharedPreferenceManager
import app.util.StringUtils
import com.google.gson.reflect.TypeToken
import com.lantara.www.data.model.base.Resource
import com.lantara.www.data.model.common.ReportCategory
import com.lantara.www.data.model.common.ReportCreateRequest
import com.lantara.www.data.model.common.ReportTargetType
import com.lantara.www.data.model.common.UpdateFcmRequest
import com.lantara.www.data.model.configuration.AppConfigurations
import com.lantara.www.data.model.phone.PhoneCountry
import app.network.body
import app.service.fetchAppConfigurations
import app.service.fetchPhoneCountries
import app.service.fetchReportCategories
import app.service.updateFcmToken

class CommonRepository(
    private val commonService: CommonService,
    private val reportService: ReportService,
    private val sharedPreferenceManager: SharedPreferenceManager
) {
    suspend fun fetchAppConfigurations(): AppConfigurations? {
        val resource = ResponseMapper.toResource(commonService.fetchAppConfigurations())
        if (resource is Resource.Success) {
            val appConfiguration = resource.data
            // A Success with null data skips the cache write, leaving any earlier cached value in
            // place, and returns null.
            appConfiguration?.let {
                // The TypeToken makes Gson serialize against the declared AppConfigurations type,
                // not the runtime class.
                val appConfigurationsJson = sharedPreferenceManager.gson
                    .toJson(it, object : TypeToken<AppConfigurations>() {}.type)

                // core-ktx edit applies the change asynchronously by default, so the write may
                // land after this method returns.
                sharedPreferenceManager.prefs.edit {
                    putString(
                        "keyAppConfigurations",
                        StringUtils.encode(appConfigurationsJson)
                    )
                }
            }

            return appConfiguration
        }

        // Any non-Success resource maps to null here and writes nothing, so callers cannot tell an
        // error from empty data.
        return null
    }

    suspend fun fetchPhoneCountries(): List<PhoneCountry>? {
        val response = commonService.fetchPhoneCountries()
        val body = response.body
        // The HTTP status is not checked here; null comes back when the body, its data or the
        // countries list is null.
        return body?.data?.countries
    }

    suspend fun fetchCommentReportCategories(): List<ReportCategory>? {
        // The same category endpoint serves both targets; only the target type key passed here
        // differs.
        val response = reportService.fetchReportCategories(ReportTargetType.COMMENT.key)
        val body = response.body
        return body?.data?.categories
    }

    suspend fun fetchPostReportCategories(): List<ReportCategory>? {
        val response = reportService.fetchReportCategories(ReportTargetType.POST.key)
        val body = response.body
        return body?.data?.categories
    }

    suspend fun createCommentReport(
        targetSeq: String,
        reason: String
    ): Resource<Unit> {
        // The reason argument is sent as reportCategorySeq and otherReason is always null, so only
        // a category reference goes to the server.
        return ResponseMapper.toUnitResource(
            reportService.createReport(
                ReportCreateRequest(
                    targetSeq = targetSeq,
                    reportCategorySeq = reason,
                    targetType = ReportTargetType.COMMENT.key,
                    otherReason = null
                )
            )
        )
    }

    suspend fun createPostReport(
        targetSeq: String,
        reason: String
    ): Resource<Unit> {
        return ResponseMapper.toUnitResource(
            reportService.createReport(
                ReportCreateRequest(
                    targetSeq = targetSeq,
                    reportCategorySeq = reason,
                    targetType = ReportTargetType.POST.key,
                    otherReason = null
                )
            )
        )
    }

    suspend fun updateFcmToken(token: String) {
        // An empty token returns without reading preferences or calling the server.
        if (token.isEmpty()) return

        val accessToken = sharedPreferenceManager.prefs.getString(
            "keyAccessToken", null
        )
        // Only send the token when the user is logged in
        if (StringUtils.trim(accessToken ?: "").isNotEmpty()) {
            val request = UpdateFcmRequest(token = token)
            // The reply is not inspected, so the caller gets no sign of whether the update
            // succeeded.
            commonService.updateFcmToken(request)
        }
    }

    /** Removes the device's push token from the signed-in user (DELETE /v1/devices), as on sign-out. */
    suspend fun deleteFcmToken(token: String): Resource<Unit> =
        ResponseMapper.toUnitResource(commonService.deleteDevice(UpdateFcmRequest(token = token)))

}
