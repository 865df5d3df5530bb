/*
 * Sends a client telemetry request through an API client. sendTelemetry wraps the request in a
 * request builder and pipeline, posts it as a call to the shared manager's handler, and returns
 * the Task of a TaskCompletionSource carried by that call, so callers learn the outcome only
 * through that task.
 */
package app.telemetry;

import app.memory.Api;
import app.sdk.SdkCallbacks;

import features.Features;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import android.content.Context;
import android.os.Handler;

import requests.RequestBuilder;

import pipeline.RequestPipeline;

import com.google.android.gms.common.Feature;

import apiclient.ApiClient;
import apiclient.ConnectionCallbacks;
import apiclient.OnConnectionFailedListener;

import apicalls.ApiCall;
import apicalls.ApiManager;
import apicalls.ApiMessage;

import service.TelemetryRequest;

public final class ClientTelemetryClient extends ApiClient {
    /**
     * API descriptor shared by every instance, named "ClientTelemetry.API" and built from an
     * ApiClientFactory and SdkCallbacks.
     */
    public static final Api API = new Api("ClientTelemetry.API", new ApiClientFactory(0), new SdkCallbacks(24));

    public ClientTelemetryClient(Context context, Api api, ConnectionCallbacks connectionCallbacks, OnConnectionFailedListener onConnectionFailedListener) {
        super(context, api, connectionCallbacks, onConnectionFailedListener);
    }

    public final Task sendTelemetry(TelemetryRequest telemetryRequest) {
        RequestBuilder requestBuilder = new RequestBuilder(10);
        Feature[] telemetryFeatures = {Features.TELEMETRY_FEATURE};
        // The telemetry request travels inside a PostApi set as the builder's factory, not as a
        // direct argument to the pipeline.
        requestBuilder.factory = new PostApi(0, telemetryRequest);
        // The pipeline lists the telemetry feature as the one this call needs.
        RequestPipeline pipeline = new RequestPipeline(requestBuilder, telemetryFeatures, false);
        TaskCompletionSource taskCompletionSource = new TaskCompletionSource();
        ApiManager apiManager = this.manager;
        ApiCall call = new ApiCall(pipeline, taskCompletionSource, this.settings);
        // The message is stamped with the manager's current requestCounter value, read at the
        // moment of sending.
        ApiMessage message = new ApiMessage(call, apiManager.requestCounter.get(), this);
        Handler handler = apiManager.handler;
        // The message goes onto the manager's handler with what code 4, so the call runs later on
        // the handler's thread and this method returns before it starts.
        handler.sendMessage(handler.obtainMessage(4, message));
        return taskCompletionSource.getTask();
    }
}
