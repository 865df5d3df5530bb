// Stand-in for a Play services typed listener (play-services-base internals, obfuscated): a Listener that
// receives the call's value.
package app.async;

public interface TypedListener extends Listener {
}
