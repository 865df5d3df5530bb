// Stand-in for a Play services listener host (play-services-base internals, obfuscated): it keeps the api object
// whose target dispatches to the listeners.
package app.async;

import app.telemetry.PostApi;

public class ListenerHost {
    public PostApi api;
}
