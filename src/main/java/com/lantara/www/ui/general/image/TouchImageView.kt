package com.lantara.www.ui.general.image

import android.content.Context
import android.graphics.Matrix
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import androidx.appcompat.widget.AppCompatImageView

/**
 * An image view the user can pinch to zoom (between minZoom and maxZoom) and pan while zoomed. At
 * the fitted size, and with dragEnabled, a one-finger drag moves the whole image and reports it to
 * the drag listener (the image viewer closes when the image is dragged away).
 */
open class TouchImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AppCompatImageView(context, attrs, defStyleAttr) {

    /** Drag of the fitted image: each move by (dx, dy) from where it started, then the release. */
    interface OnDragImageViewListener {
        fun onDrag(dx: Float, dy: Float)
        fun onRelease(dx: Float, dy: Float)
    }

    var dragEnabled = false
    var minZoom = 1f
    var maxZoom = 3f

    private var dragListener: OnDragImageViewListener? = null
    private val zoomMatrix = Matrix()
    private var zoom = 1f
    private var lastX = 0f
    private var lastY = 0f
    private var startX = 0f
    private var startY = 0f
    private var dragging = false

    private val scaleDetector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            // Clamp first, then scale by the ratio actually applied. At zoom 2.5 and scaleFactor
            // 1.5, the target 3.75 clamps to 3, so the matrix grows by 1.2 about the focus point.
            val target = (zoom * detector.scaleFactor).coerceIn(minZoom, maxZoom)
            val factor = target / zoom
            zoom = target
            zoomMatrix.postScale(factor, factor, detector.focusX, detector.focusY)
            applyMatrix()
            return true
        }
    })

    fun setOnDragImageViewListener(listener: OnDragImageViewListener?) {
        dragListener = listener
    }

    /** Where the image is drawn, in screen coordinates (the viewer returns it to the list as its result). */
    fun getImageScreenBounds(): RectF {
        val location = IntArray(2)
        getLocationOnScreen(location)
        val bounds = drawable?.let { RectF(0f, 0f, it.intrinsicWidth.toFloat(), it.intrinsicHeight.toFloat()) }
            ?: RectF(0f, 0f, width.toFloat(), height.toFloat())
        if (drawable != null) imageMatrix.mapRect(bounds)
        bounds.offset(location[0] + translationX, location[1] + translationY)
        return bounds
    }

    /**
     * A new size changes the fit, so any zoom and pan is dropped.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        resetZoom()
    }

    /** Back to the fitted, centred image. */
    fun resetZoom() {
        zoom = 1f
        zoomMatrix.reset()
        applyMatrix()
    }

    /**
     * The fit is rebuilt each time and the zoom and pan are applied on top, in view coordinates.
     * Nothing happens until both the drawable and the view have a size.
     */
    private fun applyMatrix() {
        val d = drawable ?: return
        if (width == 0 || height == 0 || d.intrinsicWidth <= 0 || d.intrinsicHeight <= 0) return
        val fit = Matrix()
        fit.setRectToRect(
            RectF(0f, 0f, d.intrinsicWidth.toFloat(), d.intrinsicHeight.toFloat()),
            RectF(0f, 0f, width.toFloat(), height.toFloat()),
            Matrix.ScaleToFit.CENTER,
        )
        fit.postConcat(zoomMatrix)
        // Without MATRIX, the image view ignores imageMatrix.
        scaleType = ScaleType.MATRIX
        imageMatrix = fit
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Every event reaches the scale detector first, so it tracks all pointers, including those
        // handled below.
        scaleDetector.onTouchEvent(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                lastX = event.rawX; lastY = event.rawY
                startX = event.rawX; startY = event.rawY
                dragging = false
            }
            // Panning and dragging need exactly one finger and no pinch in progress.
            MotionEvent.ACTION_MOVE -> if (!scaleDetector.isInProgress && event.pointerCount == 1) {
                val dx = event.rawX - lastX
                val dy = event.rawY - lastY
                // Zoomed in, the image pans inside the view by the step since the last event. At
                // the fitted size, the whole view moves by the total offset from the down point.
                if (zoom > 1f) {
                    zoomMatrix.postTranslate(dx, dy)
                    applyMatrix()
                } else if (dragEnabled) {
                    dragging = true
                    translationX = event.rawX - startX
                    translationY = event.rawY - startY
                    dragListener?.onDrag(translationX, translationY)
                }
                // Updated in both branches, so the next pan step is relative to this event.
                lastX = event.rawX; lastY = event.rawY
            }
            // Fires only after a real drag. The translation is left in place and passed to the
            // listener.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> if (dragging) {
                dragging = false
                val dx = translationX
                val dy = translationY
                dragListener?.onRelease(dx, dy)
            }
        }
        // Consumes every event, so the view keeps receiving the gesture after ACTION_DOWN.
        return true
    }
}
