package app.transition

import android.view.View
import com.lantara.www.ui.main.MainActivity
import com.lantara.www.ui.main.SplashHolder
import com.lantara.www.ui.main.ViewProperty

/** Opens the image viewer from a tapped image through the activity's transition overlay. */
object ViewTransitionHelper {
    @JvmStatic
    fun launch(
        splashHolder: SplashHolder,
        sourceView: View,
        activity: MainActivity,
        imageUrl: String?,
        onShown: (ViewProperty) -> Unit,
        onEnd: () -> Unit,
    ) = splashHolder.launch(sourceView, activity, imageUrl, onShown, onEnd)
}
