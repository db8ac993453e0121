/*
 * Receives a media picker's result and turns it into loaded media for the edit-review sheet. Kind
 * 0 expects one Uri, and every other kind expects a list. Either way, the fragment's lazily held
 * FragmentMediaLoader builds the media, which is then passed to onMediaLoaded.
 */
package app.review.listeners

import android.net.Uri
import app.util.FragmentMediaLoader
import com.elmerio.features.store.ratingDetails.subControllers.EditReviewSheetFragment
import androidx.activity.result.ActivityResultCallback

class ReviewMediaPickerCallback(private val fragment: EditReviewSheetFragment, private val kind: Int) : ActivityResultCallback<Any?> {
    override fun onActivityResult(result: Any?) {
        when (kind) {
            0 -> {
                // A null or non-Uri result, such as from a cancelled single pick, returns here
                // without calling onMediaLoaded.
                val uri = result as? Uri ?: return
                val e = fragment
                e.onMediaLoaded(FragmentMediaLoader.loadMedia(e.mediaLoader.value as FragmentMediaLoader, null, uri, 1))
            }
            1 -> {
                // A null or non-list result throws here. Kind 1 and every other kind take this
                // same list path, with loader mode 2.
                val list = result as List<*>
                val e = fragment
                e.onMediaLoaded(FragmentMediaLoader.loadMedia(e.mediaLoader.value as FragmentMediaLoader, list, null, 2))
            }
            else -> {
                val list = result as List<*>
                val e = fragment
                e.onMediaLoaded(FragmentMediaLoader.loadMedia(e.mediaLoader.value as FragmentMediaLoader, list, null, 2))
            }
        }
    }
}
