package app.question

import com.lantara.www.App
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.util.CompressImageTask
import java.io.File

// Runs CompressImageTask on the IO dispatcher with the application context.
suspend fun loadFileInBackground(file: File): String? {
    // The application context is used so the task holds no reference to an activity.
    val context = App.instance.applicationContext
    return withContext(Dispatchers.IO) {
        // The result is null or the path of the file that CompressImageTask returns.
        @Suppress("UNCHECKED_CAST")
        (CompressImageTask(file, context, null) as suspend CoroutineScope.() -> Any?).invoke(this)?.let { (it as File).path }
    }
}
