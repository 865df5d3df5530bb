package app.format

import java.util.Locale

/**
 * Formats a vote or comment count for display: below a thousand as is, then with one decimal and
 * a K or M suffix (1200 -> "1.2K", 3000 -> "3K", 2500000 -> "2.5M").
 */
object CountFormatter {
    @JvmStatic
    fun format(count: Int): String = when {
        count < 1_000 -> count.toString()
        // The floor keeps 999999 at 999.9K rather than rounding it up to 1000K.
        count < 1_000_000 -> short(count / 1_000.0) + "K"
        else -> short(count / 1_000_000.0) + "M"
    }

    // One decimal, rounded down so 1999 shows 1.9K and never 2.0K; a trailing ".0" is dropped.
    private fun short(value: Double): String {
        val tenths = Math.floor(value * 10) / 10
        // Locale.US keeps the decimal separator a dot, which the ".0" check below relies on.
        val text = String.format(Locale.US, "%.1f", tenths)
        return if (text.endsWith(".0")) text.dropLast(2) else text
    }
}
