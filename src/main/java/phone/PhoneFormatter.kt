package phone

import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil

/**
 * The user's phone as shown on the account sheet: the country flag, then the number in
 * international form (+886 912 345 678); a number that can't be read is shown as stored.
 */
object PhoneFormatter {
    @JvmStatic
    fun format(flag: String?, phone: String?): String {
        val raw = phone.orEmpty()
        val number = try {
            val util = PhoneNumberUtil.getInstance()
            util.format(util.parse(if (raw.startsWith("+")) raw else "+$raw", null), PhoneNumberUtil.PhoneNumberFormat.INTERNATIONAL)
        } catch (e: NumberParseException) {
            raw
        }
        return listOf(flag.orEmpty(), number).filter { it.isNotEmpty() }.joinToString(" ")
    }
}
