// Stand-in for Firebase Installations' PersistedInstallation.RegistrationStatus (not served): the
// registration states a stored installation can be in.
package app.persistence;

public enum RegistrationStatus {
    ATTEMPT_MIGRATION,
    NOT_GENERATED,
    UNREGISTERED,
    REGISTERED,
    REGISTER_ERROR
}
