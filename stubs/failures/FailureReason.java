// Stand-in for datatransport's LogEventDropped.Reason, used by app.ui.main.MultiEventHandler.
package failures;

public enum FailureReason {
    REASON_UNKNOWN,
    MESSAGE_TOO_OLD,
    CACHE_FULL,
    PAYLOAD_TOO_BIG,
    MAX_RETRIES_REACHED,
    INVALID_PAYLOD,
    SERVER_ERROR
}
