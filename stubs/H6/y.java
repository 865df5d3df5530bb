// Stand-in for Branch's process-wait locks (H6.y): what a queued request can wait for before it is sent.
package H6;

public enum y { USER_AGENT_STRING_LOCK, SDK_INIT_WAIT_LOCK }
