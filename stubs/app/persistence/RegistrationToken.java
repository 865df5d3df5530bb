// Stand-in for Firebase Installations' PersistedInstallationEntry (not served): the stored installation's
// id, registration status and auth token with the time it was issued and its lifetime in seconds.
package app.persistence;

public final class RegistrationToken {
    public final String id;
    public final RegistrationStatus status;
    public final String tokenValue;
    public final long issuedAtSeconds;
    public final long lifetimeSeconds;

    public RegistrationToken(String id, RegistrationStatus status, String tokenValue, long issuedAtSeconds, long lifetimeSeconds) {
        this.id = id;
        this.status = status;
        this.tokenValue = tokenValue;
        this.issuedAtSeconds = issuedAtSeconds;
        this.lifetimeSeconds = lifetimeSeconds;
    }
}
