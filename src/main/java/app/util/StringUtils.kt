package app.util

import java.util.Base64

/**
 * Helpers for the values kept in SharedPreferences: the access token and the app configurations are
 * stored encoded (Base64 of their UTF-8 bytes) and decoded when read.
 */
object StringUtils {

    @JvmStatic
    fun encode(value: String): String = Base64.getEncoder().encodeToString(value.toByteArray(Charsets.UTF_8))

    @JvmStatic
    fun decode(value: String): String = String(Base64.getDecoder().decode(value), Charsets.UTF_8)

    /**
     * Trims leading and trailing whitespace as Char.isWhitespace defines it.
     */
    @JvmStatic
    fun trim(text: CharSequence): CharSequence = text.trim()
}
