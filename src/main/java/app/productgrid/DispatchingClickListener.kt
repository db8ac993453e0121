/*
 * Turns one click into one of many actions, chosen by the numeric kind given at construction. Each
 * branch casts target and payload to the exact types it expects, so whoever builds a listener must
 * pair the kind with matching objects or the click throws a ClassCastException. Many branches just
 * pass the payload to a nullable callback on an adapter, view holder or fragment, which makes the
 * click do nothing when that callback is unset. Others check form input (quick order, login,
 * coupon, order options) before calling a view model, or open URLs and date or time dialogs. The
 * listener keeps no state of its own and reads its three constructor values again on every click.
 */
package app.productgrid

import adapters.InstallmentsAdapter
import adapters.ProductListAdapter
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Context
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import app.action.ApplicationErrorEvent
import app.pageinfo.DispatchLambda as ViewModelResultHandler
import app.cart.holders.StyledItemViewHolder
import app.categories.adapters.BrandAdapter
import app.databinding.SheetFragmentAddCuoponBinding as FragmentAddCouponBinding
import app.databinding.SheetFragmentBranchesBinding as FragmentBranchesSheetBinding
import app.databinding.LoginBinding as FragmentLoginBinding
import app.databinding.VerificationBinding as FragmentVerificationBinding
import app.databinding.SheetFragmentQuickOrderBinding as GenericSource
import app.databinding.SheetFragmentCartOrderOptionsBinding as OrderOptionsHolder
import app.details.ProductDetailsViewHolder2 as ProductAvailabilityHolder
import app.details.ProductDetailsViewHolder
import app.extensions.hideKeyboard
import app.localization.getWord as translate
import app.productoptions.listeners.ProductListHolder
import app.productoptions.listeners.ProductViewHolder
import app.offers.viewholders.FreeProductViewHolder as ProductClickHolder
import app.cart2.ReservationsBottomSheet
import app.store.viewholders.ProductImagesViewHolder
import app.ui.categories.SimpleCategoryHolder
import app.ui.checkout.BrandLogoViewHolder
import app.util.StoragePermissions
import app.util.openUrl
import com.elmerio.domain.responseHandler.ApplicationError
import com.elmerio.features.authentication.login.LoginFragment
import com.elmerio.features.authentication.verification.VerificationFragment
import com.elmerio.features.ralbeZaFragment.branches.BranchesSheetFragment
import com.elmerio.features.store.cart.subControllers.AddCouponSheetFragment
import com.elmerio.features.store.cart.subControllers.OrderOptionsSheetFragment
import com.elmerio.features.store.productDetails.subControllers.DigitalProductDetailsSheetFragment
import com.elmerio.features.store.productDetails.subControllers.QuickOrderSheetFragment
import com.elmerio.features.store.productDetails.subControllers.customFields.CustomFieldsSheetFragment
import com.elmerio.models.Brand
import com.elmerio.models.CartModel
import com.elmerio.models.CustomCategoriesModel
import com.elmerio.models.Product
import com.elmerio.models.ProductDetails
import com.elmerio.models.SettingsModel
import com.elmerio.views.MaintenanceView
import com.elmerio.views.timeInputView.DateView
import com.elmerio.views.timeInputView.TimeView
import com.elmerio.views.widgets.ElmerioButtonView
import com.elmerio.views.widgets.ElmerioTextView
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.launch

/**
 * Click listener shared by many screens: [kind] selects the handler, while [target] and
 * [payload] carry the values that handler works on.
 */
class DispatchingClickListener(
    val kind: Int,
    val target: Any?,
    val payload: Any?,
) : View.OnClickListener {

    /**
     * Builds a kind-11 listener, so a click calls perms with checkRequest; the function goes in
     * target and the list in payload, matching the casts in branch 11.
     */
    constructor(perms: (ArrayList<*>) -> Unit, checkRequest: ArrayList<*>) : this(11, perms, checkRequest)

    override fun onClick(view: View) {
        // Any kind not listed, negative numbers included, falls to the final branch, which expects
        // a SimpleCategoryHolder target.
        when (kind) {
            0 -> {
                // Hands the product to the adapter's item callback; a null callback leaves the
                // click without effect.
                val it = target as ProductsAdapter
                it.onItemClick?.invoke(payload as Product)
            }
            1 -> {
                val it = payload as InstallmentsAdapter
                // A null installment ends the click without calling the adapter's callback.
                val installment = target as SettingsModel.Store.Settings.Installment?
                if (installment != null) {
                    it.placeholder?.invoke(installment)
                }
            }
            2 -> {
                val it = target as ProductListAdapter
                it.onImageClick?.invoke(payload as Product)
            }
            3 -> {
                // A missing video URL is passed as an empty string and a missing image type as
                // Video, so the handler gets two non-null values.
                val it = target as ProductImagesViewHolder
                (payload as ProductDetails.Image).let { image -> it.videoClickHandler?.invoke(image.videoUrl.orEmpty(), image.type ?: ProductDetails.ImageType.Video) }
            }
            4 -> {
                val it = target as BrandLogoViewHolder
                it.onBrandClick?.invoke(payload as Brand)
            }
            5 -> {
                // No action for this click.
            }
            6 -> {
                val it = target as ProductDetailsViewHolder
                it.onItemChanged?.invoke(payload as ArrayList<*>)
            }
            7 -> {
                // No action for this click.
            }
            8 -> {
                val it = target as ProductAvailabilityHolder
                it.viewExtended?.invoke(payload as ArrayList<*>)
            }
            9 -> {
                // More than three comments, for example four, calls skuListener with null; three
                // or fewer, or a null list counted as empty, calls selectionListener instead.
                val it = target as ProductDetails
                val itView = payload as ProductViewHolder
                if ((it.comments ?: ArrayList()).size > 3) itView.skuListener?.invoke(null)
                else itView.selectionListener?.invoke()
            }
            10 -> {
                // Uses the same threshold as kind 9: above three comments runs detailsAction,
                // otherwise scrollToComments.
                val it = target as ProductDetails
                val itView = payload as ProductListHolder
                if ((it.comments ?: ArrayList()).size > 3) itView.detailsAction?.invoke()
                else itView.scrollToComments?.invoke()
            }
            11 -> {
                // This cast checks only that target is a one-argument function; its parameter type
                // cannot be checked at runtime, which the suppression acknowledges.
                @Suppress("UNCHECKED_CAST")
                val perms = target as (ArrayList<*>) -> Unit
                perms(payload as ArrayList<*>)
            }
            12 -> {
                val it = target as DigitalProductDetailsSheetFragment
                it.onProductAction?.invoke(payload as ArrayList<*>)
            }
            13 -> {
                val it = target as GenericSource
                val itQuickOrder = payload as QuickOrderSheetFragment
                // Checks run in order and the first failure wins: with terms unchecked and the
                // name empty, only the terms message is reported. The email check applies only
                // when settings require an email.
                val error = when {
                    !it.cbTerms.isChecked -> itQuickOrder.getString(2132018011)
                    !(it.emailInput.isValid()) && itQuickOrder.settingsManager.isEmailRequired() -> itQuickOrder.languageWords.mobileApp.strings["incorrect_email"]
                    !(it.phoneInput.countryPicker.isValidFullNumber) -> itQuickOrder.languageWords.mobileApp.strings["incorrect_mobile"]
                    it.nameInput.text.isNullOrEmpty() -> itQuickOrder.languageWords.common.messages["required_fields"]
                    else -> null
                }
                // Request values come from the fragment's own binding; if that binding is null
                // nothing is sent and no error is shown.
                if (error == null) {
                    val dataBinding = itQuickOrder.binding
                    if (dataBinding != null) {
                        // The fragment's buttonAlertLazy value is passed as a Long together with
                        // the country ISO, full phone number, email and name.
                        itQuickOrder.createViewModel().notifyWhenAvailable(
                            dataBinding.phoneInput.countryIso,
                            dataBinding.phoneInput.getFullMobileNo(),
                            itQuickOrder.buttonAlertLazy as Long,
                            dataBinding.emailInput.data.email,
                            dataBinding.nameInput.text.toString())
                    }
                } else itQuickOrder.onAction(ApplicationErrorEvent(ApplicationError(error)))
            }
            14 -> {
                val it = target as ElmerioTextView
                // The payload string is opened as a URL through the text view's context.
                it.context.openUrl(payload as String)
            }
            15 -> {
                val it = target as CustomFieldsSheetFragment
                // The field key is saved on the fragment before the storage-permission launcher
                // starts.
                it.lastSelection = payload as String
                it.filePickerLauncher.launch(StoragePermissions.permissions)
            }
            16 -> {
                val it = target as LoginFragment
                val binding = payload as FragmentLoginBinding
                // isFirstLoad picks the login mode, true for phone and false for email, as
                // authModel below shows; the disabled notice appears when the active mode is
                // turned off.
                if (!it.emailLoginEnabled && !it.isFirstLoad ||
                    !it.phoneLoginEnabled && it.isFirstLoad) {
                    (it.binding)?.tvLoginDisabled?.visibility = View.VISIBLE
                } else {
                    (it.binding)?.tvLoginDisabled?.visibility = View.GONE

                    val termsCheckBox = binding.cbTermsAndCondition
                    // The terms box blocks only when it is not GONE: VISIBLE and checked passes,
                    // VISIBLE and unchecked fails, and INVISIBLE fails even when checked, since
                    // the first clause is then true.
                    if ((termsCheckBox.visibility != View.VISIBLE ||
                                !termsCheckBox.isChecked) &&
                        termsCheckBox.visibility != View.GONE)
                        it.onAction(ApplicationErrorEvent(ApplicationError(it.getString(2132018011))))
                    else {
                        val viewModel = it.viewModel
                        val authModel =
                            if (it.isFirstLoad) binding.phoneLoginView.getData() else binding.emailLoginView.data
                        // The login call runs through launchSafely, and its result goes to a
                        // dispatch handler created with code 20, the view model and the same auth
                        // model.
                        viewModel.launchSafely(
                            viewModel.authRepository.login(authModel),
                            { ViewModelResultHandler(20, viewModel, authModel)(it) })
                    }
                }
            }
            17 -> {
                val it = target as NavController
                it.currentDestination
                // Pops back to the previous destination in the navigation graph.
                it.navigateUp()
            }
            18 -> {
                val it = target as ReservationsBottomSheet
                // The payload list is handed unchanged to the sheet's callback.
                it.onShowReservationsClick?.invoke(payload as ArrayList<String>)
            }
            19 -> {
                val it = target as MaintenanceView
                val itView = payload as ElmerioButtonView
                val baseURL = it.appData.baseURL
                // Without a base URL in the app data the button does nothing.
                if (baseURL != null) itView.context.openUrl(baseURL)
            }
            20 -> {
                // The tapped Product is converted to ProductDetails before it reaches
                // detailsListener.
                val it = target as ProductClickHolder
                it.detailsListener?.invoke(
                    (payload as Product).convertProductModelToProductDetails())
            }
            21 -> {
                val it = target as FragmentVerificationBinding
                val itVerification = payload as VerificationFragment
                // The keyboard is hidden first, then the PIN text is copied into the fragment's
                // authModel, so verifyCode sends the code just typed.
                hideKeyboard(it.pinView)
                itVerification.authModel.code = it.pinView.text.toString()
                itVerification.viewModel.verifyCode(
                    itVerification.authModel, false)
            }
            22 -> {
                val it = payload as StyledItemViewHolder
                // A loyalty program with a prize calls onSelect; a null program or one without a
                // prize calls onClick.
                val itLoyaltyProgram = target as CartModel.LoyaltyProgram?
                if (itLoyaltyProgram?.prize != null) it.onSelect?.invoke()
                else it.onClick?.invoke()
            }
            23 -> {
                val it = target as FragmentAddCouponBinding
                val itAddCoupon = payload as AddCouponSheetFragment
                // An empty coupon field leaves the sheet open; a code goes to the cart, which applies it.
                if (it.couponInput.text.toString().trim().isNotEmpty()) {
                    itAddCoupon.onApplyCoupon?.invoke(it.couponInput.text.toString().trim())
                    // The sheet closes only after the code is handed on; allowing state loss lets
                    // the dismiss go through even after state has been saved.
                    itAddCoupon.dismissAllowingStateLoss()
                }
            }
            24 -> {
                val it = target as OrderOptionsSheetFragment
                val binding = payload as OrderOptionsHolder
                val productOptions = it.productOptions
                if (productOptions != null) {
                    // Options are checked in list order and the method returns at the first
                    // required one not filled, so one click shows one error, such as the option
                    // name in parentheses followed by the translated word for required.
                    for (option in productOptions) {
                        val selectedOption = it.selectionsByCartItem[option.cartItemId]?.find { selected ->
                            selected.id == option.id
                        }
                        // Optional options are never checked; for required ones a selected value
                        // that is neither a String nor an ArrayList, null included, counts as
                        // filled.
                        if (option.required == true) {
                            val value = selectedOption?.value
                            // A required option needs a selection that is neither an empty text nor an empty list.
                            val isFilled = it.selectionsByCartItem.containsKey(option.cartItemId) &&
                                    selectedOption != null && when (value) {
                                is String -> value.isNotEmpty()
                                is ArrayList<*> -> value.isNotEmpty()
                                else -> true
                            }
                            if (!isFilled) {
                                it.onAction(
                                    ApplicationErrorEvent(ApplicationError("(${option.name}) ${
                                        it.languageWords.translate(
                                            "required")}")))
                                return
                            }
                        }
                    }
                    // Only when every required option passes is the whole selection map sent to
                    // the cart view model and the refresh spinner turned on.
                    val cartViewModel = it.createViewModel()
                    val selections = it.selectionsByCartItem
                    val selectedOptions = it.getSelectedOptions()
                    run {
                        cartViewModel.updateOrderOptions(selections)
                    }
                    binding.refreshLayout.isRefreshing = true
                }
            }
            25 -> {
                val it = target as BrandAdapter
                it.listener?.invoke(payload as CustomCategoriesModel.CategorySettings)
            }
            26 -> {
                // The picker opens on today's date and reports the chosen date to the DateView,
                // which serves as its date-set listener.
                val dateView = payload as DateView
                val calendar = Calendar.getInstance()
                val year = calendar[Calendar.YEAR]
                val month = calendar[Calendar.MONTH]
                val day = calendar[Calendar.DAY_OF_MONTH]
                val datePickerDialog: DatePickerDialog = DatePickerDialog(target as Context,
                    2132082992,
                    dateView,
                    year,
                    month,
                    day)
                // One calendar is reused for both bounds; each parse overwrites its time before
                // timeInMillis is read.
                val futureCalendar = Calendar.getInstance()

                // Bound strings must match the pattern yyyy-MM-dd HH:mm:ss; toDateTime sets the
                // latest selectable day.
                if (!dateView.productOption?.toDateTime.isNullOrEmpty()) {
                    futureCalendar.time =
                        SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
                            .parse(dateView.productOption?.toDateTime)

                    datePickerDialog.datePicker.maxDate = futureCalendar.timeInMillis
                }
                if (!dateView.productOption?.fromDateTime.isNullOrEmpty()) {
                    futureCalendar.time =
                        SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
                            .parse(dateView.productOption?.fromDateTime)

                    datePickerDialog.datePicker.minDate = futureCalendar.timeInMillis
                }else{
                    if(dateView.productOption?.isBirthDate == false)
                        datePickerDialog.datePicker.minDate = calendar.timeInMillis
                }
                // For a birth date the maximum becomes now, replacing any toDateTime bound set
                // above.
                if(dateView.productOption?.isBirthDate == true)
                    datePickerDialog.datePicker.maxDate = calendar.timeInMillis
                datePickerDialog.show()
            }
            27 -> {
                // The time picker starts at the current hour and minute in 12-hour mode, since the
                // last argument is false, and reports to the TimeView.
                val calendar = Calendar.getInstance()
                val hour = calendar[Calendar.HOUR_OF_DAY]
                val minute = calendar[Calendar.MINUTE]
               TimePickerDialog(target as Context,
                    2132082992,
                    payload as TimeView,
                    hour,
                    minute,
                    false).show()
            }
            28 -> {
                val it = target as BranchesSheetFragment
                // With no branch selected the click does nothing and the button is not put into
                // its loading state.
                it.selectedBranch?.let { storeScope ->
                    val btnConfirm = (payload as FragmentBranchesSheetBinding).btnConfirm
                    btnConfirm.setLoading(true, true)
                    // Selection runs in a coroutine tied to the fragment's lifecycle, so it is
                    // cancelled if the fragment is destroyed.
                    it.lifecycleScope.launch {
                        branches.selectScope(it, storeScope)
                    }
                }
            }
            else -> {
                val it = target as SimpleCategoryHolder
                // Passes the category settings payload to the holder's item callback.
                it.onItemClick?.invoke(payload as CustomCategoriesModel.CategorySettings)
            }
        }
    }
}
