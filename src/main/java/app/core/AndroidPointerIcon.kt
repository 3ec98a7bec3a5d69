/*
 * Wraps a single integer pointer icon type as a ConstantsHolder value.
 */
package app.core

data class AndroidPointerIcon(val type: Int) : ConstantsHolder
