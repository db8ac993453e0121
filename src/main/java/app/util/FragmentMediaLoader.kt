package app.util

import android.net.Uri
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

/**
 * Collects media from the given list and from an optional extra image [Uri]
 * in the fragment's lifecycle scope; the returned list is filled asynchronously.
 */

class FragmentMediaLoader(val fragment: Fragment) {

    /**
     * The list is returned empty and filled later by the launched coroutines, so a caller reading
     * it at once may see none of the media.
     */
    fun loadMedia(medias: List<Any?>? = null, extraImage: Uri? = null): ArrayList<Any> {
        val mediaModels: ArrayList<Any> = ArrayList()
        if (!medias.isNullOrEmpty()) {
            // Null entries are dropped. A null or empty list adds nothing.
            fragment.lifecycleScope.launch { mediaModels.addAll(medias.filterNotNull()) }
        }
        extraImage?.let {
            fragment.lifecycleScope.launch { mediaModels.add(it) }
        }
        return mediaModels
    }

}
