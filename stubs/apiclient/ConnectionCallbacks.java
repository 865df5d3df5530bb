// Stand-in for play-services-base's Api.ApiOptions (the options a GoogleApi is built with).
package apiclient;

public interface ConnectionCallbacks {
}
