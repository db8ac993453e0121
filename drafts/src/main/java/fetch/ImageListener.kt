package fetch

import android.net.Uri
import com.bumptech.glide.load.data.DataFetcher

/**
 * Builds the data fetcher of a local URI.
 */
interface ImageListener {
    fun createDataFetcher(uri: Uri): DataFetcher<*>
}
