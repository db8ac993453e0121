package app.pageinfo

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import media.Dimension
import widget.BaseWidget
import city.CityViewHolder
import adapters.MixedListAdapter
import app.api.AuthRegistrationLambda
import app.api.EmitParsedResponseAlt
import app.databinding.ProductDetailsBinding3 as ProductActionBinding
import bindings.ViewQuantityItemBinding as QuantityItemBinding
import app.details.ProductDetailsViewHolder
import app.details.ProductDetailsViewHolder2
import app.details.ProductOptionsViewHolder
import app.listener.AnimationHolder
import app.listener.OptionHolder
import app.listener.Presenter
import app.listener.PresenterHolder
import app.productoptions.listeners.ProductListHolder
import app.productoptions.listeners.ProductViewHolder
import app.ui.callbacks.MultiActionLambda
import app.ui.checkout.IconButtonViewHolder
import app.util.ElmerioUtils
import com.elmerio.R
import com.elmerio.bases.BaseViewModel
import com.elmerio.features.authentication.registerNewUser.RegisterNewUserFragment
import com.elmerio.features.store.cart.SelectedDatesSheetFragment
import com.elmerio.features.store.pageInfo.PageInfoFragment
import com.elmerio.features.store.productDetails.ProductDetailsDigitalCardsSheetFragment
import com.elmerio.features.store.productDetails.subControllers.InstallmentsBottomSheetFragment
import com.elmerio.features.store.productDetails.subControllers.MoreProductDetailsSheetFragment
import com.elmerio.features.store.productDetails.subControllers.ProductGroupSheetFragment
import com.elmerio.features.store.productDetails.subControllers.QuickOrderSheetFragment
import com.elmerio.features.store.productDetails.subControllers.customFields.CustomFieldsSheetFragment
import com.elmerio.features.store.productDetails.subControllers.giftingSystem.GiftingSystemSheetFragment
import com.elmerio.models.AuthModel
import com.elmerio.views.CartTotalView
import com.elmerio.views.CustomToast
import com.elmerio.views.FiltersView
import com.elmerio.views.widgets.ElmerioTextView
import kotlinx.coroutines.flow.flow
import selection.SelectionParameters
import selection.SelectionParametersBuilder

class ClickDispatcher(private val owner: Any, private val id: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (id) {
            0 -> { // PageInfoFragment
                val fragment = owner as PageInfoFragment
                val languageWords = fragment.languageWords
                val commentsStrings = languageWords.blocks.comments as HashMap<String, Any?>
                fragment.navigateToDestinationWithDefaults(
                    R.id.commentsFragment,
                    Bundle().apply {
                        putLong("itemId", fragment.pageId.toLong())
                        putBoolean("is_product", false)
                        putString("arg_title", commentsStrings["title"] as String)
                    }
                )
            }
            1 -> { // ProductDetailsDigitalCardsSheetFragment
                val fragment = owner as ProductDetailsDigitalCardsSheetFragment
                fragment.dismissAllowingStateLoss()
            }
            2 -> { // ProductActionBinding
                val binding = owner as ProductActionBinding
                binding.recyclerView.scrollToPosition(0)
                binding.toolbarLayout.appBarLayout.apply { setExpanded(true) }
            }
            3 -> { // IconButtonViewHolder
                val holder = owner as IconButtonViewHolder
                holder.listener?.invoke(v)
            }
            4 -> { // ProductDetailsViewHolder
                val holder = owner as ProductDetailsViewHolder
                holder.optionsAdapter?.invoke()
            }
            5 -> { // ProductOptionsViewHolder
                val holder = owner as ProductOptionsViewHolder
                holder.toggleListener?.invoke(true)
            }
            6 -> { // ProductDetailsViewHolder2
                val holder = owner as ProductDetailsViewHolder2
                holder.installmentCallback?.invoke()
            }
            7 -> { // Presenter
                Presenter.handleClick(owner as Presenter)
            }
            8 -> { // PresenterHolder
                val holder = owner as PresenterHolder
                val presenter = holder.presenter
                val featureSet = presenter.featureSet
                if (featureSet != null && (featureSet as BaseWidget).isAtLeast(29)) {
                    val resources = presenter.resources
                    val current = (presenter.featureSet as Dimension).getSelectionParameters()
                    val builder = SelectionParametersBuilder(current)
                    builder.setType(1)
                    builder.setMode(1)
                    val updated = SelectionParameters(builder)
                    (presenter.featureSet as Dimension).setSelectionParameters(updated)
                    presenter.options.items[1] = resources.getString(2132017304)
                    presenter.dialog.dismiss()
                }
            }
            9 -> { // OptionHolder
                val holder = owner as OptionHolder
                val position = holder.bindingAdapterPosition
                val presenter = holder.presenter
                val anchorView = presenter.anchorView
                if (position == 0) {
                    presenter.selectOption(presenter.optionOne, anchorView)
                } else if (position == 1) {
                    presenter.selectOption(presenter.optionTwo, anchorView)
                } else {
                    presenter.dialog.dismiss()
                }
            }
            10 -> { // PresenterHolder
                val holder = owner as PresenterHolder
                val presenter = holder.presenter
                val featureSet = presenter.featureSet
                if (featureSet != null && (featureSet as BaseWidget).isAtLeast(29)) {
                    val current = (presenter.featureSet as Dimension).getSelectionParameters()
                    val builder = SelectionParametersBuilder(current)
                    builder.setType(3)
                    builder.offset = -3
                    val updated = SelectionParameters(builder)
                    (presenter.featureSet as Dimension).setSelectionParameters(updated)
                    presenter.dialog.dismiss()
                }
            }
            11 -> { // AnimationHolder
                val holder = owner as AnimationHolder
                holder.reset()
                if (v.id == R.id.shadowLoadingWithoutButton) {
                    holder.shadowAnimator.start()
                } else if (v.id == R.id.imageView) {
                    holder.imageAnimator.start()
                }
            }
            12 -> { // ProductViewHolder
                val holder = owner as ProductViewHolder
                holder.variantListener?.invoke(null)
            }
            13 -> { // ProductListHolder
                val holder = owner as ProductListHolder
                holder.actionListener?.invoke()
            }
            14 -> { // Activity: open the app's system settings page
                val activity = owner as Activity
                val context = activity
                val intent = Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
                val uri = Uri.fromParts("package", context.packageName, null)
                intent.setData(uri)
                context.startActivity(intent)
            }
            15 -> { // InstallmentsBottomSheetFragment
                val fragment = owner as InstallmentsBottomSheetFragment
                fragment.dismissAllowingStateLoss()
            }
            16 -> { // MoreProductDetailsSheetFragment
                val fragment = owner as MoreProductDetailsSheetFragment
                fragment.dismissAllowingStateLoss()
            }
            17 -> { // ProductGroupSheetFragment
                val fragment = owner as ProductGroupSheetFragment
                fragment.dismissAllowingStateLoss()
            }
            18 -> { // QuickOrderSheetFragment
                val fragment = owner as QuickOrderSheetFragment
                fragment.dismissAllowingStateLoss()
            }
            19 -> { // CustomFieldsSheetFragment
                val fragment = owner as CustomFieldsSheetFragment
                fragment.dismissAllowingStateLoss()
            }
            20 -> { // ElmerioTextView
                val textView = owner as ElmerioTextView
                val context = textView.context
                ElmerioUtils.openUrl(context, "")
            }
            21 -> { // SelectedDatesSheetFragment
                val fragment = owner as SelectedDatesSheetFragment
                fragment.dismissAllowingStateLoss()
            }
            22 -> { // MixedListAdapter
                owner as MixedListAdapter
            }
            23 -> { // GiftingSystemSheetFragment
                val fragment = owner as GiftingSystemSheetFragment
                fragment.dismissAllowingStateLoss()
            }
            24 -> { // RegisterNewUserFragment
                val fragment = owner as RegisterNewUserFragment
                val isMobile = fragment.authModel.authType == AuthModel.TabType.Mobile
                val binding = fragment.binding
                if (binding != null) {
                    val firstName = binding.firstNameInput.text.toString()
                    val lastName = binding.lastNameInput.text.toString()
                    val emailView = binding.emailView
                    val phoneView = binding.phoneNumberView
                    var boundLeft = true
                    if (isMobile) {
                        if (!emailView.isValidEmail()) {
                            val settings = fragment.settingsManager
                            boundLeft = !settings.isEmailRequired()
                        }
                    } else {
                        val data = phoneView.countryPicker
                        boundLeft = data.isValidFullNumber
                    }
                    if (boundLeft && firstName.length > 0 && lastName.length > 0) {
                        if (isMobile) {
                            val emailText = emailView.data.email
                            fragment.authModel.email = emailText
                        } else {
                            fragment.authModel.mobile = phoneView.getData().mobile
                            fragment.authModel.countryCode = phoneView.getData().countryCode
                            fragment.authModel.countryKey = phoneView.getData().countryKey
                        }
                        val viewModel = fragment.viewModel
                        val model = fragment.authModel
                        val repo = viewModel.authRepository
                        val registration = EmitParsedResponseAlt(
                            AuthRegistrationLambda(repo, model, firstName, lastName, null),
                            null
                        )
                        BaseViewModel.launchSafely(viewModel, flow(registration), onSuccess = MultiActionLambda(viewModel, 7)::invoke)
                    } else {
                        fragment.binding?.errorView?.visibility = View.VISIBLE
                    }
                }
            }
            25 -> { // CartTotalView
                val cartTotal = owner as CartTotalView
                cartTotal.onAddToCart?.invoke()
            }
            26 -> { // CustomToast
                (owner as CustomToast).dismissSafely(0)
            }
            27 -> { // FiltersView
                val filtersView = owner as FiltersView
                filtersView.onFiltersClick?.invoke(filtersView.filters)
            }
            28 -> { // QuantityItemBinding
                val binding = owner as QuantityItemBinding
                binding.quantityInput.selectAll()
            }
            else -> { // CityViewHolder
                val holder = owner as CityViewHolder
                holder.onCitySelected?.invoke()
            }
        }
    }
}
