// Stand-in for play-services-base's TelemetryLoggingOptions: p is the API name sent as the "api" extra.
package service;

public final class ClientSettings {
    public final String p;

    public ClientSettings(String apiName) {
        this.p = apiName;
    }
}
