/*
 * Dispatches on kind. Kind 0 resolves a Typeface from font family, weight, style and a secondary
 * value through the builder's resolver. Any other kind binds a query program and opens a SQLite
 * cursor.
 */
package app.core

import android.database.sqlite.SQLiteCursor
import android.database.sqlite.SQLiteCursorDriver
import android.database.sqlite.SQLiteQuery
import android.graphics.Typeface

internal class FunctionAdapter(
  private val kind: Int,
  private val target: Any,
) : QuadCallback {

  override fun call(
    p1: Any?,
    p2: Any?,
    p3: Any?,
    p4: Any?,
  ): Any = when (kind) {
    0 -> {
      val builder = target as ParagraphFonts
      val fontName = p1 as FontFamilies
      val weight = p2 as AnimatedValue
      val style = p3 as TextDecorationStyle
      val platformSecondary = p4 as TextAlignStyle
      val resolver = builder.fontResolver
      // Constant results are returned directly.
      when (
        val result =
          (resolver as DefaultFontResolver).resolve(fontName, weight, style.value, platformSecondary.value)
      ) {
        is ConstantState -> result.value as Typeface
        else -> {
          // Non-constant results wrap the previous chain and become its new head, so
          // builder.typefaceChain grows with each such resolution.
          val cache = EventDispatcher2(result, builder.typefaceChain)
          builder.typefaceChain = cache
          cache.value as Typeface
        }
      }
    }
    else -> {
      val source = target as BindableQuery
      val driver = p2 as SQLiteCursorDriver
      val sql = p3 as String?
      val query = p4 as SQLiteQuery
      // Arguments are bound to the query before the cursor that uses it is built.
      source.bindTo(QueryProgram(query))
      SQLiteCursor(driver, sql, query)
    }
  }
}
