/*
 * Reads stored preferences from one okio path by parsing the buffered source with
 * AppUtils.KIND_20. Once close has been called, every later read throws; close only sets that
 * flag.
 */
package app.core

import okio.FileSystem
import okio.Path
import okio.buffer
import java.io.FileNotFoundException
import java.util.concurrent.atomic.AtomicBoolean

open class FileSource(
    private val fileSystem: FileSystem,
    private val path: Path
) : StorageReader {

    private val closed = AtomicBoolean(false)

    override fun close() {
        closed.set(true)
    }

    override suspend fun readAll(): StoredPreferences {
        if (closed.get()) {
            throw IllegalStateException("This scope has already been closed.")
        }
        // A FileNotFoundException yields StoredPreferences(true) only if the path is still absent
        // when checked; use closes the source on every exit.
        return try {
            fileSystem.source(path).buffer().use { sharedSource ->
                AppUtils.KIND_20.readPreferences(sharedSource)
            }
        } catch (thrown: FileNotFoundException) {
            // A missing file means no data yet; any other cause is rethrown.
            if (fileSystem.exists(path)) throw thrown
            StoredPreferences(true)
        }
    }
}
