package app.util.mainthread

import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import kotlinx.coroutines.android.asCoroutineDispatcher

/**
 * Creates the main-thread [MainDispatcher] backed by an asynchronous [Handler].
 */
object MainHandlers {

  const val NO_FLAGS = 0

  @Volatile
  @JvmStatic
  private var choreographer: Choreographer? = null

  init {
    // A failure while creating the dispatcher is swallowed.
    val dispatcher = runCatching {
      createAsyncHandler(Looper.getMainLooper()).asCoroutineDispatcher("Main")
    }.getOrNull()
  }

  /** Calls Handler.createAsync reflectively. */
  @JvmStatic
  fun createAsyncHandler(looper: Looper): Handler {
    // Handler.createAsync is looked up by reflection, so a missing method or failed invoke throws
    // here and the cast assumes a Handler comes back.
    val invoke = Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
        .invoke(null, looper)
    return invoke as Handler
  }
}
