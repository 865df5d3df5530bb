package phone

import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil

/**
 * The user's phone as shown on the account sheet: the country flag, then the number in
 * international form (+886 912 345 678). The backend sends the national number with the flag of
 * its country, so the flag's two regional-indicator letters give the region to read it in; a
 * number that can't be read is shown as stored.
 */
object PhoneFormatter {
    @JvmStatic
    fun format(flag: String?, phone: String?): String {
        val raw = phone.orEmpty()
        // Example: code points 0x1F1F9 and 0x1F1FC map to T and W, giving region TW; other
        // characters are dropped.
        val region = flag.orEmpty().codePoints().toArray()
            .filter { it in 0x1F1E6..0x1F1FF }.joinToString("") { ('A' + (it - 0x1F1E6)).toString() }
        val number = try {
            val util = PhoneNumberUtil.getInstance()
            // With a leading + or no two-letter region the number is read as international, "+"
            // added when missing.
            val parsed = if (raw.startsWith("+") || region.length != 2) util.parse(if (raw.startsWith("+")) raw else "+$raw", null) else util.parse(raw, region)
            util.format(parsed, PhoneNumberUtil.PhoneNumberFormat.INTERNATIONAL)
        } catch (e: NumberParseException) {
            raw
        }
        // An empty flag or number is left out, so no stray space appears.
        return listOf(flag.orEmpty(), number).filter { it.isNotEmpty() }.joinToString(" ")
    }
}
