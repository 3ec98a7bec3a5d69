package app.core

import java.lang.reflect.Method

/** Cached reflection handles for reading the "debug.layout" system property (android.os.SystemProperties). */
object LayoutDebugProperties {
    @JvmField
    var systemPropertiesClass: Class<*>? = null

    @JvmField
    var getBooleanMethod: Method? = null
}
