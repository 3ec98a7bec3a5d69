package app.core

import android.graphics.Bitmap
import android.graphics.ImageDecoder

/**
 * Decodes [source] with [ImageDecoder] while holding a permit of [semaphore];
 * [closeable] is closed once decoding ends.
 */
class ImageDecoderSource(
    val source: ImageDecoder.Source,
    val closeable: AutoCloseable,
    val context: DecodeOptions,
    val semaphore: DecodeSemaphore,
) : BitmapDecoder {
    override suspend fun decode(): DecodeOutput {
        // The permit is taken before the try block, so release runs only once a permit is actually
        // held.
        semaphore.acquire()
        try {
            // use closes the closeable whether decodeBitmap returns or throws. The flag is read
            // only after decoding, so it includes anything HeaderListener set on it.
            return closeable.use {
                val flag = DecodeFlag()
                val bitmap: Bitmap = ImageDecoder.decodeBitmap(source, HeaderListener(this, flag))
                DecodeOutput(BitmapWrapper(bitmap), flag.value)
            }
        } finally {
            semaphore.release()
        }
    }
}
