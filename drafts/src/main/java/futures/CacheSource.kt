package futures

import android.content.res.Resources

/**
 * Opens raw resources as data of one class, and closes that data.
 */
interface CacheSource {
    fun getAssetClass(): Class<*>

    fun closeAsset(data: Any?)

    fun openRawResource(resources: Resources, id: Int, theme: Resources.Theme?): Any
}
