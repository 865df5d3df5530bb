package failure

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.json.JSONObject

/**
 * The reply an interceptor gives instead of throwing: HTTP status [code] (888 network, 999 other)
 * with [message], and an ErrorResponse JSON body {"code": "<code>", "message": <message>}.
 */
fun failureResponse(request: Request, exception: Exception, message: String, code: Int): Response {
    // The code goes into the body as a string: 888 gives {"code":"888","message":...}. Any status
    // outside 200..299 makes isSuccessful false, so callers take the error path.
    val body = JSONObject().put("code", code.toString()).put("message", message).toString()
    return Response.Builder()
        .request(request)
        .protocol(Protocol.HTTP_1_1)
        .code(code)
        .message(message)
        .body(body.toResponseBody("application/json".toMediaType()))
        .build()
}
