/*
 * Completes a shared task with a TokenResult when given a REGISTERED token that the validator
 * judges fresh. Every other token gets false and leaves the task untouched. Errors passed to
 * handleError fail the task through trySetException.
 */
package app.token;

import com.google.android.gms.tasks.TaskCompletionSource;

import app.persistence.RegistrationStatus;
import app.persistence.RegistrationToken;

/**
 * 등록 상태인 토큰들을 처리하는 핸들러입니다.
 */
public final class RegisteredTokenHandler implements TokenHandler {
    public final TokenValidator validator;
    public final TaskCompletionSource handlerDelegate;

    public RegisteredTokenHandler(final TokenValidator validator,
                                  final TaskCompletionSource handlerDelegate) {
        this.validator = validator;
        this.handlerDelegate = handlerDelegate;
    }

    @Override
    public final boolean handle(final RegistrationToken token) {
        // Any status other than REGISTERED is declined at once.
        if (!RegistrationStatus.REGISTERED.equals(token.status)) {
            return false;
        }
        // needsRefresh is true for an empty value or for an expiry less than an hour away.
        // Example: issued 1000 with lifetime 3600 expires at 4600; at now 2000 the limit is 5600,
        // so it needs a refresh and this returns false.
        if (!validator.needsRefresh(token)) { // 유효하고 리프레시가 필요 없는 경우
            final String tokenValue = token.tokenValue;
            if (tokenValue == null) {
                throw new NullPointerException("Null token");
            }
            // 등록 성공 처리
            handlerDelegate.setResult(
                    new TokenResult(
                            tokenValue,
                            token.issuedAtSeconds,
                            token.lifetimeSeconds));
            // Reached only after setResult succeeded; unlike the try variants, setResult throws if
            // the task already held an outcome.
            return true;
        }
        return false;
    }

    @Override
    public final boolean handleError(final Exception error) {
        // 등록 실패 처리
        handlerDelegate.trySetException(error);
        // Returns true even when trySetException changed nothing because the task was already
        // complete.
        return true;
    }
}
