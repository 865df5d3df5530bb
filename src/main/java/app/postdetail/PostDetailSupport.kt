package app.postdetail

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import app.callbacks.ViewResultCallback
import app.util.MediaUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.lantara.www.ui.main.post.PostCommentDialogFragment
import com.lantara.www.ui.main.question.QuestionAskCommunityFragment
import com.lantara.www.ui.main.question.QuestionMainFragment
import java.io.File

/** The comment sheet's binding, under the name the keyboard and submit-state handlers read it. */
internal fun PostCommentDialogFragment.getBinding5() = getBinding()

/** The share-to-community sheet's binding, under the name the keyboard handler reads it. */
internal fun QuestionAskCommunityFragment.getBinding5() = getBinding()

/** The question sheet's binding, under the name the keyboard handler reads it. */
internal fun QuestionMainFragment.getBinding5() = getBinding()

/** The sheet's peek height (the sheets open at the full screen height). */
internal fun BottomSheetBehavior<*>.J(height: Int) {
    peekHeight = height
}

/** Moves the sheet to the state (expanded when the sheets open). */
internal fun BottomSheetBehavior<*>.K(state: Int) {
    this.state = state
}

/** True: a swipe down hides the sheet at once, without stopping at the collapsed height. */
internal var BottomSheetBehavior<*>.J: Boolean
    get() = skipCollapsed
    set(value) {
        skipCollapsed = value
    }

/** True: the sheet can be swiped away. */
internal var BottomSheetBehavior<*>.K: Boolean
    get() = isHideable
    set(value) {
        isHideable = value
    }

/**
 * The image viewer's result for the post screen: the overlay goes back from where the viewer left
 * the image to the tapped image (see ViewResultCallback kind 1).
 */
fun getBindImageViewerResultListener(sourceView: View, fragment: Fragment): (String, Bundle) -> Unit {
    val callback = ViewResultCallback(1, fragment, sourceView)
    return { requestKey, result -> callback.onFragmentResult(requestKey, result) }
}

/** A picked gallery file copied into the app's files, typed: (the copy, whether it is an image). */
object TempFiles {
    @Suppress("UNCHECKED_CAST")
    fun copyUriToTempFile(context: Context, uri: Uri): Pair<File, Boolean>? =
        MediaUtils.INSTANCE.copyUriToTempFile(context, uri) as Pair<File, Boolean>?
}

/**
 * The view-model store or creation extras of a lazily found owner (ViewModelFactoryLambda: even
 * kinds the store, odd kinds the extras), typed as the ViewModelLazy parameter it is passed to.
 */
@Suppress("UNCHECKED_CAST")
fun <T> viewModelProducer(owner: Lazy<ViewModelStoreOwner>, kind: Int): () -> T {
    val producer = ViewModelFactoryLambda(owner, kind)
    return { producer.invoke() as T }
}
