/*
 * Keeps a local copy of the receiver's web files (index.html, app.js, styles.css) ready to serve,
 * either from a downloaded bundle in app storage or from the copy packaged under the APK's
 * receiver/ assets. The session checker reports whether a newer bundle exists; a download then
 * goes to a temporary cache file, has its SHA-256 checked, is unpacked into webDir() and its
 * version is recorded in shared preferences. Concurrent requests share one in-flight install
 * through a CompletableDeferred guarded by a mutex. The preparing and progress flows let the UI
 * follow the work, and start/stop retry preparation whenever a network becomes available.
 */
package com.velranix.app.core.receiver

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import app.core.ApiClient
import app.core.ApiSessionChecker
import com.velranix.app.data.dto.NativeToolCheckDto
import java.io.File
import java.security.MessageDigest
import java.util.Locale
import java.util.zip.ZipInputStream
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import okhttp3.Request

class Rws(
    private val context: Context,
    private val nta: ApiSessionChecker,
) {
    
        /**
         * Holds the installed bundle's version code and name, plus the marker that
         * ensureAppUpgradeClearedStaleBundle compares.
         */
        private val prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
        /**
         * SupervisorJob keeps one failed background job from cancelling the others launched here.
         */
        private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
        private val installMutex = Mutex()
        /**
         * Read and replaced only while holding installMutex, so every caller that arrives during
         * an install awaits the same result.
         */
        @Volatile private var inflightInstall: CompletableDeferred<Boolean>? = null
    
        /**
         * Set to true while a bundle is being fetched; both ensureReady and downloadAndInstall
         * reset it in their finally blocks.
         */
        private val _preparing = MutableStateFlow(false)
        val preparing: StateFlow<Boolean> = _preparing.asStateFlow()
    
        /**
         * Percent from 0 to 100; ensureReady sets 1 so the UI shows movement before the server
         * answers.
         */
        private val _progress = MutableStateFlow(0)
        val progress: StateFlow<Int> = _progress.asStateFlow()
    
        fun webDir(): File = File(context.filesDir, "receiver_web")
    
        fun installedVersionCode(): Int = prefs.getInt(KEY_VERSION, 0)
    
        fun hasDownloadedAssets(): Boolean {
            // Runs first so a bundle left over from before the marker changed is deleted and
            // counts as missing.
            ensureAppUpgradeClearedStaleBundle()
            return CORE_WEB_FILES.all { name ->
                val f = File(webDir(), name)
                f.isFile && f.length() > 0L
            }
        }
    
        /**
         * Opens and reads each core file fully from APK assets; any file that fails to open makes
         * this false.
         */
        fun hasBundledAssets(): Boolean =
            CORE_WEB_FILES.all { name -> readBundledBytes(name) != null }
    
        fun hasCompleteAssets(): Boolean = hasDownloadedAssets() || hasBundledAssets()
    
        fun needsDownload(): Boolean = !hasCompleteAssets()
    
        /**
         * Downloaded files win over bundled ones, and a zero-length file on disk falls through to
         * the bundled copy; "/receiver/app.js" becomes "app.js".
         */
        fun readAsset(relativePath: String): ByteArray? {
            ensureAppUpgradeClearedStaleBundle()
            val clean = relativePath.removePrefix("/").removePrefix("receiver/")
            val base = webDir()
            val disk = File(base, clean)
            // Rejects paths such as "../x" that resolve outside webDir(), and the empty path,
            // which resolves to webDir() itself.
            if (!isWithinDir(base, disk)) return null
            if (disk.isFile && disk.length() > 0L) {
                return runCatching { disk.readBytes() }.getOrNull()
            }
            return runCatching { readBundledBytes(clean) }.getOrNull()
        }
    
        /**
         * Acts only when a downloaded bundle exists and the server marks a newer version as
         * forced; a missing versionCode counts as 0, which is never above the installed version,
         * so no install starts.
         */
        suspend fun warmForcedIfNeeded() {
            withContext<Unit>(Dispatchers.IO) {
                if (!hasDownloadedAssets()) return@withContext
                val dto = checkRemote(installedVersionCode()) ?: return@withContext
                if (!dto.updateAvailable || !dto.isForced) return@withContext
                if ((dto.versionCode ?: 0) <= installedVersionCode()) return@withContext
                awaitInstall(dto)
            }
        }
    
        /**
         * Returns true at once when any complete copy exists and checks for forced updates in the
         * background. Otherwise it asks the server with version 0, falls back to the bundled copy
         * when there is no answer or no update, returns false when the URL or hash is missing, and
         * otherwise returns the shared install's result.
         */
        suspend fun ensureReady(): Boolean = withContext(Dispatchers.IO) {
            if (hasCompleteAssets()) {
                scope.launch { warmForcedIfNeeded() }
                return@withContext true
            }
    
            _preparing.value = true
            _progress.value = 1
            try {
                val dto = checkRemote(0) ?: return@withContext hasBundledAssets()
                if (!dto.updateAvailable) return@withContext hasBundledAssets()
                val installUrl = dto.downloadUrl
                val installSha = dto.sha256
                if (installUrl.isNullOrBlank() || installSha.isNullOrBlank()) return@withContext false
                awaitInstall(dto)
            } finally {
                // downloadAndInstall already clears the flag in its own finally; this clears it on
                // the paths that return before any download.
                if (!hasDownloadedAssets()) {
                    _preparing.value = false
                }
            }
        }
    
        /**
         * Returns early while the flag is set so repeated network callbacks do not stack
         * preparations; awaitInstall still merges any that overlap.
         */
        fun kickoffEnsureReady() {
            if (hasCompleteAssets() || _preparing.value) return
            scope.launch { ensureReady() }
        }
    
        private suspend fun checkRemote(installedVersion: Int): NativeToolCheckDto? {
            return withContext(Dispatchers.IO) {
                nta.checkNativeTool(
                    tool = TOOL,
                    abi = ABI,
                    installed = installedVersion,
                )
            }
        }
    
        /**
         * A second caller reuses the active deferred, and its own dto is then ignored. The await
         * happens after the lock is released so other callers can join while the download runs.
         */
        private suspend fun awaitInstall(dto: NativeToolCheckDto): Boolean {
            return installMutex.withLock {
                val current = inflightInstall
                val pending = if (current != null && current.isActive) {
                    current
                } else {
                    CompletableDeferred<Boolean>().also { d ->
                        inflightInstall = d
                        launchInstall(scope, dto, d)
                    }
                }
                return@withLock pending
            }.await()
        }
    
        /**
         * The deferred is always completed, with false on an exception, so callers waiting in
         * awaitInstall are released.
         */
        private fun launchInstall(
            appScope: CoroutineScope,
            dto: NativeToolCheckDto,
            deferred: CompletableDeferred<Boolean>,
        ): Job {
            return appScope.launch {
                try {
                    try {
                        val ok = downloadAndInstall(dto)
                        deferred.complete(ok)
                    } catch (e: Exception) {
                        deferred.complete(false)
                    }
                } finally {
                    installMutex.withLock {
                        // Clears the slot only if it still holds this deferred, so it never
                        // removes a newer install's deferred.
                        if (inflightInstall === deferred) inflightInstall = null
                    }
                }
            }
        }
    
        /**
         * The stored marker starts at -1, so on first run, and whenever the stored value differs
         * from current, the downloaded directory is deleted and the recorded version and name are
         * forgotten. After that every call returns early.
         */
        private fun ensureAppUpgradeClearedStaleBundle() {
            val current = 15
            if (prefs.getInt(KEY_APP_VC, -1) == current) return
            runCatching {
                val oldDir = webDir()
                if (oldDir.exists()) oldDir.deleteRecursively()
            }
            prefs.edit()
                .putInt(KEY_APP_VC, current)
                .remove(KEY_VERSION)
                .remove(KEY_NAME)
                .apply()
        }
    
        private fun readBundledBytes(relativePath: String): ByteArray? {
            return try {
                context.assets.open("receiver/${relativePath}").use { input -> input.readBytes() }
            } catch (e: Throwable) {
                null
            }
        }
    
        /**
         * Steps: download to a temporary file, compare its SHA-256 ignoring case, check it is a
         * ZIP, unpack it, then record the version. Any failed step returns false and leaves the
         * version untouched.
         */
        private suspend fun downloadAndInstall(dto: NativeToolCheckDto): Boolean {
            val downloadUrl = dto.downloadUrl ?: return false
            val expectedSha = dto.sha256 ?: return false
            val normalizedExpectedSha = expectedSha.lowercase(Locale.ROOT)
            _preparing.value = true
            _progress.value = 0
            // A fixed temporary name; it is deleted before the download and again in finally.
            val zipFile = File(context.cacheDir, "rws_dl.tmp")
            try {
                if (zipFile.exists()) zipFile.delete()
                val request = Request.Builder()
                    .url(downloadUrl)
                    .get()
                    .build()
                val downloaded = withContext(Dispatchers.IO) {
                    ApiClient.downloadToFile(
                        request = request,
                        expectedSize = dto.fileSize,
                        targetFile = zipFile,
                        onProgress = { _progress.value = it },
                    )
                }
                if (!downloaded) {
                    return false
                }
                val actualSha = sha256Hex(zipFile)
                if (!actualSha.equals(normalizedExpectedSha, ignoreCase = true)) {
                    return false
                }
                // Passes if the file starts with the ZIP signature or the URL ends in ".zip", so
                // either condition alone is enough.
                if (!looksLikeZip(zipFile) && !downloadUrl.endsWith(".zip", ignoreCase = true)) {
                    return false
                }
                if (!extractWebZip(zipFile)) {
                    return false
                }
                // Written only after extraction found all core files; a missing versionCode is
                // stored as 1.
                prefs.edit()
                    .putInt(KEY_VERSION, dto.versionCode ?: 1)
                    .putString(KEY_NAME, dto.versionName.orEmpty())
                    .apply()
                _progress.value = 100
                return true
            } catch (e: Exception) {
                return false
            } finally {
                runCatching { if (zipFile.exists()) zipFile.delete() }
                _preparing.value = false
            }
        }
    
        /**
         * Empties webDir() before unpacking, so a failed extraction leaves no usable downloaded
         * bundle and readers fall back to the APK copy.
         */
        private fun extractWebZip(zipFile: File): Boolean {
            return try {
                val outDir = webDir()
                outDir.listFiles()?.forEach { child ->
                    runCatching { child.deleteRecursively() }
                }
                outDir.mkdirs()
                ZipInputStream(zipFile.inputStream()).use { zin ->
                    var entry = zin.nextEntry
                    while (entry != null) {
                        if (!entry.isDirectory) {
                            // Keeps only the last path segment, so "dist/app.js" is written as
                            // webDir()/app.js; a later entry with the same name overwrites an
                            // earlier one.
                            val outName = entry.name.substringAfterLast('/').ifBlank { entry.name }
                            if (outName.isNotBlank() && outName != "." && outName != "..") {
                                val outFile = File(outDir, outName)
                                outFile.outputStream().use { out -> zin.copyTo(out) }
                            }
                        }
                        zin.closeEntry()
                        entry = zin.nextEntry
                    }
                }
                // Chỉ yêu cầu tập 3 file lõi.
                CORE_WEB_FILES.all { name ->
                    val f = File(outDir, name)
                    f.isFile && f.length() > 0L
                }
            } catch (e: Exception) {
                false
            }
        }
    
        /**
         * Canonical paths resolve ".." and symlinks. Requiring the separator after the base stops
         * a sibling such as "receiver_web2/x" from matching. Any I/O error counts as outside.
         */
        private fun isWithinDir(base: File, file: File): Boolean {
            return runCatching {
                val basePath = base.canonicalPath
                val targetPath = file.canonicalPath
                targetPath.startsWith(basePath + File.separator)
            }.getOrDefault(false)
        }
    
        /**
         * Checks the two-byte "PK" ZIP signature; an empty file reads -1 and gives false.
         */
        private fun looksLikeZip(file: File): Boolean {
            return try {
                file.inputStream().use { input ->
                    val b0 = input.read()
                    val b1 = input.read()
                    b0 == 0x50 && b1 == 0x4B
                }
            } catch (e: Exception) {
                false
            }
        }
    
        /**
         * Streams the file in 64 KiB chunks and formats each digest byte as two lowercase hex
         * digits, for example 0x0a as "0a", giving 64 characters.
         */
        private fun sha256Hex(file: File): String {
            val digest = MessageDigest.getInstance("SHA-256")
            file.inputStream().use { input ->
                val buffer = ByteArray(64 * 1024)
                while (true) {
                    val read = input.read(buffer)
                    if (read == -1) break
                    digest.update(buffer, 0, read)
                }
            }
            return digest.digest().joinToString("") { byte ->
                "%02x".format(byte)
            }
        }
    
        companion object {
            private const val TAG = "Rws"
            private const val PREFS = "rws_prefs"
            private const val KEY_VERSION = "vc"
            private const val KEY_NAME = "vn"
            private const val KEY_APP_VC = "app_vc"
            private const val TOOL = "receiver_web"
            private const val ABI = "universal"
            /**
             * These three files decide completeness for the downloaded bundle, the bundled assets
             * and a fresh extraction.
             */
            val CORE_WEB_FILES = listOf("index.html", "app.js", "styles.css")
            val OPTIONAL_WEB_FILES = listOf("hls.min.js")
            val REQUIRED_WEB_FILES = CORE_WEB_FILES + OPTIONAL_WEB_FILES
        }

        /**
         * Non-null only while a callback is registered, which makes repeated start() calls
         * register at most once.
         */
        @Volatile private var networkCallback: ConnectivityManager.NetworkCallback? = null

        /**
         * While the app is in front (MainActivity's onResume): kicks off the bundle's preparation
         * now and again each time a network becomes available, so a preparation that failed
         * offline is retried once the device is back online.
         */
        fun start() {
            // Runs on every start(), even when the callback is already registered.
            kickoffEnsureReady()
            if (networkCallback != null) return
            val cm = context.getSystemService(ConnectivityManager::class.java) ?: return
            val callback = object : ConnectivityManager.NetworkCallback() {
                override fun onAvailable(network: Network) {
                    kickoffEnsureReady()
                }
            }
            // Stored only when registration succeeded, so a later start() tries again.
            if (runCatching { cm.registerDefaultNetworkCallback(callback) }.isSuccess) networkCallback = callback
        }

        /** Stops watching the network (MainActivity's onStop); a running preparation goes on. */
        fun stop() {
            val callback = networkCallback ?: return
            // Cleared before unregistering so a start() that follows registers a fresh callback.
            networkCallback = null
            runCatching { context.getSystemService(ConnectivityManager::class.java)?.unregisterNetworkCallback(callback) }
        }
}
