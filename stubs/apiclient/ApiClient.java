// Stand-in for play-services-base's GoogleApi: the API, its options and settings, and the manager
// whose handler runs its calls.
package apiclient;

import android.content.Context;

import apicalls.ApiManager;
import app.memory.Api;

public class ApiClient {
    public final Context context;
    public final Api api;
    public final ConnectionCallbacks options;
    public final OnConnectionFailedListener settings;
    public final ApiManager manager;

    public ApiClient(Context context, Api api, ConnectionCallbacks options, OnConnectionFailedListener settings) {
        this.context = context.getApplicationContext();
        this.api = api;
        this.options = options;
        this.settings = settings;
        this.manager = ApiManager.getInstance();
    }
}
