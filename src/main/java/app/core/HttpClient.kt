package app.core

import okhttp3.OkHttpClient

/** Shrunk name for okhttp3.OkHttpClient. */
typealias HttpClient = OkHttpClient
