package gesture

import com.lantara.www.ui.general.image.TouchImageView
import com.lantara.www.ui.main.post.PostImageViewerDialogFragment
import kotlin.math.abs

/**
 * Drag of a shown image. Kind 7 (the image viewer): the image follows the finger and the screen
 * fades with the distance; released far enough (a quarter of the screen height) the viewer
 * closes, otherwise the image springs back.
 */
class DragListener(private val kind: Int, private val target: Any) : TouchImageView.OnDragImageViewListener {
    override fun onDrag(dx: Float, dy: Float) {
        when (kind) {
            7 -> {
                val fragment = target as PostImageViewerDialogFragment
                // Drags that arrive after the viewer's view is gone are ignored.
                if (fragment.view == null) return
                val binding = fragment.getBinding()
                binding.imageView.translationX = dx
                binding.imageView.translationY = dy
                // A zero height, as before layout, would divide by zero, so nothing fades yet.
                val height = binding.container.height.takeIf { it > 0 } ?: return
                // Example: height 2000 and dy 500 give 0.75; dy 1600 would give 0.2, held at 0.3.
                val fade = (1f - abs(dy) / height).coerceIn(0.3f, 1f)
                binding.control.alpha = fade
                binding.container.alpha = fade
            }
        }
    }

    override fun onRelease(dx: Float, dy: Float) {
        when (kind) {
            7 -> {
                val fragment = target as PostImageViewerDialogFragment
                if (fragment.view == null) return
                val binding = fragment.getBinding()
                // Example: with height 2000, a release more than 500 pixels up or down closes the
                // viewer.
                if (abs(dy) > binding.container.height / 4f) {
                    fragment.dismissAllowingStateLoss()
                } else {
                    // The fade resets at once, while the image takes 150 ms to slide back.
                    binding.imageView.animate().translationX(0f).translationY(0f).setDuration(150).start()
                    binding.control.alpha = 1f
                    binding.container.alpha = 1f
                }
            }
        }
    }
}
