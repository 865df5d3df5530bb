package app.storage.file

import androidx.datastore.preferences.core.PreferencesSerializer
import androidx.datastore.core.Closeable
import okio.FileSystem
import okio.Path
import java.io.FileNotFoundException
import java.util.concurrent.atomic.AtomicBoolean

/**
 * A reader responsible for loading and parsing file data from a given
 * [Path] within a [FileSystem].
 *
 * Once closed, the scope can no longer be read.
 *
 * @property fileSystem The [FileSystem] to read from.
 * @property path The [Path] of the file to be read.
 * @property closeState Set when the scope is closed.
 */
open class ScopedFileReader(
    val fileSystem: FileSystem,
    val path: Path,
) : Closeable {
    private val closeState = AtomicBoolean(false)

    /**
     * Reads and parses the file at [path]. If the file does not exist within the
     * [fileSystem] the operation results in the default (empty) preferences, rather than throwing an exception.
     */
    open suspend fun readFile(): Any {
        // Reading after close throws IllegalStateException.
        check(!closeState.get()) { "This scope has already been closed." }
        return try {
            fileSystem.read(path) { PreferencesSerializer.readFrom(this) }
        } catch (cause: FileNotFoundException) {
            // A missing file yields the empty default preferences instead of an error. If the file now
            // exists, one retry is made and a second failure propagates.
            if (!fileSystem.exists(path)) {
                return PreferencesSerializer.defaultValue
            }
            fileSystem.read(path) { PreferencesSerializer.readFrom(this) }
        }
    }

    final override fun close() {
        // This only sets the flag and is idempotent. A read already past the check still
        // completes.
        closeState.set(true)
    }
}
