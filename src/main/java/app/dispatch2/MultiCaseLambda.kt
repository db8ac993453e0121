/*
 * Implements one zero-argument lambda class whose behaviour is picked by an integer selector, with
 * two captured objects cast to whatever the chosen case needs. Many cases return a ViewModel
 * provider factory, preferring a lazily resolved owner and falling back to a fragment. Others
 * build log message strings, close cart sheets and refresh or reset screens, mark navigation
 * transitions complete, or build a name-to-index map. The secondary constructor fixes selector 3
 * for navigation use. Callers must pair each selector with target and argument of the expected
 * types, since most cases cast them unchecked and throw ClassCastException on a mismatch.
 */
package app.dispatch2

import Hi.g_2
import Ji.v_2
import Ji.w_2
import Ki.c_2
import kotlinx.coroutines.flow.StateFlow
import app.cart.CartFragmentAction
import app.cart.WaitForCartAssign
import app.cart2.ProductOptionsViewHolder
import app.ralbeZa.lambdas.CartUpdateEvent
import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavigatorState
import android.os.Bundle
import android.util.Log
import android.view.View
import com.elmerio.features.authentication.hostLoginSheet.HostLoginSheetFragment
import com.elmerio.features.authentication.login.LoginFragment
import com.elmerio.features.authentication.loginBySocial.LoginBySocialFragment
import com.elmerio.features.authentication.logoutDialog.LogoutConfirmationBottomSheetFragment
import com.elmerio.features.authentication.registerNewUser.RegisterNewUserFragment
import com.elmerio.features.authentication.registrationWebView.RegistrationWebViewFragment
import com.elmerio.features.authentication.singupSuccessDialog.SignupSuccessBottomSheetFragment
import com.elmerio.features.store.cart.CartFragment
import com.elmerio.features.store.cart.SelectedDatesSheetFragment
import com.elmerio.features.store.cart.subControllers.OrderOptionsSheetFragment
import com.elmerio.features.store.cart.subControllers.SpecialPriceSheetFragment
import com.elmerio.features.store.cart.subControllers.SpecialPriceSuccessSheetFragment
import com.elmerio.features.store.productDetails.subControllers.customFields.CustomFieldsSheetFragment
import com.elmerio.features.store.productDetails.subControllers.giftingSystem.GiftingSystemSheetFragment
import com.elmerio.models.ProductDetails
import kotlin.jvm.internal.Lambda
import org.json.JSONObject
import kotlinx.coroutines.launch
import androidx.lifecycle.lifecycleScope

/**
 * Lambda whose body is chosen by [selector]; [target] and [argument] are the captured values.
 */
class MultiCaseLambda(
    private val selector: Int,
    private val target: Any?,
    private val argument: Any?
): Lambda<Any?>(0), () -> Any? {

    /**
     * The when result is the lambda's value, so action cases yield Unit and message cases yield a
     * String. A selector with no case, such as 99, lands in the else branch and is treated as the
     * signup-success factory case.
     */
    override fun invoke(): Any? {
        return when (selector) {

        // Argument must be a Lazy. If its resolved value has a default factory, that factory is
        // returned straight out of invoke. Otherwise the target fragment's own factory is used.
        0 -> ((argument as Lazy<*>).value as? HasDefaultViewModelProviderFactory)
            ?.let { return it.defaultViewModelProviderFactory }
            ?: ((target as HostLoginSheetFragment).defaultViewModelProviderFactory)

        // When c is already set it is returned as is. Otherwise a fresh v_2 is built on every call
        // from the argument string and the size of b, and each entry of b is passed to k by name
        // with false.
        2 -> {
            val index = (target as w_2)
            val enumIndex = index.c
                ?: run {
                    index.b.let { info ->
                        v_2(argument as String, info.size).apply {
                            info.forEach { k(it.name, false) }
                        }
                    }
                }
            enumIndex
        }

        // Target is the navigator state and argument is the fragment whose view model is being
        // cleared.
        3 -> {
            val _this = target.let { it as NavigatorState }
            // A local extension is used so that this inside the log message refers to the
            // fragment, not the lambda.
            fun Fragment.markTransitionsComplete() {
                // d's value is cast unchecked to Iterable of NavBackStackEntry, so a non-iterable value fails
                // here with ClassCastException.
                for (entry in (_this.transitionsInProgress as StateFlow<*>).value as Iterable<NavBackStackEntry>) {
                    // The check uses level 2 (Log.VERBOSE) under the FragmentManager tag, while
                    // the message itself is written under FragmentNavigator.
                    if (Log.isLoggable("FragmentManager", 2)) {
                        Log.v("FragmentNavigator", "Marking transition complete for entry $entry due to fragment " + "$this viewmodel being cleared")
                    }
                    // Every entry in the snapshot read above is marked complete, whichever
                    // fragment it belongs to.
                    _this.markTransitionComplete(entry)
                }
            }
            (argument as Fragment).markTransitionsComplete()
        }

        // This and the other string cases only format argument into a message. They have no side
        // effects and accept a null argument, which prints as "null".
        13 -> "InApp_8.7.1_InAppRepository processCampaignsFailure() : Error: $argument"

        15 -> ((argument as Lazy<*>).value as? HasDefaultViewModelProviderFactory)
            ?.let { return it.defaultViewModelProviderFactory }
            ?: ((target as LogoutConfirmationBottomSheetFragment).defaultViewModelProviderFactory)

        // Builds the same kind of message as a template, appending argument's string form.
        24 -> StringBuilder("InApp_8.7.1_ApiManager appendOSTypeIfRequired(): Appending OS Type - ")
            .append(argument)
            .append(" to the request")
            .toString()

        // Argument must be the special-price sheet. The cart content is shown again, a cart-assign
        // wait is started in the sheet's lifecycle scope, and then the sheet is dismissed.
        7 -> {
            val cartFragment = target as CartFragment
            // The binding is read again after the null check, so the !! relies on it not changing
            // in between.
            if (cartFragment.binding?.root != null) {
                cartFragment.binding?.root!!.setVisibility(View.VISIBLE)
            }
            // The repository is read before launching, so the coroutine works with this instance.
            val store = cartFragment.cartRepository
            (argument as SpecialPriceSheetFragment).lifecycleScope.launch { WaitForCartAssign(store, CartFragmentAction(cartFragment, 0)).run() }
            (argument as SpecialPriceSheetFragment).dismissAllowingStateLoss()
        }

        19 -> "InApp_8.7.1_Marshaller nortaVanEventToContentValues(): $argument"

        // toString(4) pretty-prints the stored config with an indent of four spaces per level.
        17 -> "Core_RemoteConfigHandler loadConfig() : Stored Config: " + (argument as JSONObject).toString(4)

        11 -> ((argument as Lazy<*>).value as? HasDefaultViewModelProviderFactory)
            ?.let { return it.defaultViewModelProviderFactory }
            ?: ((target as SelectedDatesSheetFragment).defaultViewModelProviderFactory)

        9 -> {
            // The cart's loading view goes (the cart itself stays shown).
            (target as CartFragment).binding?.loadingView?.setVisibility(View.GONE)
            (argument as OrderOptionsSheetFragment).dismissAllowingStateLoss()
            // The cart is refreshed only after the sheet has been dismissed.
            val cartFragment2 = (target as CartFragment)
            cartFragment2.viewModel.refreshCart()
            // An explicit Unit makes this branch's value Unit instead of the refresh call's
            // result.
            Unit
        }

        18 -> "InApp_8.7.1_Marshaller nortaVanBatchToContentValues(): $argument"

        10 -> ((argument as Lazy<*>).value as? HasDefaultViewModelProviderFactory)
            ?.let { return it.defaultViewModelProviderFactory }
            ?: ((target as CartFragment).defaultViewModelProviderFactory)

        1 -> ((argument as Lazy<*>).value as? HasDefaultViewModelProviderFactory)
            ?.let { return it.defaultViewModelProviderFactory }
            ?: ((target as CustomFieldsSheetFragment).defaultViewModelProviderFactory)

        4 -> ((argument as Lazy<*>).value as? HasDefaultViewModelProviderFactory)
            ?.let { return it.defaultViewModelProviderFactory }
            ?: ((target as LoginFragment).defaultViewModelProviderFactory)

        22 -> "Core_CoreRepository syncReports() : Syncing reports: requestId: $argument"

        23 -> "InApp_8.7.1_ApiManager appendDeviceTypeIfRequired(): Appending Device Type - $argument to the request"

        26 -> "Core_LocalRepositoryImpl addOrUpdateAttribute() : Attribute: $argument"

        27 -> "Core_LocalRepositoryImpl addOrUpdateDeviceAttribute() : $argument"

        // The parent is told the cart changed before the success sheet is closed.
        8 -> {
            (target as CartFragment).sendActionToParent(CartUpdateEvent(true), false)
            val dismissArg = argument as SpecialPriceSuccessSheetFragment
            // If the sheet has no activity, the safe calls skip the reset_home_tabs result, but
            // the sheet is still dismissed. Bundle(0) is an empty bundle with zero initial
            // capacity.
            dismissArg.activity?.supportFragmentManager?.setFragmentResult("reset_home_tabs", Bundle(0))
            dismissArg.dismissAllowingStateLoss()
        }

        6 -> ((argument as Lazy<*>).value as? HasDefaultViewModelProviderFactory)
            ?.let { return it.defaultViewModelProviderFactory }
            ?: ((target as LoginBySocialFragment).defaultViewModelProviderFactory)

        // The product is passed to colorStyle only when a handler is set. Unit keeps the branch
        // value non-null either way.
        21 -> {
            (target as ProductOptionsViewHolder).colorStyle?.invoke(argument as ProductDetails)
            Unit
        }

        // Maps every element name (and each alternative name) to its element index.
        12 -> {
            // Argument must be a c_2 and target a g_2. Entries are stored through Li.l_2.f, not by
            // writing to the map directly.
            val selectorArg = argument as c_2
            val map = LinkedHashMap<String, Int>()
            val result = (target as g_2).let {
                // Lowercasing applies only when both conditions hold. It affects alternative names
                // and whether the element's own name is added at all.
                val lowercaseNames = selectorArg.a.m && it.e() == Hi.m_2.h
                // Runs once on the descriptor and argument before any element is read.
                Li.l_2.q(it, selectorArg)
                val elementCount = it.f()
                for (elementIndex in 0..<elementCount) {
                    // Alternative names are used only when an element carries exactly one Ki.w_2.
                    // With zero or two such entries, names() is not read and the element adds no
                    // alternatives.
                    val alternativeNames = (it.h(elementIndex) as Iterable<*>).filterIsInstance<Ki.w_2>().let { list ->
                        if (list.size == 1) list[0] else null
                    }?.names()
                    if (alternativeNames != null) {
                        for (alternativeName in alternativeNames) {
                            // For example, with lowercasing on, an alternative "Id" is stored as
                            // "id" for that element index.
                            val key = if (lowercaseNames) alternativeName.lowercase() else alternativeName
                            Li.l_2.f(map, it, key, elementIndex)
                        }
                    }
                    val elementName: String? = if (lowercaseNames) it.g(elementIndex).lowercase() else null
                    if (elementName != null) {
                        Li.l_2.f(map, it, elementName, elementIndex)
                    }
                }
                map
            }
            // An empty map is swapped for emptyMap(), so callers never get the new LinkedHashMap when
            // nothing was added.
            if (result.isEmpty()) emptyMap() else result
        }

        20 -> ((argument as Lazy<*>).value as? HasDefaultViewModelProviderFactory)
            ?.let { return it.defaultViewModelProviderFactory }
            ?: ((target as RegisterNewUserFragment).defaultViewModelProviderFactory)

        28 -> "InApp_8.7.1_ShowNortaVan displayNortaVanIfPossible() : payload: $argument"

        14 -> "InApp_8.7.1_InAppRepository updateCampaignStateForControlGroup() : Updating campaign state for id: $argument"

        25 -> ((argument as Lazy<*>).value as? HasDefaultViewModelProviderFactory)
            ?.let { return it.defaultViewModelProviderFactory }
            ?: ((target as RegistrationWebViewFragment).defaultViewModelProviderFactory)

        5 -> "InApp_8.7.1_InAppUserStateObserver onStateChange(): data: $argument"

        16 -> ((argument as Lazy<*>).value as? HasDefaultViewModelProviderFactory)
            ?.let { return it.defaultViewModelProviderFactory }
            ?: ((target as GiftingSystemSheetFragment).defaultViewModelProviderFactory)

        else -> ((argument as Lazy<*>).value as? HasDefaultViewModelProviderFactory)
            ?.let { return it.defaultViewModelProviderFactory }
            ?: ((target as SignupSuccessBottomSheetFragment).defaultViewModelProviderFactory)
        }
    }

    /**
     * Builds the selector-3 lambda with the navigator as target and the fragment as argument, so
     * invoke marks the navigator's in-progress transitions complete.
     */
    constructor(fragment: Fragment, entry: NavBackStackEntry, navigator: NavigatorState): this(3, navigator, fragment)

}
