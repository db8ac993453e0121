/*
 * Packs many unrelated small actions into one callable: each call site builds an instance with a
 * fixed caseIndex plus a target and a payload, and invoke casts those two to the types that case
 * needs and returns the result. Some cases build log message text, and many resolve a
 * ViewModelProvider.Factory from a lazily obtained owner. Others build a paging source or a sealed
 * serial descriptor, or trigger a draw, a navigation or a coroutine launch. No state is shared
 * between instances, and the fields never change after construction.
 */
package app.core

import androidx.lifecycle.lifecycleScope

import campaign.CampaignModule
import campaign.CampaignPathInfo as MessageResponseEvent
import app.productdetails.ProductDetailsLoadCoroutine

import kotlinx.coroutines.launch

import app.state.StateNotifier

/**
 * Shared lambda body for several call sites; [caseIndex] selects what [invoke] produces.
 */
class MultiPurposeLambda(
    val caseIndex: Int,
    val target: Any?,
    val payload: Any?
) : () -> Any? {

    /**
     * Fixes caseIndex at 29, which matches no explicit branch, so invoke takes the else branch and
     * formats current (stored as target) and previous (stored as payload) into the identity-update
     * message.
     */
    internal constructor(notifier: StateNotifier?, current: Map<*, *>?, previous: Map<*, *>?) : this(29, current, previous)

    /**
     * Opt-in is required because case 13 calls buildSerialDescriptor, which kotlinx.serialization
     * marks as an internal serialization API.
     */
    @OptIn(kotlinx.serialization.InternalSerializationApi::class)
    override fun invoke(): Any? = when (caseIndex) {
        // Cases 0 to 2 only build message strings. The cast makes a mismatched payload fail here
        // rather than print something misleading.
        0 -> "TriggerEvaluator_1.3.2_TriggerEvaluatorRepository getActiveCampaignsPathInfo() : module = ${payload as CampaignModule}"
        1 -> "TriggerEvaluator_1.3.2_TriggerEvaluatorRepository getActiveCampaignsPathInfo() : activeCampaignPaths = ${payload as java.util.ArrayList<*>}"
        2 -> "TriggerEvaluator_1.3.2_TriggerEvaluatorRepository saveCampaignForModule() : pathInfo = ${payload as MessageResponseEvent}"
        // Reading value forces the Lazy to initialize its owner. The owner's own default factory
        // is preferred when it provides one, and otherwise the fragment held in target supplies
        // its factory. Most later numbered cases repeat this pattern with a different fragment
        // class.
        3 -> (payload as kotlin.Lazy<*>).value.let { owner ->
            (owner as? androidx.lifecycle.HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                ?: (target as com.elmerio.features.store.pageInfo.PageInfoFragment).defaultViewModelProviderFactory
        }
        4 -> (payload as kotlin.Lazy<*>).value.let { owner ->
            (owner as? androidx.lifecycle.HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                ?: (target as com.elmerio.features.store.walletDetails.WalletDetailsFragment).defaultViewModelProviderFactory
        }
        // The !! throws NullPointerException if the type token yields no type. The flow coroutine
        // receives the repository from target, the String payload and a null third argument.
        5 -> app.api.CategoriesTypeToken().type.let { rawType ->
            app.action.ListPagingSource<Any>(
                rawType!!,
                app.api.CategoriesFlowCoroutine(target as app.api.StoreRepository, payload as String, null)
            )
        }
        6 -> (payload as kotlin.Lazy<*>).value.let { owner ->
            (owner as? androidx.lifecycle.HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                ?: (target as com.elmerio.features.store.blogs.BlogsFragment).defaultViewModelProviderFactory
        }
        7 -> (payload as kotlin.Lazy<*>).value.let { owner ->
            (owner as? androidx.lifecycle.HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                ?: (target as com.elmerio.features.store.paymentSheetFragment.PaymentSheetFragment).defaultViewModelProviderFactory
        }
        8 -> (payload as kotlin.Lazy<*>).value.let { owner ->
            (owner as? androidx.lifecycle.HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                ?: (target as com.elmerio.features.store.wishList.WishListFragment).defaultViewModelProviderFactory
        }
        9 -> (payload as kotlin.Lazy<*>).value.let { owner ->
            (owner as? androidx.lifecycle.HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                ?: (target as com.elmerio.features.store.productDetails.ProductDetailsDigitalCardsSheetFragment).defaultViewModelProviderFactory
        }
        // The launch is tied to the sheet fragment's lifecycleScope, so the work is cancelled when
        // that lifecycle is destroyed. The branch returns Unit at once, without waiting for the
        // load to finish.
        10 -> {
            (target as com.elmerio.features.store.allComments.subControllers.AllCommentsSheetFragment).lifecycleScope.launch {
                (payload as com.elmerio.features.store.productDetails.ProductDetailsFragment).ProductDetailsLoadCoroutine()
            }
            Unit
        }
        11 -> (payload as kotlin.Lazy<*>).value.let { owner ->
            (owner as? androidx.lifecycle.HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                ?: (target as com.elmerio.features.store.teldeTo.TeldeToFragment).defaultViewModelProviderFactory
        }
        12 -> (payload as kotlin.Lazy<*>).value.let { owner ->
            (owner as? androidx.lifecycle.HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                ?: (target as com.elmerio.features.store.brandDetails.BrandDetailsFragment).defaultViewModelProviderFactory
        }
        // Creates a SEALED polymorphic descriptor whose serial name is the target string, with no
        // type-parameter descriptors. Its element builder is a ValueSelector over the payload with
        // selector 1.
        13 -> kotlinx.serialization.descriptors.buildSerialDescriptor(
            target as String,
            kotlinx.serialization.descriptors.PolymorphicKind.SEALED,
            *arrayOf<kotlinx.serialization.descriptors.SerialDescriptor>(),
            builder = app.values.ValueSelector(payload as app.values.ValueSource, 1)
        )
        14 -> (payload as kotlin.Lazy<*>).value.let { owner ->
            (owner as? androidx.lifecycle.HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                ?: (target as com.elmerio.features.appPreviewQrCode.AppPreviewQrCodeFragment).defaultViewModelProviderFactory
        }
        15 -> {
            (target as app.drawing.DrawHost).onDraw(payload as app.drawing.DrawTarget)
            Unit
        }
        16 -> "Core_ActionNotifier notifyObservers() : Notifying observers - ${payload as app.notifier.InAppStateData}"
        17 -> (payload as kotlin.Lazy<*>).value.let { owner ->
            (owner as? androidx.lifecycle.HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                ?: (target as com.elmerio.features.authentication.hostLogin.HostLoginFragment).defaultViewModelProviderFactory
        }
        18 -> (payload as kotlin.Lazy<*>).value.let { owner ->
            (owner as? androidx.lifecycle.HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                ?: (target as com.elmerio.features.store.brands.BrandsFragment).defaultViewModelProviderFactory
        }
        19 -> (payload as kotlin.Lazy<*>).value.let { owner ->
            (owner as? androidx.lifecycle.HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                ?: (target as com.elmerio.features.store.productDetails.subControllers.CustomViewFromWebViewSheetFragment).defaultViewModelProviderFactory
        }
        20 -> (payload as kotlin.Lazy<*>).value.let { owner ->
            (owner as? androidx.lifecycle.HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                ?: (target as com.elmerio.features.store.productDetails.subControllers.DigitalProductDetailsSheetFragment).defaultViewModelProviderFactory
        }
        21 -> (payload as kotlin.Lazy<*>).value.let { owner ->
            (owner as? androidx.lifecycle.HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                ?: (target as com.elmerio.features.store.productDetails.subControllers.Image3dBottomSheetFragment).defaultViewModelProviderFactory
        }
        22 -> (payload as kotlin.Lazy<*>).value.let { owner ->
            (owner as? androidx.lifecycle.HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                ?: (target as com.elmerio.features.store.productDetails.subControllers.InstallmentsBottomSheetFragment).defaultViewModelProviderFactory
        }
        23 -> (payload as kotlin.Lazy<*>).value.let { owner ->
            (owner as? androidx.lifecycle.HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                ?: (target as com.elmerio.features.store.productDetails.subControllers.MoreProductDetailsSheetFragment).defaultViewModelProviderFactory
        }
        24 -> (payload as kotlin.Lazy<*>).value.let { owner ->
            (owner as? androidx.lifecycle.HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                ?: (target as com.elmerio.features.store.productDetails.subControllers.ProductGroupSheetFragment).defaultViewModelProviderFactory
        }
        25 -> (payload as kotlin.Lazy<*>).value.let { owner ->
            (owner as? androidx.lifecycle.HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                ?: (target as com.elmerio.features.store.productDetails.subControllers.ProductTagsBottomSheetFragment).defaultViewModelProviderFactory
        }
        26 -> (payload as kotlin.Lazy<*>).value.let { owner ->
            (owner as? androidx.lifecycle.HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                ?: (target as com.elmerio.features.store.productDetails.subControllers.QuickOrderSheetFragment).defaultViewModelProviderFactory
        }
        27 -> {
            (target as app.navigation.NavigationHelper).navigate(payload as androidx.navigation.NavBackStackEntry, false)
            Unit
        }
        // Case 28 uses the same text as case 16 except for the Core_StateNotifier tag, so the two
        // differ only in which notifier name appears in the log.
        28 -> "Core_StateNotifier notifyObservers() : Notifying observers - ${payload as app.notifier.InAppStateData}"
        else -> "Core_StateNotifier onUserIdentityUpdated() : current: ${target}, previous:${payload}"
    }
}
