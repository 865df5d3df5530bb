// Stand-in for Firebase Installations' time.Clock (not served): the clock the token validator is built
// with (the validator reads the system time itself).
package app.sdk;

public interface TokenStorage {
    long currentTimeMillis();
}
