// The downloads table's DAO (DownloadDatabase.downloadDao(); Room's generated implementation, written by hand).
package app.core

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

/**
 * Reads and writes rows of the `downloads` table as [DownloadTask]s. Enums are stored by constant
 * name. Reads run read-only outside a transaction; each write runs in its own transaction.
 */
class DownloadDao(private val __db: RoomDatabase) {

    /** The table's enum converters. */
    @JvmField
    val converters = DownloadConverters()

    /** INSERT OR REPLACE of a whole row: inserting a task whose id exists replaces that row. */
    @JvmField
    val insertAdapter: EntityInsertAdapter<DownloadTask> = object : EntityInsertAdapter<DownloadTask>() {
        // The column list fixes placeholder positions 1 to 21, and bind must fill them at the same
        // indexes. A new column needs an entry here, one more placeholder and a bind call at its
        // position.
        override fun createQuery(): String =
            "INSERT OR REPLACE INTO `downloads` (`downloadId`,`videoId`,`title`,`artistNames`,`thumbnailUrl`,`url`,`audioUrl`,`filePath`,`fileType`,`mimeType`,`resolution`,`needsMuxing`,`status`,`progress`,`downloadedBytes`,`totalBytes`,`errorMessage`,`retryCount`,`workerId`,`timestamp`,`completedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

        // Each field binds at its column's position in the query. Enums go through the converters
        // as constant names, and only errorMessage, workerId and completedAt can bind NULL.
        // readRows checks exactly those three columns with isNull.
        override fun bind(statement: SQLiteStatement, entity: DownloadTask) {
            statement.bindText(1, entity.downloadId)
            statement.bindText(2, entity.videoId)
            statement.bindText(3, entity.title)
            statement.bindText(4, entity.artistNames)
            statement.bindText(5, entity.thumbnailUrl)
            statement.bindText(6, entity.url)
            statement.bindText(7, entity.audioUrl)
            statement.bindText(8, entity.filePath)
            // The file type is stored by name, for example AUDIO as "AUDIO". readRows turns it
            // back with valueOf, so renaming a constant makes existing rows fail to load.
            statement.bindText(9, converters.fromFileType(entity.fileType))
            statement.bindText(10, entity.mimeType)
            statement.bindText(11, entity.resolution)
            // SQLite has no boolean type, so the flag is stored as 1 or 0. readRows treats any
            // nonzero value as true.
            statement.bindLong(12, if (entity.needsMuxing) 1L else 0L)
            statement.bindText(13, converters.fromStatus(entity.status))
            statement.bindLong(14, entity.progress.toLong())
            statement.bindLong(15, entity.downloadedBytes)
            statement.bindLong(16, entity.totalBytes)
            // When errorMessage is null the elvis branch binds SQL NULL. When it is not null, let
            // returns Unit and bindNull is skipped.
            entity.errorMessage?.let { statement.bindText(17, it) } ?: statement.bindNull(17)
            statement.bindLong(18, entity.retryCount.toLong())
            entity.workerId?.let { statement.bindText(19, it) } ?: statement.bindNull(19)
            statement.bindLong(20, entity.timestamp)
            entity.completedAt?.let { statement.bindLong(21, it) } ?: statement.bindNull(21)
        }
    }

    /**
     * performSuspending is given read-only false and in-transaction true. The insert therefore
     * runs inside its own write transaction.
     */
    suspend fun insert(task: DownloadTask) {
        performSuspending(__db, false, true) { connection -> insertAdapter.insert(connection, task) }
    }

    /** The row with this id, or null. */
    suspend fun getById(downloadId: String): DownloadTask? =
        performSuspending(__db, true, false) { connection ->
            val statement = connection.prepare("SELECT * FROM downloads WHERE downloadId = ?")
            // The finally block closes the statement even when reading throws, for example when a
            // stored enum name no longer exists.
            try {
                statement.bindText(1, downloadId)
                // The query matches at most one downloadId, so an empty result gives null.
                readRows(statement).firstOrNull()
            } finally {
                statement.close()
            }
        }

    /** Every row, newest first. */
    suspend fun getAll(): List<DownloadTask> =
        performSuspending(__db, true, false) { connection ->
            val statement = connection.prepare("SELECT * FROM downloads ORDER BY timestamp DESC")
            try {
                // timestamp is descending, so the row with the largest timestamp comes first.
                readRows(statement)
            } finally {
                statement.close()
            }
        }

    /** Rows still to run: queued, downloading or retrying. */
    suspend fun getActive(): List<DownloadTask> =
        performSuspending(__db, true, false) { connection ->
            val statement = connection.prepare("SELECT * FROM downloads WHERE status IN ('QUEUED','DOWNLOADING','RETRYING')")
            // The literals in the query must match the names that fromStatus writes. PAUSED,
            // COMPLETED, FAILED and CANCELLED rows are left out.
            try {
                readRows(statement)
            } finally {
                statement.close()
            }
        }

    suspend fun update(downloadId: String, status: DownloadStatus, progress: Int, downloadedBytes: Long, totalBytes: Long) {
        // downloadId is the last argument of DownloadProgressUpdate, after the byte counts, not
        // the first as in this method. The write runs in its own transaction.
        val write = DownloadProgressUpdate(this, status, progress, downloadedBytes, totalBytes, downloadId)
        performSuspending(__db, false, true) { connection -> write.invoke(connection) }
    }

    suspend fun update(downloadId: String, status: DownloadStatus) {
        // Only the status column changes. The value is stored by name, for example PAUSED as
        // 'PAUSED', which getActive's filter then excludes.
        execute("UPDATE downloads SET status = ? WHERE downloadId = ?", converters.fromStatus(status), downloadId)
    }

    /** Marks the row COMPLETED at 100 % with its final size and the completion time (now). */
    suspend fun markCompleted(downloadId: String, totalBytes: Long) {
        // The completion time is read once, when this call is made, before the write transaction
        // starts.
        val write = MarkDownloadCompleted(this, DownloadStatus.COMPLETED, System.currentTimeMillis(), totalBytes, downloadId)
        performSuspending(__db, false, true) { connection -> write.invoke(connection) }
    }

    suspend fun setUrl(downloadId: String, url: String) {
        // Only the url changes; status and progress keep their stored values. An unknown id
        // matches no row and raises no error.
        execute("UPDATE downloads SET url = ? WHERE downloadId = ?", url, downloadId)
    }

    /** Points every row of this video at [url] with [status]. */
    suspend fun updateUrlAndStatus(videoId: String, url: String, status: DownloadStatus) {
        // The match is on videoId, not downloadId. Every download of the same video gets the new
        // url and status, and if no row matches nothing changes.
        execute("UPDATE downloads SET url = ?, status = ? WHERE videoId = ?", url, converters.fromStatus(status), videoId)
    }

    suspend fun delete(downloadId: String) {
        // Deleting an id that has no row changes nothing and does not throw.
        execute("DELETE FROM downloads WHERE downloadId = ?", downloadId)
    }

    /** Runs one write statement; arguments bind in order (String as text, Long as integer, null as NULL). */
    private suspend fun execute(sql: String, vararg args: Any?) {
        performSuspending(__db, false, true) { connection ->
            val statement = connection.prepare(sql)
            try {
                // SQLite positions start at 1, hence i + 1. For example, setUrl binds url at 1 and
                // downloadId at 2. Any argument that is not null or Long is bound as its toString
                // text.
                args.forEachIndexed { i, arg ->
                    when (arg) {
                        null -> statement.bindNull(i + 1)
                        is Long -> statement.bindLong(i + 1, arg)
                        else -> statement.bindText(i + 1, arg.toString())
                    }
                }
                // A single step runs the write. These statements return no rows, so the result is
                // ignored.
                statement.step()
            } finally {
                statement.close()
            }
        }
    }

    /**
     * Column indexes are looked up by name once, before the loop, so the column order of SELECT *
     * does not matter. A missing column throws before any row is read.
     */
    private fun readRows(statement: SQLiteStatement): List<DownloadTask> {
        val cDownloadId = getColumnIndexOrThrow(statement, "downloadId")
        val cVideoId = getColumnIndexOrThrow(statement, "videoId")
        val cTitle = getColumnIndexOrThrow(statement, "title")
        val cArtistNames = getColumnIndexOrThrow(statement, "artistNames")
        val cThumbnailUrl = getColumnIndexOrThrow(statement, "thumbnailUrl")
        val cUrl = getColumnIndexOrThrow(statement, "url")
        val cAudioUrl = getColumnIndexOrThrow(statement, "audioUrl")
        val cFilePath = getColumnIndexOrThrow(statement, "filePath")
        val cFileType = getColumnIndexOrThrow(statement, "fileType")
        val cMimeType = getColumnIndexOrThrow(statement, "mimeType")
        val cResolution = getColumnIndexOrThrow(statement, "resolution")
        val cNeedsMuxing = getColumnIndexOrThrow(statement, "needsMuxing")
        val cStatus = getColumnIndexOrThrow(statement, "status")
        val cProgress = getColumnIndexOrThrow(statement, "progress")
        val cDownloadedBytes = getColumnIndexOrThrow(statement, "downloadedBytes")
        val cTotalBytes = getColumnIndexOrThrow(statement, "totalBytes")
        val cErrorMessage = getColumnIndexOrThrow(statement, "errorMessage")
        val cRetryCount = getColumnIndexOrThrow(statement, "retryCount")
        val cWorkerId = getColumnIndexOrThrow(statement, "workerId")
        val cTimestamp = getColumnIndexOrThrow(statement, "timestamp")
        val cCompletedAt = getColumnIndexOrThrow(statement, "completedAt")
        val rows = ArrayList<DownloadTask>()
        // step moves to the next row and returns false after the last one. Each row becomes one
        // DownloadTask, with enums read back through valueOf.
        while (statement.step()) {
            rows.add(
                DownloadTask(
                    statement.getText(cDownloadId),
                    statement.getText(cVideoId),
                    statement.getText(cTitle),
                    statement.getText(cArtistNames),
                    statement.getText(cThumbnailUrl),
                    statement.getText(cUrl),
                    statement.getText(cAudioUrl),
                    statement.getText(cFilePath),
                    converters.toFileType(statement.getText(cFileType)),
                    statement.getText(cMimeType),
                    statement.getText(cResolution),
                    statement.getLong(cNeedsMuxing) != 0L,
                    converters.toStatus(statement.getText(cStatus)),
                    statement.getLong(cProgress).toInt(),
                    statement.getLong(cDownloadedBytes),
                    statement.getLong(cTotalBytes),
                    if (statement.isNull(cErrorMessage)) null else statement.getText(cErrorMessage),
                    statement.getLong(cRetryCount).toInt(),
                    if (statement.isNull(cWorkerId)) null else statement.getText(cWorkerId),
                    statement.getLong(cTimestamp),
                    if (statement.isNull(cCompletedAt)) null else statement.getLong(cCompletedAt),
                )
            )
        }
        // If the query matched nothing, the list is empty.
        return rows
    }
}
