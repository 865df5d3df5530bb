/*
 * Links the first occurrence of each phrase in the text with a clickable span that runs its
 * action, then puts the result on the TextView so taps reach those spans.
 */
package extension

import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

/** Sets a text whose given phrases are coloured, clickable links. */
object HtmlPrefixTextView {
    @JvmStatic
    fun setText(textView: TextView, text: String, spans: List<Pair<String, () -> Any?>>, @ColorRes linkColor: Int, underline: Boolean) {
        val spannable = SpannableString(text)
        val color = ContextCompat.getColor(textView.context, linkColor)
        for ((phrase, action) in spans) {
            // Only the first match is linked: for "Read the Terms" and the phrase "Terms", start
            // is 9 and the span covers 9 to 14. An empty or absent phrase is skipped.
            val start = text.indexOf(phrase)
            if (phrase.isEmpty() || start < 0) continue
            spannable.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    action()
                }
                override fun updateDrawState(ds: TextPaint) {
                    ds.color = color
                    ds.isUnderlineText = underline
                }
            }, start, start + phrase.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        textView.text = spannable
        // Without this movement method the spans are drawn but taps never reach them.
        textView.movementMethod = LinkMovementMethod.getInstance()
    }
}
