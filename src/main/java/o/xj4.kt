/*
 * Wraps a scatter map in which each key holds either a single item or a MutableObjectList of
 * items. b flattens every value into one list, following the map's iteration order. a pops the
 * last item stored under the null key and keeps the single-item or list form in step with what
 * remains.
 */
package o

import androidx.collection.MutableObjectList
import androidx.collection.MutableScatterMap
import androidx.collection.ObjectList
import androidx.collection.emptyObjectList
import java.util.NoSuchElementException

@JvmInline
internal value class xj4<T : Any>(val a: MutableScatterMap<Any?, Any>) {
  @Suppress("UNCHECKED_CAST")
  inline fun b(): ObjectList<T> =
    if (a.isEmpty()) emptyObjectList()
    else MutableObjectList<T>().also { list ->
      a.forEachValue { value ->
        when (value) {
          is MutableObjectList<*> -> list.addAll(value as ObjectList<T>)
          else -> list.add(value as T)
        }
      }
    }

  @Suppress("UNCHECKED_CAST")
  inline fun a(): T? =
    when (val value = a[null]) {
      is MutableObjectList<*> -> {
        val values = value as MutableObjectList<Any>
        // An empty list under null throws instead of returning null.
        if (values.isEmpty()) throw NoSuchElementException("List is empty.")
        // The last element is taken, so the list works as a stack: for [p, q] this returns q and
        // leaves [p].
        val lastIndex = values.size - 1
        val last = values[lastIndex]
        values.removeAt(lastIndex)
        (last as T).also {
          if (values.isEmpty()) a.remove(null)
          // A single remaining value is stored unwrapped again.
          if (values.size == 1) a[null] = values.first()
        }
      }
      // With no entry under null, the result is null; a lone unwrapped value is returned and its
      // entry removed.
      null -> null
      else -> (value as T).also { a.remove(null) }
    }

  override fun toString(): String = "MultiValueMap(map=$a)"
}
