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

/**
 * Each kind selects one mapping, and p0 is cast to the type that branch expects, so an argument of
 * another type throws ClassCastException.
 */
class ValueMapper(val kind: Int) : kotlin.jvm.functions.Function1<Any?, Any?> {
    override fun invoke(p0: Any?): Any? {
        when (kind) {
            0 -> {
                val data = p0 as ChannelSourcesData
                val sources = data.sources
                // True only when sources is non-null and holds at least one entry.
                return !sources.isNullOrEmpty()
            }
            1 -> {
                val byte = p0 as Byte
                // Two lowercase hex digits; a negative byte prints unsigned, so 10 gives "0a" and
                // -1 gives "ff".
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
                // Pipes and semicolons become spaces so tags add no extra separators: key "news"
                // with tags "a|b;c" gives "news|a b c", and blank tags give "news|news".
                val tags = category.tags.replace("|", " ").replace(";", " ").trim()
                "${key}|${if (tags.isBlank()) key else tags}"
                    }
            }
            5 -> {
                val context = p0 as Context
                val activities = context.packageManager.queryIntentActivities(Intent().setAction("android.intent.action.PROCESS_TEXT").setType("text/plain"), 0)
                // The query result size is the upper bound, since entries are only dropped.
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
                        // An activity guarded by a permission this app lacks is left out.
                        if (permission != null && context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                            continue
                        }
                    }
                    handlers.add(info)
                }
                return handlers
            }
            6 -> {
                SnapshotMutationPolicy2.assign(p0 as DamageZone, DamageZoneDefaults.Default)
                return kotlin.Unit
            }
            7 -> {
                val connection = p0 as SQLiteConnection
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
                // Integer division truncates toward zero after negating, so 10 gives -3 and 7
                // gives -2.
                return -((p0 as Int)) / 3
            }
            11 -> {
                val span = DelayKt.itemSpan(6)
                return GridItemSpan(span)
            }
            12 -> {
                val connection = p0 as SQLiteConnection
                return RecentRadioDao_Impl.queryAll(connection)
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
                // A line with spaces before "#" still counts as content.
                return line.isNotEmpty() && !line.startsWith("#")
            }
            17 -> {
                val file = p0 as File
                // File.length() is 0 for a missing file, so that yields "name:0".
                return "${file.name}:${file.length()}"
            }
            18 -> {
                val byte = p0 as Byte
                return Rws.encodeByte(byte)
            }
            19 -> {
                val values = p0 as Map<MatrixFlag, Any>
                return SaveableState(values)
            }
            // Identity mapping; the value passes through unchanged.
            20 -> return p0
            21 -> {
                val all = p0 as List<Any?>
                // Needs at least four entries; false or null in a slot means no style, and
                // anything else goes through restore.
                val restore = StyleSavers.linkStyleSaver.restore as (Any) -> Any?
                val first = all[0]
                val style = if (first == false || first == null) null else restore(first) as TextStyleSpec?
                val second = all[1]
                val focusedStyle = if (second == false || second == null) null else restore(second) as TextStyleSpec?
                val third = all[2]
                val hoveredStyle = if (third == false || third == null) null else restore(third) as TextStyleSpec?
                val fourth = all[3]
                val pressedStyle = if (fourth == false || fourth == null) null else restore(fourth) as TextStyleSpec?
                return RadioEntity(style, focusedStyle, hoveredStyle, pressedStyle)
            }
            22 -> {
                val all = p0 as List<Any?>
                val second = all[1]
                val restore = StyleSavers.annotationRangesSaver.restore as (Any) -> Any?
                val ranges = if (second == false || second == null) null else restore(second) as List<*>?
                val text = all[0] as String?
                return AnnotatedString(ranges, text!!)
            }
            23 -> {
                val mask = p0 as Int
                return LocaleStyle(mask)
            }
            24 -> {
                val all = p0 as List<Any?>
                val first = all[0]
                val second = all[1]
                // Going through Number accepts either integer or floating saved values.
                return GeometricTransform((first as Number).toFloat(), (second as Number).toFloat())
            }
            25 -> {
                val all = p0 as List<Any?>
                val restore = StyleSavers.textUnitSaver.restore
                val first = all[0]
                // Both entries must restore to non-null values, otherwise NullPointerException is
                // thrown.
                val firstLine = (if (first != null) restore(first) as TextUnitValue? else null)!!.packedValue
                val second = all[1]
                val restLine = (if (second != null) restore(second) as TextUnitValue? else null)!!.packedValue
                return IndentValues(firstLine, restLine)
            }
            26 -> {
                val weight = p0 as Int
                return AnimatedValue(weight)
            }
            27 -> {
                val shift = p0 as Float
                return LineHeightStyle2(shift)
            }
            28 -> {
                val all = p0 as List<Any?>
                // Both entries must be non-null Ints before they are packed together.
                val first = (all[0] as Int?)!!
                val second = (all[1] as Int?)!!
                return PackedInts(MaskUtil.packRange(first, second))
            }
            else -> {
                // Reached for every kind not matched above, including any value beyond 28.
                val all = p0 as List<Any?>
                val first = all[0]
                // false stands for an unspecified color, otherwise the value is an ARGB int
                val color = (if (first != null) {
                    if (first == false) ColorUtils(ColorUtils.UNSPECIFIED) else ColorUtils(ColorConversions.fromArgb(first as Int))
                } else {
                    null
                })!!.value
                val second = all[1]
                // A null second entry throws NullPointerException once packedValue is read.
                val offset = (if (second != null) StyleSavers.offsetSaver.restore(second) as OffsetValue? else null)!!.packedValue
                // The blur radius must be stored as a non-null Float.
                val blurRadius = (all[2] as Float?)!!
                return TextIndentStyle(color, offset, blurRadius)
            }
        }
    }
}
