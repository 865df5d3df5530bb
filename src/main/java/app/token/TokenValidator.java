package app.token;

import app.persistence.RegistrationToken;
import app.sdk.TokenStorage;

import android.text.TextUtils;

import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

/**
 * 토큰의 유효성을 검사하는 클래스입니다.
 * 이 클래스는 주어진 토큰이 곧 만료되는지를 체크합니다.
 */
public final class TokenValidator {
    public static TokenValidator instance;
    public final static long expirySeconds =
            TimeUnit.HOURS.toSeconds(1); // 1시간 만료 시간 설정
    public final TokenStorage store;
    public final static Pattern tokenPattern = Pattern.compile("\\AA[\\w-]{38}\\z");

    public TokenValidator(final TokenStorage store) {
        this.store = store;
    }

    /**
     * 주어진 토큰이 리프레시가 필요한지 확인하는 메서드입니다.
     *
     * @param token 확인할 토큰
     * @return 리프레시가 필요한 경우 true, 그렇지 않으면 false
     */
    public final boolean needsRefresh(final RegistrationToken token) {
        // A null or empty value always needs a refresh.
        if (TextUtils.isEmpty(token.tokenValue)) {
            return true; // 토큰이 유효하지 않으면 리프레시가 필요
        }

        final long expiryTime =
                token.issuedAtSeconds + token.lifetimeSeconds;
        final long currentTimeSeconds =
                TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis());

        // 토큰이 1시간 이내에 만료되는지 확인
        return expiryTime < currentTimeSeconds + expirySeconds;
    }
}
