package com.elmerio.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import app.config.PreferencesRepository
import app.databinding.CellSendCommentBinding as SendCommentBinding
import app.pageinfo.DispatchLambda
import app.ui.events.commentCellSetupCoroutine
import app.ui.events.commentLoginPromptCoroutine
import app.util.AppComponent
import com.elmerio.models.LanguageWords
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ui.InjectableView

/**
 * The send-comment row under a list of comments: the user's avatar, the comment field with its
 * send icon, and a login prompt for visitors. The host sets what a sent comment and a tap on the
 * prompt do; setData wires the row.
 */
class SendCommentCell(context: Context, attrs: AttributeSet?) : InjectableView(context, attrs, 0, 0) {

    lateinit var userDataStore: PreferencesRepository
    lateinit var languageWords: LanguageWords

    init {
        // Fills the dependencies from the view's component only once.
        if (!injected) {
            injected = true
            val component = generatedComponent() as AppComponent
            languageWords = component.singletonComponent.languageWords()
            userDataStore = component.singletonComponent.component.getUserDataStore()
        }
    }

    val binding: SendCommentBinding = SendCommentBinding.inflate(LayoutInflater.from(context), this, true)

    // Where the login-dependent parts of the row are updated.
    val scope = CoroutineScope(Dispatchers.Main)

    /** Called with the text of a comment when it is sent. */
    var argOnSendFeedbackClicked: ((String) -> Any?)? = null
        @JvmName("assignArgOnSendFeedbackClicked") set

    /** Called when a visitor taps the login prompt. */
    var argOnSignClick: (() -> Any?)? = null
        @JvmName("assignArgOnSignClick") set

    /** The value setData was last given (the property form the page screen writes). */
    var data: Boolean = false
        @JvmName("assignData") set(value) {
            field = value
            setData(value)
        }

    fun setArgOnSendFeedbackClicked(listener: ((String) -> Any?)?) {
        argOnSendFeedbackClicked = listener
    }

    fun setArgOnSignClick(listener: (() -> Any?)?) {
        argOnSignClick = listener
    }

    /**
     * Wires the row: isEnable adds the bottom padding of a row that ends a list; the send icon
     * sends the typed text; the avatar, the login button and the login prompt follow the login
     * state.
     */
    fun setData(isEnable: Boolean) {
        commentCellSetupCoroutine(isEnable, this)
        val send = DispatchLambda(binding, this)
        binding.sendIcon.setOnClickListener { send(it) }
        scope.launch { binding.btnLogin.commentLoginPromptCoroutine(this@SendCommentCell) }
    }
}
