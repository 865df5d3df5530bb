package app.network

import com.google.gson.Gson
import com.lantara.www.data.model.base.ApiResponse
import com.lantara.www.data.model.base.ErrorResponse
import com.lantara.www.data.model.base.Resource
import okhttp3.ResponseBody
import retrofit2.Response

/**
 * Turns a Retrofit reply into a Resource. Success needs HTTP 2xx and, for an ApiResponse body, code
 * "200000"; any other reply is a Failure carrying the body's code and message, or those of the
 * ErrorResponse in the error body, or the HTTP status when that is not JSON.
 */
object ResponseMapper {

    const val SUCCESS_CODE = "200000"

    /** Success holds the body's data, which may be null. */
    fun <T> toResource(response: Response<out ApiResponse<out T>>): Resource<T?> = toNullableResource(response)

    fun <T> toNullableResource(response: Response<out ApiResponse<out T>>): Resource<T?> {
        val body = response.body()
        // A 2xx with no body fails too; its error body is null, so the HTTP status fills the
        // Failure.
        if (!response.isSuccessful || body == null) return failure(response)
        if (body.code != SUCCESS_CODE) return Resource.Failure(body.code, body.message)
        return Resource.Success(body.data)
    }

    /** For replies whose data is not read: an envelope's code still decides, a bare body is enough. */
    fun toUnitResource(response: Response<*>): Resource<Unit> {
        if (!response.isSuccessful) return failure(response)
        val body = response.body()
        // A body that is not an ApiResponse, or is null, succeeds on the HTTP status alone.
        if (body is ApiResponse<*> && body.code != SUCCESS_CODE) return Resource.Failure(body.code, body.message)
        return Resource.Success(Unit)
    }

    /** The Failure for a refused reply: the error body's code and message, or the HTTP status when it has none. */
    fun <T> failure(response: Response<*>): Resource<T> {
        val error = try {
            // Gson gives null for a null or empty error body; JSON that does not parse throws and
            // falls back the same way.
            Gson().fromJson(response.errorBody()?.string(), ErrorResponse::class.java)
        } catch (e: RuntimeException) {
            null
        }
        // Each field falls back on its own: a code without a message takes the HTTP reason phrase.
        return Resource.Failure(error?.code ?: response.code().toString(), error?.message ?: response.message())
    }
}

/** The names the repositories read on a reply: body(), errorBody() and the raw OkHttp response. */
val <T> Response<T>.body: T? get() = body()

val Response<*>.errorBody: ResponseBody? get() = errorBody()

val Response<*>.status: okhttp3.Response get() = raw()
