/*
 * Prepares a comment cell by optionally adding 12dp bottom padding, then starts the avatar and
 * login-button setup on the cell's own scope without waiting for it.
 */
package app.ui.events

import app.util.dpToPx
import app.util.setViewPadding
import com.elmerio.views.SendCommentCell
import kotlinx.coroutines.launch

fun commentCellSetupCoroutine(addBottomPadding: Boolean, binding: SendCommentCell) {
    if (addBottomPadding) {
        binding.setViewPadding(bottom = dpToPx(12f))
    }
    binding.scope.launch { commentAvatarCoroutine(binding) }
}
