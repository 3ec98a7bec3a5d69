/*
 * Builds a Handler for a given Looper whose messages are marked asynchronous, choosing the method
 * by API level: Handler.createAsync found by reflection from API 28, otherwise the three-argument
 * constructor found by reflection with its boolean set to true. A main-looper handler is built
 * once when the object is initialised.
 */
package app.core

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer

object HandlerFactory {

    const val INITIAL_ZERO = 0

    /**
     * runCatching turns any exception thrown while building the main-looper handler into a null
     * holder, so loading this object does not fail.
     */
    private val mainHandlerHolder =
        runCatching { HandlerHolder(createHandler(Looper.getMainLooper())) }.getOrNull()

    @Volatile
    private var choreographer: Choreographer? = null

    fun createHandler(looper: Looper): Handler {
        return if (Build.VERSION.SDK_INT >= 28) {
            val createAsync = Handler::class.java.getDeclaredMethod(
                "createAsync",
                Looper::class.java
            )
            // Handler.createAsync(looper) exists from API 28 onward.
            createAsync.invoke(null, looper) as Handler
        } else {
            val constructor = try {
                Handler::class.java.getDeclaredConstructor(
                    Looper::class.java,
                    Handler.Callback::class.java,
                    Boolean::class.javaPrimitiveType
                )
            } catch (e: NoSuchMethodException) {
                // Returning here exits createHandler early with an ordinary Handler for the
                // looper, without the asynchronous flag.
                return Handler(looper)
            }
            constructor.newInstance(looper, null, true)
        }
    }

    /** The Java callers' name (MultiTypeHolder): an asynchronous handler on [looper]. */
    @JvmStatic
    fun createAsync(looper: Looper): Handler = createHandler(looper)
}
