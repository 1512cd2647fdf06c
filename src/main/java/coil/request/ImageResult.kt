package coil.request

import android.graphics.drawable.Drawable
import coil.decode.DataSource
import coil.memory.MemoryCache

/**
 * The result of the execution of an image request.
 */
sealed class ImageResult {
    /** The [ImageRequest] that was executed. */
    abstract val request: ImageRequest

    /** The resulting [Drawable]. */
    abstract val drawable: Drawable

    /**
     * The metadata for a request that was successfully executed.
     */
    data class Metadata(
        /**
         * The key for the bitmap instance in the [MemoryCache].
         */
        val memoryCacheKey: MemoryCache.Key?,

        /** True if the image was sampled down to fit inside the size of the image view. */
        val isSampled: Boolean,

        /** The [DataSource] that loaded the data. */
        val dataSource: DataSource,

        /** True if there was a memory cache key configured for the placeholder. */
        val isPlaceholderMemoryCacheKeyPresent: Boolean
    )
}
