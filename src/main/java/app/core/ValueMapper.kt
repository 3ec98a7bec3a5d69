/*
 * Packs many small, unrelated conversions into one Function1 whose branch is picked by the kind
 * given at construction. invoke casts its argument to the type the chosen branch expects and
 * returns that branch's result, or Unit for branches that only change a LayerScope. The branches
 * cover hex formatting of bytes, text trimming and filtering, category and file keys, PROCESS_TEXT
 * handler lookup, DAO queries on a SQLiteConnection, a grid span and an integer offset. A kind
 * with no branch throws, and an argument of the wrong type fails its cast.
 */
package app.core

import androidx.compose.ui.text.AnnotatedString
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import com.velranix.app.core.cache.RadioCacheDao_Impl
import com.velranix.app.core.cache.RecentRadioDao_Impl
import com.velranix.app.core.receiver.Rws
import com.velranix.app.data.dto.ChannelSourcesData
import java.io.File
import androidx.sqlite.SQLiteConnection
import androidx.compose.foundation.lazy.grid.GridItemSpan

class ValueMapper(val kind: Int) : kotlin.jvm.functions.Function1<Any?, Any?> {
    override fun invoke(p0: Any?): Any? {
        when (kind) {
            0 -> {
                val data = p0 as ChannelSourcesData
                val sources = data.sources
                // The result is true only when sources is non-null and holds at least one element.
                return !sources.isNullOrEmpty()
            }
            1 -> {
                val byte = p0 as Byte
                // For %x the Formatter adds 256 to a negative Byte, so 10 gives "0a" and -1 gives
                // "ff"; kinds 2 and 18 do exactly the same.
                return String.format("%02x", byte)
            }
            2 -> {
                val byte = p0 as Byte
                return String.format("%02x", byte)
            }
            3 -> {
                val navItem = p0 as NavItemType
                return navItem.name
            }
            4 -> {
                return run {
                val category = p0 as CategoryEntry
                val key = category.key
                // Pipes and semicolons become spaces so they cannot clash with the "|" separator:
                // key "drama" with name "Drama|Crime;US" gives "drama|Drama Crime US", and a blank
                // name gives "drama|drama".
                val tags = category.name.replace("|", " ").replace(";", " ").trim()
                "${key}|${if (tags.isBlank()) key else tags}"
                    }
            }
            5 -> {
                val context = p0 as Context
                // This asks for every activity that handles ACTION_PROCESS_TEXT on plain text,
                // with no query flags.
                val activities = context.packageManager.queryIntentActivities(Intent().setAction("android.intent.action.PROCESS_TEXT").setType("text/plain"), 0)
                val handlers = ArrayList<ResolveInfo>(activities.size)
                for (index in activities.indices) {
                    val info = activities[index]
                    // Own activities are always kept; others must be exported and not need a missing permission
                    if (context.packageName != info.activityInfo.packageName) {
                        val activityInfo = info.activityInfo
                        if (!activityInfo.exported) {
                            continue
                        }
                        val permission = activityInfo.permission
                        // A handler guarded by a permission this app has not been granted could
                        // not be started by it, so it is dropped.
                        if (permission != null && context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                            continue
                        }
                    }
                    handlers.add(info)
                }
                return handlers
            }
            // 6 set a library receiver's property to its Default (classes no app file holds, and no caller builds the
            // case): it stays out.
            7 -> {
                val connection = p0 as SQLiteConnection
                // This delegates to the DAO's static helper on the caller's connection; kinds 8
                // and 12 do the same for deleting all rows and for reading recent radio.
                return RadioCacheDao_Impl.queryCache(connection)
            }
            8 -> {
                val connection = p0 as SQLiteConnection
                return RadioCacheDao_Impl.deleteAllRows(connection)
            }
            9 -> {
                (p0 as LayerScope).setClip(false)
                return kotlin.Unit
            }
            10 -> {
                // Unary minus binds before the division, which truncates toward zero: 10 gives -3,
                // 2 gives 0 and -7 gives 2.
                return -((p0 as Int)) / 3
            }
            11 -> {
                val span = 6
                // The argument is ignored and the span is always 6.
                return GridItemSpan(span)
            }
            12 -> {
                val connection = p0 as SQLiteConnection
                return RecentRadioDao_Impl.runGetAll(connection)
            }
            13 -> {
                (p0 as LayerScope).setClip(false)
                return kotlin.Unit
            }
            14 -> {
                (p0 as LayerScope).setClip(false)
                return kotlin.Unit
            }
            15 -> {
                val text = p0 as String
                return text.trim()
            }
            16 -> {
                val line = p0 as String
                // There is no trim, so "" and "# note" give false while " #x" and "   " give true.
                return line.isNotEmpty() && !line.startsWith("#")
            }
            17 -> {
                val file = p0 as File
                // An input of "a.txt" holding 120 bytes gives "a.txt:120", and File.length()
                // reports 0 for a missing file.
                return "${file.name}:${file.length()}"
            }
            18 -> {
                val byte = p0 as Byte
                return String.format("%02x", byte)
            }
            // Returns the argument unchanged; any other kind, including 6, 19 and 21 and up, falls
            // to the IllegalStateException that names the kind.
            20 -> return p0
            // 19 and 21 to 29 (and the default) were Compose text Savers' restore lambdas (TextLinkStyles, AnnotatedString
            // ranges, LocaleList, TextGeometricTransform, TextIndent, FontWeight, BaselineShift, TextRange, Shadow): copies
            // of library internals that the app doesn't build. They stay out.
            else -> throw IllegalStateException("ValueMapper kind " + kind)
        }
    }
}
