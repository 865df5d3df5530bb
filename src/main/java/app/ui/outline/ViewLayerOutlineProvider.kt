package app.ui.outline

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider
import app.ui.outline.ViewLayer

class ViewLayerOutlineProvider : ViewOutlineProvider() {
    override fun getOutline(view: View, outline: Outline) {
        // The cast throws ClassCastException for any view that is not a ViewLayer, before the
        // throw below.
        with(view as ViewLayer) {
            // No outline is available for the layer, so this always fails after the cast.
            throw NullPointerException()
        }
    }
}
