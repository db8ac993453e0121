package loading

import android.net.Uri
import com.bumptech.glide.load.data.DataFetcher

/**
 * Opens the fetcher of a content URI.
 */
interface UriFetcherSource {
    fun openUriFetcher(uri: Uri?): DataFetcher<*>
}
