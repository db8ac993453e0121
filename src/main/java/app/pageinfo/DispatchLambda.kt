/*
 * Implements many small one-argument callbacks in a single class, with the integer branch choosing
 * the body and the receiver and payload holding the values that body needs. Most branches take a
 * click or result, hand it to a callback stored on an adapter, view holder, fragment or sheet, and
 * then often dismiss a sheet or hide the keyboard. Other branches open bottom sheets, place a
 * Compose layout at the origin, update paging load states or complete a future. Each branch casts
 * receiver, payload and argument to the types it expects, so a DispatchLambda built with
 * mismatched values fails only when invoked.
 */
package app.pageinfo

import com.elmerio.features.store.productDetails.ProductDetailsFragment as ProductActions
import adapters.ProductListAdapter
import app.databinding.MoreDetailsBinding
import app.databinding.CellSendCommentBinding as SendCommentBinding
import bindings.SheetFragmentWriteNoteBinding as WriteNoteBinding
import app.details.ProductDetailsViewHolder2
import ui.hideKeyboard as hideMyKeyboard
import app.frame.StateRecord
import app.ralbeZa.lambdas.GenerateCartBlock
import app.productdetails.ProductDetailsLambda
import app.sheets.SheetLambda
import app.util.ViewUtils
import effects.SharedFlowResult
import androidx.compose.ui.layout.Placeable as CartFlow
import androidx.compose.ui.layout.Placeable.PlacementScope as LayoutScope
import androidx.paging.CombinedLoadStates as LoadStateChange
import paging.LoadStateGroup
import paging.LoadStateHandler
import androidx.paging.LoadType as PagingLoadType
import paging.SuccessState
import scanner.QrScanner

import android.view.View

import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.core.os.bundleOf
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavHostController

import com.elmerio.features.authentication.login.LoginViewModel
import com.elmerio.features.ralbeZaFragment.RalbeZaViewModel
import com.elmerio.features.mainActivity.MainActivity
import com.elmerio.features.store.cart.CartFragment
import com.elmerio.features.store.cart.subControllers.WriteNoteSheetFragment
import com.elmerio.features.store.pageInfo.PageInfoFragment
import com.elmerio.features.store.productDetails.ProductDetailsFragment
import com.elmerio.features.store.productDetails.subControllers.DigitalProductDetailsSheetFragment
import com.elmerio.features.store.productDetails.subControllers.InstallmentsBottomSheetFragment
import com.elmerio.features.store.productDetails.subControllers.MoreProductDetailsSheetFragment
import com.elmerio.features.store.productDetails.subControllers.QuickOrderSheetFragment
import com.elmerio.features.store.productDetails.subControllers.giftingSystem.GiftingSystemSheetFragment
import com.elmerio.features.store.productOptions.ProductOptionSheetFragment
import com.elmerio.models.AuthModel
import com.elmerio.models.BlogArticle
import com.elmerio.models.Brand
import com.elmerio.models.CartModel
import com.elmerio.models.GenerateCart
import com.elmerio.models.Product
import com.elmerio.models.ProductDetails
import com.elmerio.models.Tag
import com.elmerio.views.SendCommentCell
import com.elmerio.views.widgets.ElmerioIcons

import java.util.ArrayList
import java.util.concurrent.CancellationException

import kotlin.NoWhenBranchMatchedException
import kotlin.jvm.internal.Lambda

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.launch

/**
 * One-argument function whose behaviour is selected by [branch]; [receiver] and [payload]
 * are the values captured for that branch.
 */
class DispatchLambda(
    @JvmField val branch: Int,
    @JvmField val receiver: Any?,
    @JvmField val payload: Any?,
) : Lambda<Any?>(1),
    Function1<Any?, Any?> {

    /**
     * Fixes the branch to 19, so invoking the result releases the scanner (if any) before the
     * scanned string reaches onResult.
     */
    constructor(receiver: QrScanner?, onResult: Function1<String, Unit>) : this(19, receiver, onResult)
    /**
     * Fixes the branch to 26; the binding comes first as a parameter but is stored as payload,
     * with the cell as receiver.
     */
    constructor(payload: SendCommentBinding, receiver: SendCommentCell) : this(26, receiver, payload)

    /**
     * Runs the body selected by branch and returns Unit, except branches 14, 15 and 24, which
     * return a value; any branch number not listed below, such as 29 or -1, runs the final else
     * body.
     */
    override fun invoke(arg: Any?): Any? {
        when (this.branch) {
            0 -> {
                // Clears the keyboard from the comment field before saving, so it closes whether
                // or not the save succeeds.
                val comment = arg as String
                val cell = this.receiver as SendCommentCell
                cell.binding.commentEdit.hideMyKeyboard()
                val fragment = this.payload as PageInfoFragment
                // A fresh call to createViewModel is made on each submit; the page id and
                // repository come from that instance and the fragment.
                val viewModel = fragment.createViewModel()
                val id = fragment.pageId
                val repository = viewModel.storeRepository
                // The save request is started through launchSafely together with a SquareViewType
                // built on the same view model.
                viewModel.launchSafely(repository.savePageText(id, comment), SquareViewType(viewModel, 2))
            }

            1 -> {
                val callback = (this.receiver as app.blog.adapter.BlogArticleAdapter).onItemClick
                // A missing click callback makes this a no-op rather than an error; the same null
                // check guards branches 4, 5, 6, 8 and 17.
                if (callback != null) {
                    callback.invoke(this.payload as BlogArticle)
                }
            }

            2 -> {
                val callback = (this.receiver as ProductDetailsFragment).onQuickOrderResult
                if (callback != null) {
                    // Reports success before dismissing; dismissAllowingStateLoss lets the
                    // dismissal go ahead even after the fragment's state has been saved.
                    callback.invoke(true)
                }
                (this.payload as QuickOrderSheetFragment).dismissAllowingStateLoss()
            }

            3 -> {
                // The flag only reaches the non-digital sheet; the digital sheet gets the product
                // alone.
                val fromProductDetails = arg as Boolean
                val productFragment = this.receiver as ProductDetailsFragment
                // isRalbeZa picks which sheet opens: the digital sheet, with its action callbacks
                // wired back to the page, or the generic more-details sheet.
                if (productFragment.isRalbeZa) {
                    val fragment = DigitalProductDetailsSheetFragment()
                    fragment.arguments = bundleOf(
                        "arg_product_details" to productFragment.product,
                    )
                    // Wires the sheet's own action to a SheetLambda over the sheet itself, while
                    // product and details actions go back to the page through branches 10 and 4 of
                    // ProductDetailsLambda.
                    fragment.onSheetAction = SheetLambda(fragment, 0)
                    // The page's callbacks (the payload is its sections' adapter, not the page).
                    val actions: ProductActions = productFragment
                    fragment.onProductAction = ProductDetailsLambda(actions, 10)
                    fragment.onDetailsAction = ProductDetailsLambda(actions, 4)
                    // Shown on the child fragment manager, so the sheet's lifecycle follows the
                    // product page rather than the activity.
                    fragment.show(productFragment.childFragmentManager, "DigitalProductDetailsSheetFragment")
                } else {
                    val fragment = MoreProductDetailsSheetFragment()
                    fragment.arguments = bundleOf(
                        "arg_product_details" to productFragment.product,
                        "arg_is_from_product_de" to fromProductDetails,
                    )
                    fragment.show(productFragment.childFragmentManager, "MoreProductDetailsSheetFragment")
                }
            }

            17 -> {
                // The adapter's callback is stored untyped and is cast here to accept a Brand;
                // branch 18 does exactly the same.
                val callback = (this.receiver as app.ui.adapters.MultiTypeAdapter).clickCallback as ((Brand) -> Any?)?
                if (callback != null) {
                    callback.invoke(this.payload as Brand)
                }
            }

            18 -> {
                val callback = (this.receiver as app.ui.adapters.MultiTypeAdapter).clickCallback as ((Brand) -> Any?)?
                if (callback != null) {
                    callback.invoke(this.payload as Brand)
                }
            }

            4 -> {
                val callback = (this.receiver as app.productgrid.ProductsAdapter).listener
                if (callback != null) {
                    callback.invoke(this.payload as Product)
                }
            }

            5 -> {
                val callback = (this.receiver as ProductListAdapter).onImageClick
                if (callback != null) {
                    callback.invoke(this.payload as Product)
                }
            }

            6 -> {
                val callback = (this.receiver as app.store.viewholders.ProductCellView).argProductClick
                if (callback != null) {
                    callback.invoke(this.payload as Product)
                }
            }

            7 -> {
                val tag = arg as Tag
                val tracker = this.receiver as app.analytics.AnalyticsTracker?
                if (tracker != null) {
                    // The analytics event, when a tracker is present, is sent before the tag
                    // callback runs, using the tag id as a string.
                    tracker.displayCategory(tag.id.toString(), "تفاصيل الطلب")
                }
                val callback = (this.payload as app.ui.checkout.AdapterViewHolder).firstCallback
                if (callback != null) {
                    callback.invoke(tag)
                }
            }

            8 -> {
                val callback = (this.receiver as app.ui.checkout.HorizontalListViewHolder).secondCallback
                if (callback != null) {
                    callback.invoke(this.payload as ArrayList<*>)
                }
            }

            9 -> {
                // A null installment gives a null name, which still goes into the bundle as the
                // installment_name argument.
                val code = (arg as com.elmerio.models.SettingsModel.Store.Settings.Installment?)?.name
                val context = (this.receiver as app.details.ProductDetailsViewHolder).binding.root.context
                // Walks from the view's context up to its activity; if that is not a MainActivity,
                // no sheet opens and nothing is reported.
                val fragmentManager = (ViewUtils.findActivity(context) as? MainActivity)?.supportFragmentManager
                if (fragmentManager != null) {
                    InstallmentsBottomSheetFragment().apply {
                        arguments = bundleOf(
                            "installment_name" to code,
                            "product_id" to (this@DispatchLambda.payload as ProductDetails).id,
                        )
                    }.show(fragmentManager, "InstallmentsBottomSheetFragment")
                }
            }

            10 -> {
                // Same flow as branch 9, with the context taken from the options view holder
                // instead.
                val code = (arg as com.elmerio.models.SettingsModel.Store.Settings.Installment?)?.name
                val context = (this.receiver as app.details.ProductOptionsViewHolder).binding.root.context
                val fragmentManager = (ViewUtils.findActivity(context) as? MainActivity)?.supportFragmentManager
                if (fragmentManager != null) {
                    InstallmentsBottomSheetFragment().apply {
                        arguments = bundleOf(
                            "installment_name" to code,
                            "product_id" to (this@DispatchLambda.payload as ProductDetails).id,
                        )
                    }.show(fragmentManager, "InstallmentsBottomSheetFragment")
                }
            }

            11 -> {
                // Same flow as branch 9, with the context taken from the second details view
                // holder.
                val code = (arg as com.elmerio.models.SettingsModel.Store.Settings.Installment?)?.name
                val context = (this.receiver as ProductDetailsViewHolder2).binding.root.context
                val fragmentManager = (ViewUtils.findActivity(context) as? MainActivity)?.supportFragmentManager
                if (fragmentManager != null) {
                    InstallmentsBottomSheetFragment().apply {
                        arguments = bundleOf(
                            "installment_name" to code,
                            "product_id" to (this@DispatchLambda.payload as ProductDetails).id,
                        )
                    }.show(fragmentManager, "InstallmentsBottomSheetFragment")
                }
            }

            12 -> {
                val brand = (this.receiver as ProductDetails).brand
                // A product without a brand skips the callback entirely, as does a missing
                // callback.
                if (brand != null) {
                    val callback = (this.payload as app.productoptions.listeners.ProductViewHolder).brandCallback
                    if (callback != null) {
                        callback.invoke(brand)
                    }
                }
            }

            13 -> {
                val fragment = MoreProductDetailsSheetFragment()
                // Always opens with the from-product-details flag set to false, unlike branch 3,
                // which forwards its argument.
                fragment.arguments = bundleOf(
                    "arg_product_details" to (this.receiver as DigitalProductDetailsSheetFragment).productDetails,
                    "arg_is_from_product_de" to false,
                )
                // The context comes from the binding's content layout, so the sheet opens on the
                // activity's manager, not a child manager.
                val context = (this.payload as MoreDetailsBinding).contentLayout.context
                val fragmentManager = (ViewUtils.findActivity(context) as? MainActivity)?.supportFragmentManager
                if (fragmentManager != null) {
                    fragment.show(fragmentManager, "MoreProductDetailsSheetFragment")
                }
            }

            14 -> {
                val navController = this.receiver as NavHostController
                val backStackEntry = this.payload as LifecycleOwner
                // Hands the navigation controller the given lifecycle owner, then returns a new
                // SharedFlowResult instead of Unit.
                navController.setLifecycleOwner(backStackEntry)
                return SharedFlowResult()
            }

            15 -> {
                // Returns a new producer built from the state record and the flow producer, with
                // the first constructor argument fixed at 1.
                return effects.ChannelFlowProducer(1, this.receiver as StateRecord<*>, this.payload as effects.FlowProducer)
            }

            16 -> {
                val attrStore = arg as attributes.AttributeStore
                // Both maps are stored whole under fixed keys; a put on an existing key goes by
                // the AttributeStore's own rules.
                attrStore.put("identities", this.receiver as Map<*, *>)
                attrStore.put("previousIdentities", this.payload as Map<*, *>)
            }

            19 -> {
                val result = arg as String
                (this.receiver as QrScanner?)?.release()
                (this.payload as Function1<String, Unit>).invoke(result)
            }

            20 -> {
                // The auth model is wrapped in an ActivationAction and passed to submitDelegate on
                // the login view model.
                val callback = auth.ActivationAction(this.payload as AuthModel)
                (this.receiver as LoginViewModel).submitDelegate(callback)
            }

            21 -> {
                val scope = arg as LayoutScope
                val config = this.payload as graphics.LayerConfig
                // Places the receiver at offset (0, 0) inside the given placement scope, applying
                // the layer block from the config.
                with(scope) { (this@DispatchLambda.receiver as CartFlow).placeWithLayer(0, 0, layerBlock = config.layerBlock) }
            }

            22 -> {
                val scope = arg as LayoutScope
                val props = this.payload as graphics.LayerProps
                // Same placement as branch 21, with the layer block taken from LayerProps.
                with(scope) { (this@DispatchLambda.receiver as CartFlow).placeWithLayer(0, 0, layerBlock = props.layerBlock) }
            }

            23 -> {
                val cartModel = arg as CartModel
                val self = this.receiver as CartFragment
                val fragment = this.payload as ProductOptionSheetFragment
                // The cart update is delivered before the options sheet closes, with true as the
                // second flag.
                self.handleAction(app.cart.GetCartItemsSuccess(cartModel, true))
                fragment.dismissAllowingStateLoss()
            }

            24 -> {
                val fromState = arg as LoadStateChange?
                val currentStates = fromState?.source ?: LoadStateGroup.Idle
                val remoteStates = fromState?.mediator
                val loadType = this.receiver as PagingLoadType
                val handler = this.payload as LoadStateHandler
                val success = SuccessState.Completed
                // The LoadType ordinal selects the slot to mark completed: REFRESH is 0, PREPEND
                // 1, APPEND 2. For example, APPEND copies the current states with append set to
                // Completed and keeps refresh and prepend.
                val newStates = when (loadType.ordinal) {
                    0 -> currentStates.copy(refresh = success)
                    1 -> currentStates.copy(prepend = success)
                    2 -> currentStates.copy(append = success)
                    else -> throw NoWhenBranchMatchedException()
                }
                // The handler gets the original change, the updated source states and the
                // untouched mediator states, and its result becomes the return value.
                return handler.applyState(fromState, newStates, remoteStates)
            }

            25 -> {
                val fileName = this.receiver as ElmerioIcons
                // Resets the gift image: hides the icon, empties the stored URL and deselects the
                // current attachment holder when there is one.
                fileName.visibility = View.GONE
                val fragment = this.payload as GiftingSystemSheetFragment
                fragment.giftImageUrl = ""
                (fragment.imagesAdapter.state as app.attachments.AttachmentViewHolder?)?.setSelected(false)
                // Passing null tells the sheet that no gifting image is selected now.
                fragment.handleAction(gifting.OnGiftingImageSelected(null))
            }

            26 -> {
                val binding = this.payload as SendCommentBinding
                // With an empty field nothing happens: the keyboard stays open and no callback
                // runs.
                if (binding.commentEdit.text.toString().isNotEmpty()) {
                    val cell = this.receiver as SendCommentCell
                    cell.binding.commentEdit.hideMyKeyboard()
                    // The text is read again here, before it is cleared, so the callback gets the
                    // full comment.
                    cell.argOnSendFeedbackClicked?.invoke(binding.commentEdit.text.toString())
                    binding.commentEdit.text?.clear()
                }
            }

            27 -> {
                val error = arg as Throwable?
                val handle = this.receiver as CallbackToFutureAdapter.Completer<Any?>
                if (error != null) {
                    // A cancellation cancels the future; any other error fails it with that
                    // throwable.
                    if (error is CancellationException) {
                        handle.setCancelled()
                    } else {
                        handle.setException(error)
                    }
                } else {
                    // getCompleted throws if the Deferred has not finished, so this path requires
                    // the payload to be complete when a null error arrives.
                    handle.set((this.payload as Deferred<*>).getCompleted())
                }
            }

            28 -> {
                val sheet = this.receiver as WriteNoteSheetFragment
                val callback = sheet.onNoteSaved
                // The note, order id, length limit and attachments are delivered only when a
                // listener is set, but the sheet is dismissed either way.
                if (callback != null) {
                    val orderId = sheet.orderId
                    val note = (this.payload as WriteNoteBinding).noteEdit.text.toString()
                    val maxLength = sheet.maxLength
                    callback.invoke(orderId, note, maxLength, sheet.attachments)
                }
                sheet.dismiss()
            }

            else -> {
                // Any Number is accepted and widened, so an Int 2 becomes 2L before being passed
                // on.
                val orientation = (arg as Number).toLong()
                val viewModel = this.receiver as RalbeZaViewModel
                val cartData = this.payload as GenerateCart
                // The cart generation runs as a coroutine in viewModelScope, so it is cancelled
                // when the view model is cleared.
                viewModel.viewModelScope.launch(block = GenerateCartBlock(cartData, viewModel, orientation))
            }
        }
        // Every branch that does not return earlier ends here and yields Unit.
        return Unit
    }
}
