/*
 * Routes every click from many unrelated screens through one `View.OnClickListener`, where the
 * integer `caseIndex` picks a branch that interprets `owner` and `payload`. Each branch casts both
 * values to the types it expects and then either forwards the payload to a callback held by the
 * owner or runs a small piece of screen logic such as validation, a rating submission or
 * navigation. The constructors only arrange these three values, so whoever builds the listener
 * must pair each index with matching owner and payload types. A mismatch compiles but throws
 * `ClassCastException` when the view is clicked.
 */
package app.ui.categories

import app.action.ApplicationErrorEvent as ShowErrorAction

import app.ui.adapters.MultiTypeAdapter as ClickableItemAdapter

import android.graphics.Color
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.RecyclerView.ViewHolder

import app.databinding.SheetFragmentForceUpdateMobileBinding as ForceUpdateMobileNumberSheetBinding
import app.databinding.RatingDetailsBinding2 as FragmentRatingDetailsBinding
import app.databinding.NotifyMeSheetBinding
import app.databinding.SheetFragmentColorSelectionBinding as SelectColorSheetBinding

import brands.BrandClickHandler

import callbacks.ItemClickHandler

import app.home.sections.CategoryBannerViewHolder
import app.home.sections.CategoryGridViewHolder
import app.home.sections.CategoryItemViewHolder

import clicks.ClickDispatcher

import com.google.android.gms.maps.model.LatLng
import com.elmerio.R
import com.elmerio.domain.responseHandler.ApplicationError
import com.elmerio.features.ralbeZaFragment.forceUpdateMobileNumber.ForceUpdateMobileNumberSheetFragment
import com.elmerio.features.menuTheme.hostMenu.HostMenuFragment
import com.elmerio.features.store.loyaltyProgram.subControllers.HowToEarnPointsSheetFragment
import com.elmerio.features.store.notifyMe.NotifyMeSheetFragment
import com.elmerio.features.store.orderDetails.OrderDetailsFragment
import com.elmerio.features.store.productOptions.subControllers.SelectColorBottomSheetFragment
import com.elmerio.features.store.ratingDetails.RatingDetailsFragment
import com.elmerio.models.BaseModel
import com.elmerio.models.Brand
import com.elmerio.models.Currency
import com.elmerio.models.CustomCategoriesModel
import com.elmerio.models.LoyaltyProgram
import com.elmerio.models.OrderDetails
import com.elmerio.models.OrderDetailsRating
import com.elmerio.models.Product
import com.elmerio.models.ProductOption
import com.elmerio.models.StoreAbout
import com.elmerio.models.StoreScope
import com.elmerio.models.appArchitecture.SchemaModel
import com.elmerio.views.CustomToast
import com.elmerio.views.widgets.ElmerioTextView

import app.adapters.MixedItemAdapter as CurrencyAdapter

import app.ratingdetails.MyViewHolder as FileUploadFailedEvent

import filterlist.FilterNameClickHandler

import app.filter.RangeFilterViewHolder as FilterChipAdapter

import handlers.ResponseCallback

import app.util.StoreSettingsReader as SettingsState
import app.util.openUrl
import app.util.codePointToString as resolveString

import loyalty.LoyaltyActionView as EarnPointsAdapter
import loyalty.PrizeItemView as PrizesAdapter

import toast.ToastType

import androidx.core.os.bundleOf as argumentsOf

import app.loyalty.ui.ProductGridViewHolder as ProductsSectionHolder

import productoptions.CheckableOptionAdapter
import productoptions.OptionValueAdapter

import productpicker.SelectableProductHolder

import app.review.listeners.RatingStep

import results.ResultCallback

import app.home.adapter.SupportedItemsAdapter as SchemaOptionAdapter

import app.scopes.ScopeAdapter

import storedetails.StoreDetailsAdapter

import storeinfo.StoreAboutClickHandler

import video.BannerView as VideoPlayerView

import ui.hideKeyboard

// Shared click listener; caseIndex selects how owner and payload are handled.
class SwitchClickListener(val caseIndex:Int, val owner:Any?, val payload:Any?) : View.OnClickListener {

    /**
     * Reorders the arguments so the holder becomes `owner` and the category becomes `payload`,
     * with `case` as the index; only indexes whose branch casts a holder and a `CustomCategory`
     * fit this constructor.
     */
    public constructor(category: CustomCategoriesModel.CustomCategory,holder: ViewHolder,case:Int) : this(case, holder, category)

    /**
     * A row of MultiTypeAdapter's selected options (kind 0 colour, 1 text): the click runs the
     * adapter's no-argument clickCallback, which opens the options again.
     */
    public constructor(adapter: ClickableItemAdapter, kind: Int) : this(-1 - kind, adapter, null)


    /**
     * `view` is used only by index 11, which passes it on to the wrapped listener; every other
     * branch ignores it.
     */
    override fun onClick(view: View?) {
        // Indexes -1 and -2 come from the adapter constructor, 0 to 28 are listed explicitly, and
        // every other value, such as -3 or 29, falls to the final branch.
        when(caseIndex) {
            -1, -2 -> (((owner as ClickableItemAdapter).clickCallback) as (() -> Any?)?)?.invoke()
            0->{val e=owner as CategoryDesignHolder;val f=payload as CustomCategoriesModel.CustomCategory
                    e.listener?.invoke(f)}
            1->{val e=owner as ScopeAdapter;val f=payload as StoreScope
                    e.onClearListener?.invoke(f)}
            // Nothing happens when the category has no settings; otherwise the holder's callback
            // receives the settings object.
            2->{val f=payload as CustomCategoriesModel.CustomCategory;val e=owner as CategoryBannerViewHolder
                if(f.settings!=null)
                    e.callback?.invoke(f.settings!!)}
            3->{val f=payload as CustomCategoriesModel.CustomCategory;val e=owner as CategoryGridViewHolder
                // Only collapsible categories toggle, and `isOpened` on the shared category object
                // records the state, so it survives rebinding of the holder. For example, an
                // opened category is closed on the next click: the separator is hidden and the
                // adapter gets an empty list.
                if(f.settings?.collapsible==true){
                    if(f.isOpened){
                        f.isOpened = false
                        e.binding.viewSeparatorHorizontal.visibility = View.GONE
                        e.binding.ivArrow.text = resolveString(59982)
                        e.adapter.submitList(arrayListOf())
                    }else {
                        f.isOpened = true
                        e.binding.viewSeparatorHorizontal.visibility = View.VISIBLE
                        e.binding.ivArrow.text = resolveString(60024)
                        // A collapsible category without items opens to an empty list.
                        e.adapter.submitList(f.settings?.items
                            ?: arrayListOf())
                    }
                }else{
                    // A non-collapsible category only hides the separator; `isOpened` and the list
                    // are left unchanged.
                    e.binding.viewSeparatorHorizontal.visibility = View.GONE
                }}
            4->{val f=payload as CustomCategoriesModel.CustomCategory;val e=owner as CategoryItemViewHolder
                if(f.settings!=null)
                    e.callback?.invoke(f.settings!!)}
            5->{val e=owner as OptionValueAdapter;val f=payload as ProductOption
                    e.onOptionClick?.invoke(f.id,f.name)}
            6->{val e=owner as CheckableOptionAdapter;val f=payload as ProductOption
                    // The third argument is always `false` here.
                    e.mapListener?.invoke(f.id,f.name,false)}
            7->{val e=owner as ForceUpdateMobileNumberSheetBinding;val f=payload as ForceUpdateMobileNumberSheetFragment
                // The mobile number is sent only when the picker reports a valid full number;
                // otherwise the click does nothing.
                if(e.phoneNumberView.countryPicker.isValidFullNumber) {
                    val value = f.createViewModel() as com.elmerio.features.ralbeZaFragment.forceUpdateMobileNumber.ForceUpdateMobileNumberViewModel
                    val model = e.phoneNumberView.getData()
                    // The request runs through `launchSafely`, and the submitted model is handed
                    // to the `ResultCallback` with index 15 so the result handler can use it.
                    value.launchSafely(value.authRepository.updateMobileNumber(model), ResultCallback(15, value, model))
                }}
            8->{val e=owner as SelectColorSheetBinding;val f=payload as SelectColorBottomSheetFragment
                // The typed text is prefixed with "#", so the user enters only the digits.
                val hexColorCode:String="#"+e.colorCodeInput.text
                         var isValid=true
                 // `Color.parseColor` throws for formats it cannot read, and the flag records
                 // that. For example, "ff0000" becomes "#ff0000", which parses, while "zz" becomes
                 // "#zz", which throws and leaves the callback uncalled.
                 try {Color.parseColor(hexColorCode)}catch (e:Exception){isValid=false}
                     if(isValid )
                         // The callback receives the string with its "#" prefix, not the parsed
                         // int.
                         f.callback?.invoke(hexColorCode)}
            9->{val e=owner as FilterChipAdapter;val f=payload as BaseModel.Filter
                    e.filterState?.invoke(f)}
            10->{val e=owner as FilterNameClickHandler;val f=payload as BaseModel.Filter
                    e.invoke(f)}
            11->{val e=owner as ClickDispatcher
                (payload as View.OnClickListener).onClick(view)
                    e.dispatch(1)}
            12->{val e=owner as VideoPlayerView;val f=payload as String
                    e.argVideoStartPlaying?.invoke(f)}
            13->{val e=owner as FragmentRatingDetailsBinding;val f=payload as RatingDetailsFragment
                // The ordinal of the rating stepper's current step picks what is sent: 0 rates the
                // store, 1 rates shipping and 2 rates the products.
                when (e.lytRatingDoneAction.currentStep.ordinal) {
                    // Each step does nothing when the binding's `rating` is null.
                    0 -> {
                        e.rating?.let {
                        val r=e.layoutRateStore
                            // A zero star rating blocks the step and asks the fragment to flag the
                            // store stars.
                            if (r.ratingBar.rating == 0f){
                                f.validateRatingStars(RatingStep.RateStore)
                            }else{
                                // The local rating model is updated before the request is sent,
                                // and the `?.` skips this when it has no store entry.
                                it.store?.feedback = OrderDetailsRating.Feedback(
                                    comment = r.feedbackInput.text.toString(),
                                    rate = r.ratingBar.rating
                                )
                                f.viewModel.updateReview(
                                    f.orderId,
                                    r.feedbackInput.text.toString(), r.ratingBar.rating
                                )
                            }
                        }
                    }
                    1 -> {
                        e.rating?.let {
                            val r=e.layoutRateShipping
                            if (r.ratingBar.rating == 0f) {
                                f.validateRatingStars(RatingStep.RateShipping)
                            } else {
                                // Shipping feedback is stored locally in the same way as store
                                // feedback before it is sent.
                                it.shipping?.feedback =
                                    OrderDetailsRating.Feedback(
                                        comment = r.feedbackInput.text.toString(),
                                        rate = r.ratingBar.rating
                                    )
                                // A missing shipping company or company id is sent as 0L.
                                f.viewModel.addReview(
                                    f.orderId,
                                    r.feedbackInput.text.toString(),
                                    r.ratingBar.rating, it.shipping?.company?.id?:0L
                                )
                            }
                        }
                    }

                    // Any other step ordinal matches no branch, so the click then does nothing.
                    2 -> {
                        // Submit ratings for all products

                        val products = f.productAdapter.items

                        // Only submit if every product has a rating
                        if (products != null && products.none { (it.feedback?.rating ?: 0f) == 0f }) {
                            // A null payload from the adapter is sent as an empty list.
                            f.viewModel.saveRatingItems(
                                f.orderId,
                                f.productAdapter.buildRatingsPayload() ?: arrayListOf()
                            )
                        } else {
                            // Show an error message if the list is missing or any product is unrated
                            val fragmentManager = f.childFragmentManager
                            val ratingWords = f.languageWords.pages.rating
                            // The word lookups are cast to `String`, so a missing key throws. The
                            // "(:item)" placeholder in the template is replaced with the
                            // "products" word.
                            val message = (ratingWords["rate_product_stars"] as String).replace(
                                "(:item)",
                                ratingWords["products"] as String
                            )
                            // The toast gets its message and type as arguments before it is shown
                            // in the fragment's child manager.
                            val toast = CustomToast()
                            val bundle = Bundle()
                            bundle.putString("message", message)
                            bundle.putSerializable("type", ToastType.DANGER)
                            toast.arguments = bundle
                            toast.show(fragmentManager, "MessagesDialog")
                        }
                    }
                }}
            // The same adapter type appears in several branches; each one casts `clickCallback` to
            // the handler type it expects, so the index must match the callback that was stored.
            14->{val e=owner as ClickableItemAdapter;val f=payload as Brand
            (e.clickCallback as BrandClickHandler?)?.invoke(f)}
            15->{val e=owner as FileUploadFailedEvent;val f=payload as OrderDetailsRating.RatingProductModel
                    // A rating item without a product or product id reports 0L.
                    e.onProductClick?.invoke(f.product?.id ?: 0L)}
            16->{val e=owner as EarnPointsAdapter;val f=payload as LoyaltyProgram.Point
                    e.onActionClick?.invoke(f)}
            17->{val e=owner as PrizesAdapter;val f=payload as LoyaltyProgram.PrizeItem
                    e.onPrizeActionClicked?.invoke(f)}
            18->{val e=owner as ProductsSectionHolder;val products=payload as ArrayList<Product>
            }
            // `userLocation` is assigned, and may be null, before the permission request is
            // launched.
            19->{val e=owner as HowToEarnPointsSheetFragment
                    e.userLocation = payload as LatLng?
                    e.permissionLauncher.launch( e.locationPermissions)
                }
            20->{val e=owner as ElmerioTextView;
                val f=payload as HostMenuFragment;
                // A view without a context makes the click do nothing. A null base URL is passed
                // on as an empty string.
                e.context?.run {
                            this.openUrl(f.appData.baseURL?:"")
                }}
            21->{val e=owner as SelectableProductHolder;val product=payload as Product
                    // The icon's visibility serves as the selection state. A hidden (`GONE`) icon
                    // selects the product; a visible or invisible icon makes the callback receive
                    // null, which deselects it.
                    if(e.binding.selectedIcon.visibility == View.GONE){ e.callback?.invoke(product) } else {  e.callback?.invoke(null) } }
            22->{val e=owner as NotifyMeSheetBinding;val f=payload as NotifyMeSheetFragment
                // Email is checked first, and only when email notification is enabled; the phone
                // is checked only when SMS is enabled. The first failure shows its message, and
                // nothing is sent.
                if (!e.emailView.isValid() && (f.availabilityNotify.email == true))
                    f.onAction(ShowErrorAction(ApplicationError(f.languageWords.mobileApp.strings["incorrect_email"])))
                else if (!e.phoneNumberView.countryPicker.isValidFullNumber && f.availabilityNotify.sms == true)
                    f.onAction(ShowErrorAction(ApplicationError(f.languageWords.mobileApp.strings["incorrect_mobile"])))
                else {
                    // The keyboard is hidden before the data is read and the form is submitted.
                    e.phoneNumberView.hideKeyboard()
                    val data = e.phoneNumberView.getData()
                    val value = f.createViewModel()
                    // The product id is sent as a one-element list; a null country code or mobile
                    // is sent as "".
                    value.launchSafely(value.productsRepository.submitContactForm(
                        arrayListOf(f.productId.toLong()),
                        data.countryCode ?: "", data.mobile ?: "", e.emailView.data.email, ""
                    ), ResponseCallback(value,27))}
        }
            23->{val e=owner as CurrencyAdapter;val f=payload as Currency
                    (e.clickCallback as ItemClickHandler?)?.invoke(f)}
            24->{val e=owner as SchemaOptionAdapter;val f=payload as SchemaModel.Supported
                    e.selectionListener?.invoke(f)}
            // Indexes 25 and 26 take the same owner and payload types and differ only in which
            // handler type `clickCallback` must have.
            25->{val e=owner as ClickableItemAdapter;val f=payload as StoreAbout
                    (e.clickCallback as StoreAboutClickHandler?)?.invoke(f)}
            26->{val e=owner as ClickableItemAdapter;val f=payload as StoreAbout
                    (e.clickCallback as ItemClickHandler?)?.invoke(f)}
            27->{val e=owner as OrderDetailsFragment;val f=payload as OrderDetails
                // A missing "digital" word fails the cast. A missing digital content URL and order
                // id fall back to "" and 0L.
                e.navigateToDestination(R.id.digitalFilesFragment, argumentsOf(
                        "arg_title" to (e.languageWords.pages.orders["digital"] as String),
                        "invoiceUrl" to (f.urls?.digitalContentUrl() ?: ""),
                        "orderId" to (f.id ?: 0L)
                    ))}
            // The certificate is read through a chain of nullable fields; a null anywhere along
            // the chain sends "".
            28->{val e=owner as StoreDetailsAdapter;(e.onCertificateClick)?.invoke((payload as SettingsState).settingsModel?.store?.storeSettings?.taxSettings?.certificate ?: "") }
            else -> {val e=owner as StoreDetailsAdapter;val url=payload as String
                    // The fallback branch also casts, so an unmatched index with a
                    // non-`StoreDetailsAdapter` owner or a non-`String` payload throws.
                    e.onUrlClick?.invoke(url)}
        }
    }

}
