// Stand-in for play-services-base's GoogleApiManager message holder: the call, the manager's request
// counter when it was sent, and the API client it belongs to.
package apicalls;

import apiclient.ApiClient;

public final class ApiMessage {
    public final ApiCall call;
    public final int requestCount;
    public final ApiClient client;

    public ApiMessage(ApiCall call, int requestCount, ApiClient client) {
        this.call = call;
        this.requestCount = requestCount;
        this.client = client;
    }
}
