package app.util.mainthread

import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import kotlinx.coroutines.android.HandlerDispatcher
import kotlinx.coroutines.android.asCoroutineDispatcher

/**
 * Creates the main-thread [MainDispatcher] backed by an asynchronous [Handler].
 */
object MainHandlers {

  const val NO_FLAGS = 0

  @Volatile
  @JvmStatic
  private var choreographer: Choreographer? = null

  /** The main-thread dispatcher, or null when it could not be created. */
  @JvmStatic
  var dispatcher: HandlerDispatcher? = null
    private set

  init {
    // A failure while creating the dispatcher is swallowed.
    dispatcher = runCatching {
      MainDispatcher(createAsyncHandler(Looper.getMainLooper()))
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

/** kotlinx-coroutines-android's main dispatcher over [handler]. */
@Suppress("FunctionName")
private fun MainDispatcher(handler: Handler): HandlerDispatcher = handler.asCoroutineDispatcher()
