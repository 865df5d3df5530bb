package app.postdetail

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import app.callbacks.ViewResultCallback

/**
 * The image viewer's result for the post screen: the overlay goes back from where the viewer left
 * the image to the tapped image (see ViewResultCallback kind 1).
 */
fun getBindImageViewerResultListener(sourceView: View, fragment: Fragment): (String, Bundle) -> Unit {
    // Built once, so every result given to the returned listener goes through the same callback
    // and view.
    val callback = ViewResultCallback(1, fragment, sourceView)
    return { requestKey, result -> callback.onFragmentResult(requestKey, result) }
}
