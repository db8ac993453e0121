// Stand-in for Glide's VideoDecoder.MediaInitializer (package-private in the served Glide, so not
// reachable from here): hands a video source of type T to a MediaExtractor or a
// MediaMetadataRetriever. io/sentry/hints/i.kt implements it for ByteBuffer.
package media

import android.media.MediaExtractor
import android.media.MediaMetadataRetriever
import java.io.IOException

interface PlatformMediaFactory<T> {
    @Throws(IOException::class)
    fun initExtractor(extractor: MediaExtractor, source: T)

    fun initRetriever(retriever: MediaMetadataRetriever, source: T)
}
