package loading

import android.content.res.AssetManager
import com.bumptech.glide.load.data.DataFetcher

/**
 * Opens the fetcher of an asset path.
 */
interface AssetFetcherSource {
    fun openAssetFetcher(manager: AssetManager?, path: String?): DataFetcher<*>
}
