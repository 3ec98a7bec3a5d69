// The Kotlin form of HttpUtils.sanitizeErrorMessage that the repositories and network helpers call.
package app.core

/** This message as users may see it (HttpUtils.sanitizeErrorMessage): technical text becomes a generic one. */
fun String?.sanitizeErrorMessage(): String = HttpUtils.sanitizeErrorMessage(this)
