/*
 * Turns a text view into an underlined login prompt that is shown only while the user is signed
 * out.
 */
package app.ui.events

import android.graphics.Paint
import android.view.View
import app.ui.callbacks.MultiActionLambda
import app.util.setClickHandler
import com.elmerio.views.SendCommentCell
import com.elmerio.views.widgets.ElmerioTextView
import kotlinx.coroutines.flow.first

suspend fun ElmerioTextView.commentLoginPromptCoroutine(
    binding: SendCommentCell
) {
    visibility = if (binding.userDataStore.isLoggedInFlow.first()) View.GONE else View.VISIBLE
    // The text is looked up by key in the comments word table, so a missing key leaves the view
    // without text.
    text = (binding.languageWords.blocks.comments as HashMap<String, String>)["login_to_be_updated"]
    paintFlags = Paint.UNDERLINE_TEXT_FLAG
    // Each click goes to a MultiActionLambda built on the cell with action code 9.
    setClickHandler { MultiActionLambda(binding, 9)(it) }
}
