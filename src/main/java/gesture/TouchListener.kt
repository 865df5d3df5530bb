package gesture

import android.annotation.SuppressLint
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View

/**
 * Touches of a zoomable image: a single tap runs the tap callback, a double tap the zoom callback.
 * The touch is not consumed, so the image view still pinches, zooms and drags itself.
 */
class TouchListener(private val onTap: () -> Any?, private val onDoubleTap: () -> Any?) : View.OnTouchListener {
    /**
     * Made on the first touch, because a GestureDetector needs the view's context.
     */
    private var detector: GestureDetector? = null

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        // onSingleTapConfirmed waits out the double-tap timeout, so a double tap never also runs
        // the tap callback.
        val gestures = detector ?: GestureDetector(view.context, object : GestureDetector.SimpleOnGestureListener() {
            override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
                onTap()
                return true
            }

            override fun onDoubleTap(e: MotionEvent): Boolean {
                onDoubleTap()
                return true
            }
        }).also { detector = it }
        gestures.onTouchEvent(event)
        return false
    }
}
