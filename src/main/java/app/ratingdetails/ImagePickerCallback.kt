/*
 * Turns an image picker result into loaded media for the rating details fragment. The variant
 * fixed at construction decides whether the result is read as one Uri or as a list of Uris. Either
 * way, FragmentMediaLoader.loadMedia gets the fragment's current state from stateLazy, and its
 * output goes to handleSelectedImages.
 */
package app.ratingdetails

import android.net.Uri
import app.util.FragmentMediaLoader
import app.util.ResultCallback
import com.elmerio.features.store.ratingDetails.RatingDetailsFragment

internal class ImagePickerCallback(
    private val fragment: RatingDetailsFragment,
    private val variant: Int
) : ResultCallback {

    override fun onResult(result: Any?) {
        // Only variant 0 reads a single Uri. Every other value takes the list branch and passes a
        // different final argument to loadMedia.
        when (variant) {
            // Single picked image
            0 -> {
                // A null result passes this cast and reaches loadMedia as a null Uri.
                val uri = result as Uri?
                fragment.handleSelectedImages(
                    FragmentMediaLoader.loadMedia(
                        fragment.stateLazy.value,
                        null,
                        uri,
                        1
                    )
                )
            }
            // Several picked images
            else -> {
                val uris = result as List<Uri>?
                fragment.handleSelectedImages(
                    FragmentMediaLoader.loadMedia(
                        fragment.stateLazy.value,
                        uris,
                        null,
                        2
                    )
                )
            }
        }
    }
}
