package app.callbacks

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentResultListener
import com.lantara.www.ui.main.MainActivity

/**
 * Kind 1: the image viewer closed. Its result holds where the image was last shown
 * (key_post_image_viewer_x/Y/width/height); the overlay moves there, then goes back to the tapped
 * image and is removed, and the tapped image shows again.
 */
class ViewResultCallback(private val kind: Int, private val fragment: Fragment, private val sourceView: View) : FragmentResultListener {
    override fun onFragmentResult(requestKey: String, result: Bundle) {
        when (kind) {
            1 -> {
                val splash = (fragment.activity as? MainActivity)?.splashHolder
                // Without the overlay there is nothing to animate back, so the hidden source image
                // is shown at once.
                if (splash == null) {
                    sourceView.visibility = View.VISIBLE
                    return
                }
                // Bundle.getFloat returns 0f for a missing key, so keys that do not match the
                // viewer's move the overlay to 0,0 with zero size.
                splash.returnTo(
                    sourceView,
                    result.getFloat("key_post_image_viewer_x"),
                    result.getFloat("key_post_image_viewer_Y"),
                    result.getFloat("key_post_image_viewer_width"),
                    result.getFloat("key_post_image_viewer_height"),
                )
            }
        }
    }
}
