/*
 * Copies Compose AnnotatedString text to the system clipboard, keeping its span styles when it has
 * any. For each span style range, only the attributes that are set are written into a fresh Parcel
 * through SpanStyleUtilsSerializer, each after a numeric tag from 1 to 12. The marshalled bytes
 * are Base64-encoded into an android.text.Annotation keyed "androidx.compose.text.SpanStyle",
 * which is set over the range's start and end. Text with no span styles is copied as its plain
 * string.
 */
package app.core

import androidx.compose.ui.text.AnnotatedString
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Parcel
import android.text.Annotation
import android.text.Spannable
import android.text.SpannableString
import android.util.Base64

class ClipboardHelper(context: Context) : ClipboardWriter {
    val clipboardManager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

    /**
     * 复制 AnnotatedString 到操作剪切板
     * @param annotated 要复制的高亮内容
     */
    fun copyText(annotated: AnnotatedString) {
        // 获取所有的样式
        val annotations = annotated.spanStyles ?: EmptyLists.EMPTY
        // 存有样式的文本
        val char = if (annotations.isNotEmpty()) {
            // 得到文本的内容部分
            val content = annotated.text as CharSequence
            // Spannable 是一个能够装在 spans 的接口
            val spannable = SpannableString(content)
            // One serializer is reused for every range, and only its parcel is swapped for each
            // range.
            val ssu = SpanStyleUtilsSerializer()
            // This first Parcel is recycled at the top of the first loop pass, so each Annotation
            // takes its bytes from a parcel obtained inside the loop.
            ssu.parcel = Parcel.obtain()
            // 遍历所有的高亮
            for (range in annotations) {
                // 获取高亮信息
                val info = range.item
                // 样式设置的起点
                val start = range.start
                // 样式设置的终点
                val end = range.end
                // 每个样式使用新的 Parcel
                ssu.parcel.recycle()
                ssu.parcel = Parcel.obtain()
                // 得到样式中的各个信息
                val brush = info.brush
                val color = info.color
                val fontSize = info.fontSize
                val letterSpacing = info.letterSpacing
                // Each check skips an unset value, so a range with no set attributes still gets an
                // Annotation, built from a parcel with no tags written.
                if (!ConfigDefaults.isSame(brush.durationMillis, ConfigDefaults.UNSET)) {
                    ssu.writeByte(1)
                    ssu.writeLongValue(info.brush.durationMillis)
                }
                if (!LongWrapper.isSame(color, LongWrapper.UNSET)) {
                    ssu.writeByte(2)
                    ssu.writeUnitValue(color)
                }
                val fontWeight = info.fontWeight
                if (fontWeight != null) {
                    ssu.writeByte(3)
                    ssu.parcel.writeInt(fontWeight.weight)
                }
                val fontStyle = info.fontStyle
                if (fontStyle != null) {
                    val style = fontStyle.style
                    ssu.writeByte(4)
                    // Style 1 is written as 1, and every other style value is written as 0.
                    ssu.writeByte((if (style == 1) 1 else 0).toByte())
                }
                val textAlign = info.textAlign
                if (textAlign != null) {
                    ssu.writeByte(5)
                    // 将对齐取值映射为序列化使用的编码
                    val code = when (textAlign.alignment) {
                        // Example: alignment 65535 gives code 1, 1 gives 2, and 2 gives 3, while
                        // any other value, 0 included, gives 0.
                        65535 -> 1
                        1 -> 2
                        2 -> 3
                        else -> 0
                    }
                    ssu.writeByte(code.toByte())
                }
                val fontFeatureSettings = info.fontFeatureSettings
                if (fontFeatureSettings != null) {
                    ssu.writeByte(6)
                    ssu.parcel.writeString(fontFeatureSettings)
                }
                val letterSpacing2 = info.letterSpacing
                if (!LongWrapper.isSame(letterSpacing2, LongWrapper.UNSET)) {
                    ssu.writeByte(7)
                    ssu.writeUnitValue(letterSpacing)
                }
                val lineHeight = info.lineHeight
                if (lineHeight != null) {
                    ssu.writeByte(8)
                    ssu.writeFloat(lineHeight.value)
                }
                val shadow = info.shadow
                if (shadow != null) {
                    ssu.writeByte(9)
                    ssu.writeFloat(shadow.x)
                    ssu.writeFloat(shadow.y)
                }
                val fontSize2 = info.fontSize
                if (!ConfigDefaults.isSame(fontSize2, ConfigDefaults.UNSET)) {
                    ssu.writeByte(10)
                    // fontSize was read at the top of the loop from the same info.fontSize as
                    // fontSize2, so the value checked and the value written are the same;
                    // letterSpacing and letterSpacing2 above pair up the same way.
                    ssu.writeLongValue(fontSize)
                }
                val localeList = info.localeList
                if (localeList != null) {
                    ssu.writeByte(11)
                    ssu.parcel.writeInt(localeList.mask)
                }
                val textIndent = info.textIndent
                if (textIndent != null) {
                    ssu.writeByte(12)
                    ssu.writeLongValue(textIndent.value)
                    val packedBits = textIndent.packedFloats
                    // The packed long holds two floats: the high 32 bits become the first, and the
                    // low 32 bits, masked with 4294967295L, become the second. Example:
                    // 0x3F80000040000000 writes 1.0f, then 2.0f, followed by floatValue.
                    ssu.writeFloat(Float.fromBits((packedBits shr 32).toInt()))
                    ssu.writeFloat(Float.fromBits((packedBits and 4294967295L).toInt()))
                    ssu.writeFloat(textIndent.floatValue)
                }
                // 给 Spannable 填充样式
                spannable.setSpan(
                    Annotation(
                        "androidx.compose.text.SpanStyle",
                        Base64.encodeToString(ssu.parcel.marshall(), 0)
                    ),
                    start,
                    end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            // Every range adds its own Annotation object to this one SpannableString, so
            // overlapping ranges each keep their own span.
            spannable
        } else {
            // 没有样式的内容部分
            annotated.text
        }
        // 外化数据
        val data = ClipData.newPlainText("plain text", char)
        // 复制数据
        clipboardManager.setPrimaryClip(data)
    }
}
