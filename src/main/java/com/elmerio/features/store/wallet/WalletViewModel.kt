package com.elmerio.features.store.wallet

import androidx.lifecycle.viewModelScope
import app.action.ApplicationErrorEvent
import app.action.LoadingStateEvent
import app.action.UiAction
import app.shared.MultiTypeHolder
import app.tagged.TaggedDelegate
import com.elmerio.bases.BaseViewModel
import com.elmerio.domain.responseHandler.ApplicationError
import com.elmerio.models.BaseModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import wallet2.loadWallet

/**
 * The wallet screen's model: the wallet's transaction pages (loadWalletPage in wallet2) and the
 * gift card activation (loadWallet), both through the wallet data source that [tagged] and
 * [holder] wrap.
 */
@HiltViewModel
class WalletViewModel @Inject constructor(
    val tagged: TaggedDelegate,
    val holder: MultiTypeHolder,
) : BaseViewModel() {

    /** The transactions' page; each page response stores its own (WalletPageResultHandler). */
    var pagination = BaseModel.Pagination()

    var isLoading = false

    /** The gift card sheet's activate button: the code and PIN as typed. */
    fun activateGiftCard(code: String, pin: String) {
        viewModelScope.launch { loadWallet(code, pin) }
    }

    /** Runs [block] in the view model's scope (the gift card sheet's submit launches here). */
    fun launch(block: suspend CoroutineScope.() -> Unit) = viewModelScope.launch(block = block)

    /** Sets the loading flag and tells the screen; an error, when given, goes out as well. */
    fun setLoading(loading: Boolean, error: ApplicationError?) {
        isLoading = loading
        submitDelegate(LoadingStateEvent(loading))
        if (error != null) dispatchAction(ApplicationErrorEvent(error))
    }

    fun emitAction(action: UiAction) {
        submitDelegate(action)
    }
}
