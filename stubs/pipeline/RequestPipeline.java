// Stand-in for play-services-base's TaskApiCall: the builder's call with the features it needs.
package pipeline;

import com.google.android.gms.common.Feature;

import requests.RequestBuilder;

public final class RequestPipeline {
    public final RequestBuilder builder;
    public final Feature[] features;
    public final boolean autoResolveMissingFeatures;

    public RequestPipeline(RequestBuilder builder, Feature[] features, boolean autoResolveMissingFeatures) {
        this.builder = builder;
        this.features = features;
        this.autoResolveMissingFeatures = autoResolveMissingFeatures;
    }
}
