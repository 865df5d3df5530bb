package onboarding

import android.view.View
import android.view.ViewTreeObserver
import com.lantara.www.ui.begin.BeginActivity

/** Lets the first frame of BeginActivity draw, then removes itself. */
class PreDrawCallback(private val root: View, private val activity: BeginActivity) : ViewTreeObserver.OnPreDrawListener {
    override fun onPreDraw(): Boolean {
        // Removed on the first pass; returning true lets that frame draw.
        root.viewTreeObserver.removeOnPreDrawListener(this)
        return true
    }
}
