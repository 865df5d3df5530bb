package app.token;

import com.google.android.gms.tasks.TaskCompletionSource;

import com.google.firebase.installations.local.PersistedInstallation.RegistrationStatus;
import com.google.firebase.installations.local.PersistedInstallationEntry;

/**
 * 등록 상태가 정해진 토큰의 ID를 전달하는 핸들러입니다.
 */
public final class UnregisteredTokenHandler implements TokenHandler {

    public final TaskCompletionSource delegate;

    public UnregisteredTokenHandler(final TaskCompletionSource delegate) {
        this.delegate = delegate;
    }

    @Override
    public final boolean handle(final PersistedInstallationEntry token) {
        // Accepts the UNREGISTERED, REGISTERED and REGISTER_ERROR statuses; any other status
        // returns false without calling remove.
        if (!RegistrationStatus.UNREGISTERED.equals(token.getRegistrationStatus())
                && !RegistrationStatus.REGISTERED.equals(token.getRegistrationStatus())
                && !RegistrationStatus.REGISTER_ERROR.equals(token.getRegistrationStatus())) {
            return false;
        }

        // 토큰 ID 전달
        delegate.trySetResult(token.getFirebaseInstallationId());

        return true;
    }

    /**
     * Returning false leaves the error for some other handler to take.
     */
    @Override
    public final boolean handleError(final Exception error) {
        // 오류는 처리하지 않음
        return false;
    }
}
