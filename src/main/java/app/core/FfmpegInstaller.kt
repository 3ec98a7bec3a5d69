/*
 * Downloads, verifies and installs a native media binary for the device ABI under the app's files
 * directory, and reports progress through state flows. ensureInstalled sends nta.checkNativeTool
 * the version code stored in shared preferences. It then installs at once (nothing installed, or a
 * forced update) or leaves the answer in tpg.checkResult. Installing runs through
 * ensureDownloaded, which shares one deferred among concurrent callers, and then
 * downloadAndInstall. That fetches to a cache temp file, compares SHA-256, unpacks a zip or moves
 * the file to toolDir()/ffb, marks it executable and records the version. The mutex guards only
 * the choice of deferred; the download itself runs in scope outside the lock.
 */
package app.core

import android.content.Context
import android.os.Build
import android.system.Os
import androidx.core.content.edit
import com.velranix.app.data.dto.NativeToolCheckDto
import java.io.File
import java.security.MessageDigest
import java.util.zip.ZipInputStream
import kotlinx.coroutines.CompletableDeferred
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import okhttp3.Request

class FfmpegInstaller(
    private val context: Context,
    private val nta: NativeToolApi,
    private val tpg: ToolCheckState
) {
    /**
     * Keys "vc" and "vn" hold the installed version code and name; a missing "vc" reads as 0,
     * meaning nothing installed.
     */
    private val prefs = context.getSharedPreferences("ffs_prefs", Context.MODE_PRIVATE)
    /**
     * SupervisorJob keeps one failed download coroutine from cancelling the scope for later ones.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val mutex = Mutex()
    /**
     * Replaced only once the previous deferred is no longer active, so a finished download never
     * blocks a new one.
     */
    @Volatile
    private var downloadJob: CompletableDeferred<File?>? = null

    /** True while an install run (StateMachineContinuation case 0) is between its start and its end. */
    val busy = java.util.concurrent.atomic.AtomicBoolean(false)

    /** The running download's result, as an install run clears it under [installLock] once it ends. */
    var pendingResult: CompletableDeferred<File?>?
        get() = downloadJob
        set(value) {
            downloadJob = value
        }

    /** The installer's lock as an install run takes it (FfmpegInstaller.mutex in StateMachinesJoins.kt). */
    internal val installLock = AsyncLock(mutex)

    /**
     * Set true only after the URL and hash checks in downloadAndInstall pass, and reset in its
     * finally block.
     */
    val installingFlow = MutableStateFlow(false)
    val installingState = installingFlow.asStateFlow()
    
    /**
     * Reset to 0 at each install start, fed by the download callback, and set to 100 only after a
     * successful install.
     */
    val progressFlow = MutableStateFlow(0)
    val progressState = progressFlow.asStateFlow()

    suspend fun ensureDownloaded(dto: NativeToolCheckDto, file: File): File? {
        // Concurrent callers share one running download.
        val job = mutex.withLock {
            // A caller arriving while a download runs gets the same deferred; once that completes,
            // isActive is false and the next call starts a fresh download.
            downloadJob?.takeIf { it.isActive } ?: CompletableDeferred<File?>().also { deferred ->
                downloadJob = deferred
                scope.launch {
                    // If installing fails, an existing non-empty file is still reported, so a
                    // failed update can leave the old binary in use.
                    deferred.complete(downloadAndInstall(dto) ?: file.takeIf { it.exists() && it.length() > 0L })
                }
            }
        }
        // Awaited after the lock is released, so other callers can join meanwhile.
        return job.await()
    }

    suspend fun runVersionCheck(dto: NativeToolCheckDto): Boolean {
        val installed = withContext(Dispatchers.IO) {
            // Same toolDir()/ffb path that downloadAndInstall writes to.
            ensureDownloaded(dto, File(toolDir(), "ffb")) != null
        }
        // Cleared whether or not the install succeeded.
        tpg.checkResult.value = null
        return installed
    }

    private suspend fun downloadAndInstall(dto: NativeToolCheckDto): File? {
        // Without a URL or hash, null is returned before any flow changes.
        val url = dto.downloadUrl ?: return null
        val sha256 = dto.sha256?.lowercase() ?: return null

        installingFlow.value = true
        progressFlow.value = 0

        // Name includes the ABI; a leftover file from an earlier run is deleted first.
        val tmpFile = File(context.cacheDir, "ffs_dl_${getAbi()}.tmp")
        try {
            if (tmpFile.exists()) tmpFile.delete()

            val req = Request.Builder().url(url).get().build()
            val downloaded = withContext(Dispatchers.IO) {
                HttpClient.download(req, dto.fileSize, tmpFile) { progressFlow.value = it }
            }
            if (!downloaded) return null

            val actualHash = sha256Hex(tmpFile)
            // A hash mismatch returns null, and finally removes the temp file.
            if (!actualHash.equals(sha256, ignoreCase = true)) return null

            val dest = File(toolDir(), "ffb")
            // Treated as a zip if the first two bytes match the zip signature or the URL ends in
            // ".zip", case-insensitive.
            val ok = if (isZipFile(tmpFile) || url.endsWith(".zip", true)) {
                extractFfmpeg(tmpFile, dest)
            } else {
                // Clears the previous install so dest is free; copyTo without overwrite would
                // throw if dest still existed.
                toolDir().also { 
                    it.mkdirs()
                    it.listFiles()?.forEach { f -> runCatching { f.deleteRecursively() } }
                    it.mkdirs()
                }
                // renameTo can fail across filesystems (cacheDir to filesDir), hence the copy
                // fallback.
                if (!tmpFile.renameTo(dest)) {
                    tmpFile.copyTo(dest)
                }
                true
            }

            if (ok) {
                makeExecutable(dest)
                prefs.edit {
                    // Defaulting to 1 keeps a successful install from reading as version 0, which
                    // ensureInstalled treats as nothing installed.
                    putInt("vc", dto.versionCode ?: 1)
                    putString("vn", dto.versionName ?: "")
                }
                progressFlow.value = 100
                // dest is checked again so an empty file is not returned as installed.
                return if (dest.exists() && dest.length() > 0) dest else null
            }
            return null
        } catch (e: Exception) {
            return null
        } finally {
            runCatching { if (tmpFile.exists()) tmpFile.delete() }
            installingFlow.value = false
        }
    }

    private fun extractFfmpeg(zip: File, dest: File): Boolean {
        if (!zip.exists() || zip.length() <= 0L) return false

        // Wipes the whole tool directory, including any previous ffb, before unpacking.
        val dir = toolDir().also { 
            it.listFiles()?.forEach { f -> runCatching { f.deleteRecursively() } }
            it.mkdirs()
        }
        var extractedTarget: File? = null

        try {
            ZipInputStream(zip.inputStream()).use { zis ->
                while (true) {
                    val entry = zis.nextEntry ?: break
                    if (!entry.isDirectory) {
                        // Paths are flattened to their last segment, e.g. "bin/ffmpeg" becomes
                        // "ffmpeg"; entries sharing a last segment overwrite each other.
                        val name = entry.name.substringAfterLast('/').ifBlank { entry.name }
                        if (name.isBlank() || name == "." || name == "..") {
                            zis.closeEntry()
                            continue
                        }

                        val outFile = File(dir, name)
                        outFile.outputStream().use { out -> zis.copyTo(out) }

                        // Case-insensitive; if several entries match, the last one wins.
                        if (name.equals("ffb", true) || name.equals("ffmpeg", true)) {
                            extractedTarget = outFile
                        }
                    }
                    zis.closeEntry()
                }
            }

            val target = extractedTarget
                ?: dir.listFiles()?.firstOrNull { it.isFile && it.name.equals("ffmpeg", true) }
                ?: return false

            // An entry named exactly "ffb" was written straight to dest, so nothing moves.
            if (dest.absolutePath != target.absolutePath) {
                if (dest.exists()) {
                    dest.delete()
                }
                if (!target.renameTo(dest)) {
                    target.copyTo(dest)
                    target.delete()
                }
            }
            
            // .so files are made readable by the owner only.
            dir.listFiles()?.filter { it.isFile && it.name.endsWith(".so") }?.forEach { it.setReadable(true, true) }
            return true
        } catch (e: Exception) {
            return false
        }
    }

    fun getInstalledBinary(): File? {
        val f = File(toolDir(), "ffb")
        if (f.exists() && f.length() > 0) {
            makeExecutable(f)
            // Either readable or executable counts as installed.
            if (f.canExecute() || f.canRead()) return f
        }
        return null
    }

    /**
     * For example filesDir/tools/ffmpeg/arm64-v8a.
     */
    fun toolDir(): File = File(context.filesDir, "tools/ffmpeg/${getAbi()}")

    private fun isZipFile(file: File): Boolean {
        return try {
            file.inputStream().use { input ->
                val a = input.read()
                val b = input.read()
                a == 0x50 && b == 0x4B
            }
        } catch (_: Exception) { false }
    }

    private fun makeExecutable(f: File) {
        f.setReadable(true, false)
        f.setExecutable(true, false)
        f.setWritable(true, true)
        val modeValue = 493 // 0755 in octal
        runCatching { Os.chmod(f.absolutePath, modeValue) }
    }

    private fun sha256Hex(file: File): String {
        val digest = MessageDigest.getInstance("SHA-256")
        file.inputStream().use { input ->
            val buf = ByteArray(65_536)
            while (true) {
                val n = input.read(buf)
                if (n == -1) break
                digest.update(buf, 0, n)
            }
        }
        // Two lowercase hex digits per byte, 64 characters for SHA-256.
        return digest.digest().joinToString("") { "%02x".format(it) }
    }

    companion object {
        /** An install run's step (StateMachineContinuation case 0), called with an explicit continuation: the installed tool or null. */
        fun installTool(installer: FfmpegInstaller, dto: NativeToolCheckDto, continuation: xv0): Any? =
            (suspend { installer.downloadAndInstall(dto) }).startCoroutineUninterceptedOrReturn(continuation)

        fun getAbi(): String {
            val supported = Build.SUPPORTED_ABIS
            // For SUPPORTED_ABIS [x86_64, arm64-v8a] this picks arm64-v8a; for [x86_64] alone it
            // picks x86_64.
            return supported.find { it == "arm64-v8a" }
                ?: supported.find { it == "armeabi-v7a" }
                ?: supported.firstOrNull()
                ?: "arm64-v8a"
        }
    }

    /**
     * Asks the backend about the media tool for this ABI and installs it when none is installed
     * or the update is forced; an optional update of an installed tool is left pending in [tpg]
     * for the update dialog. True when a usable binary is installed afterwards.
     */
    suspend fun ensureInstalled(): Boolean {
        // 0 when no usable binary exists, whatever prefs hold, so the backend is told nothing is
        // installed.
        val installedVersion = if (getInstalledBinary() != null) prefs.getInt("vc", 0) else 0
        val dto = nta.checkNativeTool(abi = getAbi(), installed = installedVersion)
        if (dto != null && dto.updateAvailable) {
            // With nothing installed or a forced update, installs now and returns that outcome.
            if (installedVersion == 0 || dto.isForced) return runVersionCheck(dto)
            // An optional update is only recorded here; the result reflects the current binary.
            tpg.checkResult.value = dto
        }
        return getInstalledBinary() != null
    }

    /** The install's percent, as the components-update dialog reads it. */
    @JvmField
    val progress: StateFlow<Int> = progressState

    /** True while the tool installs, as the components-update dialog reads it. */
    @JvmField
    val preparing: StateFlow<Boolean> = installingState
}
