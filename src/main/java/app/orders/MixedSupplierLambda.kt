/*
 * Bundles many small no-argument suppliers into one Function0 whose invoke switches on caseIndex
 * and casts target to whatever that case expects. Most cases call another supplier held in target
 * and cast its result to ViewModelStoreOwner. The rest build text from target, clear a wallet
 * loading flag or test a popup. A target of the wrong type for its index is not caught when the
 * object is constructed. It fails with ClassCastException only when invoke runs.
 */
package app.orders

import androidx.lifecycle.ViewModelStoreOwner
import app.action.LoadingStateEvent
import com.elmerio.features.store.orders.sections.PriceView
import com.elmerio.features.store.wallet.WalletViewModel
import com.elmerio.features.store.wallet.subControllers.WalletGiftCardBottomSheet

class MixedSupplierLambda : Function0<Any?> {
    // Selects which of the merged lambda bodies runs on the captured target
    val caseIndex: Int
    val target: Any?

    constructor(target: Any?, caseIndex: Int) {
        this.caseIndex = caseIndex
        this.target = target
    }

    /**
     * Fixes the case to 9, so invoke appends triggerPoint's text to a fixed prefix.
     */
    constructor(manager: xb.s_2, triggerPoint: yb.f_2) {
        caseIndex = 9
        target = triggerPoint
    }

    override fun invoke(): Any? {
        return when (this.caseIndex) {
            0 -> (target as TrackingUrlLambda).invoke() as ViewModelStoreOwner
            1 -> (target as Function0<*>).invoke() as ViewModelStoreOwner
            // String concatenation uses the target's toString, so the result is the fixed prefix
            // followed by that text.
            2 -> "Core__RemoteLogManager setupLogger() : " + (target as C9.f_2)
            3 -> "SDKDebugger_1.3.0_DebuggerViewModelFactory create(): "
            4 -> (target as Function0<*>).invoke() as ViewModelStoreOwner
            5 -> (target as Function0<*>).invoke() as ViewModelStoreOwner
            6 -> (target as Function0<*>).invoke()
            7 -> (target as xa.e_2).f + " create(): scaling close button."
            8 -> (target as xa.j_2).g + " create(): will create video view"
            9 -> "TriggerEvaluator_1.3.2_CampaignPathManager doesPathExistForCampaign() : triggerPoint = " + (target as yb.f_2)
            10 -> "TriggerEvaluator_1.3.2_ModuleCacheManager getPendingEvents() :"
            11 -> (target as Function0<*>).invoke() as ViewModelStoreOwner
            12 -> {
                val viewModel = target as WalletViewModel
                // Case 12 sets isLoading to false and also sends LoadingStateEvent(false) through
                // submitDelegate, so the field and the event both report not-loading, then returns
                // Unit.
                viewModel.isLoading = false
                viewModel.submitDelegate(LoadingStateEvent(false))
                Unit
            }
            13 -> {
                val popup = target as y1.q_2
                // True only when both lookups are non-null; && skips the size call when the first
                // lookup is null.
                y1.q_2.d(popup) != null && popup.getPopupContentSize_bOM6tXw() != null
            }
            14 -> (target as Function0<*>).invoke() as ViewModelStoreOwner
            15 -> (target as Function0<*>).invoke() as ViewModelStoreOwner
            16 -> {
                val client = target as Ng.G_2
                (client.c as String) + " onReceivedError() : for campaign: " + (client.b as Ba.j_2).a
            }
            17 -> (target as Function0<*>).invoke() as ViewModelStoreOwner
            // Takes one snapshot of the currency StateFlow's current value rather than observing
            // it; a value that is not a String throws.
            18 -> ((target as PriceView).currencyDataStore.state.currency as kotlinx.coroutines.flow.StateFlow<*>).value as String
            19 -> (target as Function0<*>).invoke() as ViewModelStoreOwner
            20 -> target as WalletGiftCardBottomSheet
            else -> (target as MixedSupplierLambda).invoke() as ViewModelStoreOwner
        }
    }
}
