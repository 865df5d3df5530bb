package app.format

import java.util.Locale

/** Counts as shown on cards: 999 stays "999", 1200 becomes "1.2K", 2 500 000 becomes "2.5M". */
object CountFormatter {
    @JvmStatic
    fun format(count: Int): String = when {
        count < 1_000 -> count.toString()
        count < 1_000_000 -> compact(count / 1_000.0, "K")
        else -> compact(count / 1_000_000.0, "M")
    }

    private fun compact(value: Double, suffix: String): String {
        val text = String.format(Locale.US, "%.1f", Math.floor(value * 10) / 10)
        return text.removeSuffix(".0") + suffix
    }
}
