/*
 * Passes each request on and checks the response: on a 401 whose JSON body has code "401001",
 * SignInEventEmitter runs blocking on the network thread. Any 401 is returned with its body
 * rebuilt from the text already read. Any exception raised while proceeding or handling becomes a
 * response from failureResponse instead of being thrown: code 888 for timeouts, unknown hosts, SSL
 * and socket errors, and 999 for the rest.
 */
package app.auth;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.ResponseBody;

import com.google.gson.Gson;
import com.lantara.www.data.model.base.ErrorResponse;

import kotlin.coroutines.EmptyCoroutineContext;

import failure.FailureResponseKt;

import okhttp3.Interceptor;

import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import javax.net.ssl.SSLException;

import kotlinx.coroutines.BuildersKt;

import okhttp3.Response;

import org.json.JSONObject;

import kotlin.text.StringsKt;

public final class UnauthorizedInterceptor implements Interceptor {
  public final Gson gson;

  public UnauthorizedInterceptor(Gson gson) {
    this.gson = gson;
  }

  @Override
  public Response intercept(Interceptor.Chain chain) {
    var originalRequest = chain.request();

    try {
      // DELETE requests whose path contains "devices" are returned as received, even on 401, so no
      // sign-in event is emitted; their exceptions still reach the catch below.
      if (Intrinsics.areEqual(originalRequest.method(), "DELETE") &&
          StringsKt.contains(originalRequest.url().encodedPath(), "devices", false)) {
        return chain.proceed(originalRequest);
      }

      Response response = chain.proceed(originalRequest);

      if (response.code() == 401) {

        // string() reads the whole body and closes it, so this text is the only copy left for the
        // rebuilt response.
        String jsonResponseBody = (response.body() != null) ? response.body().string() : null;
        ErrorResponse errorResponse = gson.fromJson(jsonResponseBody, ErrorResponse.class);

        if ("401001".equals(errorResponse.getCode())) {
          BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new SignInEventEmitter(2, null));

        }
        Response.Builder newBuilder = response.newBuilder();

        // the body was consumed above, so it is rebuilt from the read text
        newBuilder.body(jsonResponseBody != null
                ? ResponseBody.create(jsonResponseBody, response.body().contentType())
                : null);

        return newBuilder.build();
      }

      return response;

    } catch (Exception e) {
      Response errorResponse;

      if (e instanceof SocketTimeoutException ||
              e instanceof UnknownHostException ||
              e instanceof SSLException ||
              e instanceof SocketException) {

        String message = e.getMessage();
        // Uses "NO_NETWORK" when the exception carries no message.
        if (message == null) message = "NO_NETWORK";

        errorResponse = FailureResponseKt.failureResponse(originalRequest, e, message, 888);

      } else {
        // JSONObject.quote wraps the message in double quotes and escapes it.
        String message = JSONObject.quote(e.getLocalizedMessage());
        errorResponse = FailureResponseKt.failureResponse(originalRequest, e, message, 999);
      }

      return errorResponse;
    }

  }
}
