// Stand-in for play-services-base's Api.AbstractClientBuilder of the client telemetry API (kind 0).
package app.telemetry;

public final class ApiClientFactory {
    public final int kind;

    public ApiClientFactory(int kind) {
        this.kind = kind;
    }
}
