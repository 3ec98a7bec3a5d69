package app.core

import android.content.Context
import coil3.ImageLoader
import coil3.disk.DiskCache
import coil3.memory.MemoryCache
import coil3.network.okhttp.OkHttpNetworkFetcherFactory
import coil3.request.CachePolicy
import coil3.request.crossfade
import coil3.serviceLoaderEnabled
import coil3.svg.SvgDecoder
import java.io.File
import okhttp3.OkHttpClient
import okio.Path.Companion.toOkioPath

/**
 * The app's image loader (graph binding 60) through coil3's public builder: the graph's own image
 * client as the network fetcher, the SVG decoder, lazily made memory and disk caches, every cache
 * policy enabled, a 200 ms crossfade and no service-loaded components.
 */
object ImageLoaderSetup {
    @JvmField
    val marker: Int = 0

    @JvmStatic
    fun build(context: Context, client: OkHttpClient): ImageLoader =
        ImageLoader.Builder(context)
            .components {
                add(OkHttpNetworkFetcherFactory(callFactory = { client }))
                add(SvgDecoder.Factory())
            }
            .memoryCache { MemoryCache.Builder().maxSizePercent(context).build() }
            .diskCache { DiskCache.Builder().directory(FileExtensions.imageCacheDir(context.cacheDir).toOkioPath()).build() }
            .memoryCachePolicy(CachePolicy.ENABLED)
            .diskCachePolicy(CachePolicy.ENABLED)
            .networkCachePolicy(CachePolicy.ENABLED)
            .crossfade(200)
            .serviceLoaderEnabled(false)
            .build()
}

/** Shrunk name for the image cache folder helper: coil's "image_cache" under a cache folder. */
object FileExtensions {
    @JvmStatic
    fun imageCacheDir(cacheDir: File): File = File(cacheDir, "image_cache")
}
