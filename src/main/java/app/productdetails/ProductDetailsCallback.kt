/*
 * Turns results of view-model requests into UI effects, with the constructor's kind choosing how
 * the untyped argument is cast and handled. Kinds 0, 2, 3, 5 and any other value expect a
 * ResponseModel, kind 1 a Number and kind 4 a BaseModel; an argument of another type throws
 * ClassCastException. Outcomes leave as submitDelegate events, dispatchAction success messages or
 * a sendDelegate loading state.
 */
package app.productdetails

import androidx.lifecycle.viewModelScope
import com.google.gson.JsonObject
import com.elmerio.features.menuTheme.menu.MenuFragment
import com.elmerio.features.store.productDetails.ProductDetailsViewModel
import com.elmerio.models.BaseModel
import com.elmerio.models.GiftModel
import com.elmerio.models.ResponseModel
import app.action.ShowSuccessMessage
import app.ralbeZa.lambdas.LoadingState
import app.util.ElmerioUtils
import kotlinx.coroutines.launch

class ProductDetailsCallback(private val viewModel: ProductDetailsViewModel, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        when (kind) {
            // A null gift payload submits nothing.
            0 -> { val resp = arg as ResponseModel<*>; (resp.data as GiftModel?)?.let { gift -> viewModel.submitDelegate(GetGiftInformation(gift)) } }
            1 -> {
                val productId = (arg as Number).toLong()
                // Adding to cart suspends, so it runs in a new coroutine on viewModelScope and
                // this callback returns before the cart is saved.
                viewModel.viewModelScope.launch { addToCartCoroutine(viewModel, productId) }
            }
            2 -> {
                val resp = arg as ResponseModel<*>
                viewModel.dispatchAction(ShowSuccessMessage(resp.message))
                viewModel.sendDelegate(LoadingState)
                // Menu-themed builds also publish true to MenuFragment's session observer.
                if (ElmerioUtils.isMenuTheme()) MenuFragment.sessionObserver.publish(true)
            }
            // Unlike kind 2, the message comes from the payload's BaseModel, so a null payload
            // gives a null message.
            3 -> { val resp = arg as ResponseModel<*>; viewModel.dispatchAction(ShowSuccessMessage((resp.data as BaseModel?)?.message)) }
            4 -> {
                val baseModel = arg as BaseModel
                viewModel.dispatchAction(ShowSuccessMessage(baseModel.message))
                viewModel.submitDelegate(EmptyHolderA)
            }
            5 -> {
                val resp = arg as ResponseModel<*>
                viewModel.dispatchAction(ShowSuccessMessage(resp.message))
                // A null payload or a missing filePath key gives an empty path, which is still
                // submitted.
                val jsonObj = resp.data as JsonObject?
                val path = jsonObj?.get("filePath")?.asString ?: ""
                viewModel.submitDelegate(OnUploadFileSuccess(path))
            }
            else -> {
                // Any unlisted kind, negatives included, lands here: the same path extraction as
                // kind 5 but with no success message.
                val resp = arg as ResponseModel<*>
                val jsonObj = resp.data as JsonObject?
                val path = jsonObj?.get("filePath")?.asString ?: ""
                viewModel.submitDelegate(OnUploadImageOptionSuccess(path))
            }
        }
    }
}
