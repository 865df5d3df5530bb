package app.postdetail

import android.content.Context
import android.net.Uri
import androidx.lifecycle.ViewModelStoreOwner
import app.util.MediaUtils
import java.io.File

/** A picked gallery file copied into the app's files, typed: (the copy, whether it is an image). */
object TempFiles {
    /**
     * The cast does not check the element types; a wrong Pair fails only where its parts are used.
     */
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
    // The cast happens on each call, not when the producer is made.
    return { producer.invoke() as T }
}
