package app.storage.file

import app.storage.reader.FileContents
import app.storage.reader.SourceReader
import app.storage.file.CloseableScope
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
) : CloseableScope {
    private val closeState = AtomicBoolean(false)

    /**
     * Reads and parses the file at [path]. If the file does not exist within the
     * [fileSystem] the operation results in a default [FileContents], rather than throwing an exception.
     */
    open suspend fun readFile(): Any {
        // Reading after close throws IllegalStateException.
        check(!closeState.get()) { "This scope has already been closed." }
        return try {
            fileSystem.read(path) { SourceReader.read(this) }
        } catch (cause: FileNotFoundException) {
            // A missing file yields FileContents(true) instead of an error. If the file now
            // exists, one retry is made and a second failure propagates.
            if (!fileSystem.exists(path)) {
                return FileContents(true)
            }
            fileSystem.read(path) { SourceReader.read(this) }
        }
    }

    final override fun close() {
        // This only sets the flag and is idempotent. A read already past the check still
        // completes.
        closeState.set(true)
    }
}
