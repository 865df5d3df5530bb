/*
 * Drives the answer text of an AiAnswerView from a ValueAnimator, fading it or resizing its height
 * on each frame according to a mode fixed at construction.
 */
package app.postdetail

import android.animation.ValueAnimator
import com.lantara.www.ui.main.post.AiAnswerView

class AiAnswerAnimationListener(
    private val view: AiAnswerView,
    private val mode: Int
): ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        val binding = view.binding
        
        when (mode) {
            0, 1 -> {
                val alpha = valueAnimator.animatedValue as Float
                binding.answerText.alpha = alpha
            }
            
            else -> {
                // Any mode other than 0 or 1 needs an Int animator, or the cast fails; reassigning
                // layoutParams makes the view apply the new height.
                val maxHeight = valueAnimator.animatedValue as Int
                val params = binding.answerText.layoutParams
                params.height = maxHeight
                binding.answerText.layoutParams = params
            }
        }
    }
}
