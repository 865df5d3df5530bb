// Stand-in for play-services-base's TaskApiCall runner: runs the call and completes its task. No Play
// services process exists on this host, so the task fails with that reason.
package apicalls;

import com.google.android.gms.tasks.TaskCompletionSource;

import apiclient.OnConnectionFailedListener;
import pipeline.RequestPipeline;

public final class ApiCall {
    public final RequestPipeline pipeline;
    public final TaskCompletionSource taskCompletionSource;
    public final OnConnectionFailedListener settings;

    public ApiCall(RequestPipeline pipeline, TaskCompletionSource taskCompletionSource, OnConnectionFailedListener settings) {
        this.pipeline = pipeline;
        this.taskCompletionSource = taskCompletionSource;
        this.settings = settings;
    }

    public void run() {
        taskCompletionSource.trySetException(new IllegalStateException("Google Play services are not available"));
    }
}
