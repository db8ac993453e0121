package app.util

import android.net.Uri
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import java.io.File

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

    /**
     * The loaded media as files to upload: a file stays as it is, a content address is copied
     * into a new file of the cache folder first. Anything else is left out.
     */
    fun toFiles(media: List<Any>): ArrayList<File> {
        val context = fragment.requireContext()
        val files = ArrayList<File>()
        for (item in media) {
            when (item) {
                is File -> files.add(item)
                is Uri -> context.contentResolver.openInputStream(item)?.use { input ->
                    val file = File(context.cacheDir, "picked_image_${System.currentTimeMillis()}_${files.size}")
                    file.outputStream().use { input.copyTo(it) }
                    files.add(file)
                }
            }
        }
        return files
    }

    companion object {
        /**
         * loadMedia of [loader] as the shrunk callers call it: [defaults] has bit 1 set when the
         * list is left out and bit 2 when the image is; a left-out argument is null, as loadMedia's
         * own default.
         */
        fun loadMedia(loader: FragmentMediaLoader, medias: List<Any?>?, extraImage: Uri?, defaults: Int): ArrayList<Any> =
            loader.loadMedia(
                if (defaults and 1 != 0) null else medias,
                if (defaults and 2 != 0) null else extraImage,
            )
    }
}
