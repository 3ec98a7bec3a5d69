package app.core

import coil3.network.NetworkHeaders
import coil3.network.NetworkRequest
import coil3.network.NetworkResponseBody
import okio.BufferedSource
import okio.ByteString

/** Shrunk names of Coil 3 network types and okio's ByteString that AppUtils3 uses (see the names tables). */
typealias zq4 = NetworkRequest
typealias dr4 = coil3.network.NetworkResponse
typealias ca0 = ByteString

/** NetworkRequest.url / method / headers under their shrunk names. */
val NetworkRequest.a: String get() = url
val NetworkRequest.b: String get() = method
val NetworkRequest.c: NetworkHeaders get() = headers

/** NetworkHeaders.asMap() under its shrunk name. */
val NetworkHeaders.a: Map<String, List<String>> get() = asMap()

/** tq4(map): NetworkHeaders from a name -> values map (its own constructor is private: built through the Builder). */
fun tq4(map: Map<String, List<String>>): NetworkHeaders {
    val builder = NetworkHeaders.Builder()
    for ((name, values) in map) builder.set(name, values)
    return builder.build()
}

/** coil3.network.NetworkResponseBody(source) under its shrunk name. */
fun cp6(source: BufferedSource): NetworkResponseBody = NetworkResponseBody(source)

/** ByteString's byte at index under its shrunk name. */
fun ByteString.b(index: Int): Byte = this[index]
