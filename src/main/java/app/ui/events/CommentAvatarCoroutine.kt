/*
 * Reads the current login state and user once from the comment cell's store, hiding the login
 * button when signed in and loading the avatar only when it is non-empty.
 */
package app.ui.events

import android.view.View
import app.util.loadImage
import com.elmerio.views.SendCommentCell
import kotlinx.coroutines.flow.first

suspend fun commentAvatarCoroutine(
    binding: SendCommentCell
) {
    binding.binding.btnLogin.visibility =
        if (binding.userDataStore.isLoggedInFlow.first()) View.GONE else View.VISIBLE

    val avatar = binding.userDataStore.userFlow.first()?.avatar
    if (!avatar.isNullOrEmpty()) {
        binding.binding.avatarImg.loadImage(
            avatar
        )
    }
}
