package app.token;

import com.google.android.gms.common.internal.Preconditions;

/**
 * 상세 메시지를 담는 예외 클래스.
 */
public final class RegistrationException extends Exception {
    /**
     * 지정된 상세 메시지를 사용하여 새로운 {@code RegistrationException}을 생성합니다.
     *
     * @param message 예외 발생 이유를 설명하는 상세 메시지.
     *                null이거나 비어 있을 수 없습니다.
     */
    public RegistrationException(final String message) {
        super(message);
        // The check runs after super because a constructor must call super first, so a null or
        // empty message still throws after the base exception is built.
        Preconditions.checkNotEmpty(message,
                "Detail message must not be empty");
    }

    /**
     * 상세 메시지 없이 새로운 {@code RegistrationException}을 생성합니다.
     *
     * @see #RegistrationException(String)
     */
    public RegistrationException() {
        // This no-argument form skips the message check and leaves the detail message null.
        super();
    }
}
