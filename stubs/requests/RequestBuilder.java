// Stand-in for play-services-base's TaskApiCall.Builder: factory is the remote call to run.
package requests;

public final class RequestBuilder {
    public final int methodKey;
    public Object factory;

    public RequestBuilder(int methodKey) {
        this.methodKey = methodKey;
    }
}
