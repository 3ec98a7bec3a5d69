// Shrunk name for coil3.size.Scale (FILL / FIT when sampling a decoded image).
package app.core

typealias Scale = coil3.size.Scale
