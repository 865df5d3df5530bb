/*
 * Completes its task with the token's id for tokens in UNREGISTERED, REGISTERED or REGISTER_ERROR
 * status and returns false for any other status. trySetResult leaves an already completed task as
 * it was.
 */
package app.token;

import com.google.android.gms.tasks.TaskCompletionSource;

import app.persistence.RegistrationStatus;
import app.persistence.RegistrationToken;

/**
 * 등록 상태가 정해진 토큰의 ID를 전달하는 핸들러입니다.
 */
public final class UnregisteredTokenHandler implements TokenHandler {

    public final TaskCompletionSource delegate;

    public UnregisteredTokenHandler(final TaskCompletionSource delegate) {
        this.delegate = delegate;
    }

    @Override
    public final boolean handle(final RegistrationToken token) {
        if (!RegistrationStatus.UNREGISTERED.equals(token.status)
                && !RegistrationStatus.REGISTERED.equals(token.status)
                && !RegistrationStatus.REGISTER_ERROR.equals(token.status)) {
            return false;
        }

        // 토큰 ID 전달
        delegate.trySetResult(token.id);

        return true;
    }

    /**
     * Returning false leaves the task incomplete and reports the error as unhandled.
     */
    @Override
    public final boolean handleError(final Exception error) {
        // 오류는 처리하지 않음
        return false;
    }
}
