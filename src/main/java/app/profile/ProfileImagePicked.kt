package app.profile

import android.net.Uri
import app.util.ImageLoaders
import com.elmerio.features.store.profile.ProfileFragment
import dagger.hilt.android.internal.managers.ViewComponentManager
import java.io.File

/**
 * A picture picked for the profile: it is kept as the form's new picture, which the next save
 * of the profile sends, and shown at once in the avatar.
 */
internal fun uploadProfileImage(
    context: ViewComponentManager.FragmentContextWrapper,
    file: File,
    fragment: ProfileFragment,
    uri: Uri,
) {
    fragment.selectedImageFile = file
    fragment.binding?.ivUserImage?.let { ImageLoaders.loadImage(it, uri.toString()) }
}
