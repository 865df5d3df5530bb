// Stand-in for play-services-base's GoogleApi.Settings (how a GoogleApi maps failures and loops).
package apiclient;

public interface OnConnectionFailedListener {
}
