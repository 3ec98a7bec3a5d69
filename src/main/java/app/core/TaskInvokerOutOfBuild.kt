// Cases of TaskInvoker left out of the build: they copy library internals (Room's open-helper setup, Compose's CombinedClickableNode key repeat, text-field scroller position, ...) or name classes and members that exist nowhere (ServiceBinder, ChannelPager, InputConnectionHost, ResultSource, DetailViewModel.fetchSubtitles); nothing on the app's start path constructs them.
package app.core

import coil3.request.ImageRequest
import coil3.size.Precision
import coil3.decode.DecodeResult
import coil3.request.allowRgb565
import coil3.request.bitmapConfig
import coil3.request.colorSpace
import coil3.request.maxBitmapSize
import coil3.request.premultipliedAlpha
import androidx.activity.ComponentActivity
import android.app.ActivityManager
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import com.velranix.app.data.download.DownloadDatabase_Impl
import com.velranix.app.presentation.details.DetailsActivity
import com.velranix.app.presentation.mobile.download.MobileDownloadActivity
import java.io.File
import java.util.Locale
import java.util.concurrent.TimeUnit

/** TaskInvoker's cases 4, 6, 9, 10, 14, 19, 20, 28 and the default, moved unchanged out of TaskInvoker.kt. */
class TaskInvokerOutOfBuild(
    val taskId: Int,
    val payload: Any?,
) : Function0<Any?> {

    override fun invoke(): Any? {
        when (taskId) {
            4 -> {
                val loader = payload as ServiceBinder
                return loader
            }

            6 -> {
                val mgr = payload as KeyRepeatController
                // A null keyHandler does nothing, but true is still returned.
                mgr.keyHandler?.invoke()
                return true
            }

            9 -> {
                val factory = payload as ImageLoader
                return Transformation(factory, 0.0f)
            }

            10 -> {
                val engine = payload as DataSource
                return engine.createSource()
            }

            14 -> {
                val target = payload as DatabaseConfig
                val dbName = target.name
                // With noBackupDir set, the file sits under noBackupFilesDir by absolute path.
                // Otherwise only the name is passed, and a null name is passed through unchanged.
                val dbHelper = if (dbName != null && target.noBackupDir) {
                    val filesDir = target.context.noBackupFilesDir
                    val dir = File(filesDir, dbName)
                    val path_arg1 = target.context
                    val path_arg0 = dir.absolutePath
                    val holder = MultiTypeHolder(27)
                    val callback = target.callback
                    val fallbackToLegacy = target.useFallback
                    DatabaseHelper(path_arg1,
                        path_arg0,
                        holder,
                        callback,
                        fallbackToLegacy)
                } else {
                    val ctx = target.context
                    val version_arg1 = target.name
                    val version_arg2 = MultiTypeHolder(27)
                    val callback = target.callback
                    val useFallback = target.useFallback
                    DatabaseHelper(ctx,
                        version_arg1,
                        version_arg2,
                        callback,
                        useFallback)
                }

                dbHelper.setWriteAheadLoggingEnabled(target.writeAheadLogging)
                return dbHelper
            }

            19 -> {
                val controller = payload as ChannelPager
                return controller.pagingState().pages
            }

            20 -> {
                val host = payload as InputConnectionHost
                val view = host.view
                return BaseInputConnection(view, false)
            }

            28 -> {
                val source = payload as ResultSource
                return source.result().unwrapResult()
            }

            else -> {
                val vm = payload as DetailViewModel
                vm.fetchSubtitles()
                return Unit
            }
        }
    }
}
