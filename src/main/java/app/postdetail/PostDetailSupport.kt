package app.postdetail

import android.content.Context
import android.net.Uri
import androidx.lifecycle.ViewModelStoreOwner
import app.util.MediaUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import java.io.File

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
