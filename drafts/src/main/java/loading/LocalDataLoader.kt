package loading

import android.content.res.AssetManager
import android.content.res.Resources

/**
 * Loads local data: assets through an asset fetcher source, or resources through the loader of
 * their URIs.
 */
class LocalDataLoader : DataLoader {
    @JvmField
    val assets: AssetManager?

    @JvmField
    val resources: Resources?

    @JvmField
    val source: Any?

    constructor(kind: Int, assets: AssetManager, source: AssetFetcherSource) {
        this.assets = assets
        this.resources = null
        this.source = source
    }

    constructor(resources: Resources, uriLoader: Any?) {
        this.assets = null
        this.resources = resources
        this.source = uriLoader
    }
}
