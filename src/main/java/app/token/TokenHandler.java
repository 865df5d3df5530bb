package app.token;

import app.persistence.RegistrationToken;

/**
 * 토큰 처리를 위한 인터페이스를 정의합니다.
 */
public interface TokenHandler {

    /**
     * 주어진 토큰을 처리합니다.
     *
     * @param token 처리할 등록 토큰
     * @return 토큰이 성공적으로 처리되었으면 true, 그렇지 않으면 false
     */
    boolean handle(RegistrationToken token);

    /**
     * 처리 중 발생한 오류를 처리합니다.
     *
     * @param error 처리 중 발생한 예외
     * @return 오류가 처리되었으면 true, 그렇지 않으면 false
     */
    boolean handleError(Exception error);
}
