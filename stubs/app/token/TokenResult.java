// Stand-in for Firebase Installations' InstallationTokenResult (not served): an auth token with the
// time it was issued and its lifetime, both in seconds.
package app.token;

public final class TokenResult {
    public final String token;
    public final long issuedAtSeconds;
    public final long lifetimeSeconds;

    public TokenResult(String token, long issuedAtSeconds, long lifetimeSeconds) {
        this.token = token;
        this.issuedAtSeconds = issuedAtSeconds;
        this.lifetimeSeconds = lifetimeSeconds;
    }
}
