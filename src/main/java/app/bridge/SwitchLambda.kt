/*
 * Packs many small zero-argument functions into one class. Each instance carries an integer id and
 * two captured values, and invoke() switches on the id to run one branch. Many ids build a
 * fallback ViewModelProvider.Factory for a fragment from a lazily resolved store owner. Others
 * build log message strings from the captured values, and ids 17 to 19 drive a bottom sheet's
 * settle, density or expand steps. Each branch casts owner and data to its own types, so a
 * mismatched id throws ClassCastException.
 */
package app.bridge

import android.os.Bundle
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import campaign.CampaignHolder
import com.moengage.hms.pushkit.MoEPushKitMessageService
import com.elmerio.features.menuTheme.hostBranches.HostBranchesFragment
import com.elmerio.features.menuTheme.hostMenu.HostMenuFragment
import com.elmerio.features.menuTheme.menu.MenuFragment
import com.elmerio.features.menuTheme.productsListRestaurant.ProductsListRestaurantFragment
import com.elmerio.features.store.loyaltyProgram.subControllers.ExchangePointsSheetFragment
import com.elmerio.features.store.loyaltyProgram.subControllers.HowToEarnPointsSheetFragment
import com.elmerio.features.store.loyaltyProgram.subControllers.SelectPrizeFragment
import com.elmerio.features.store.loyaltyProgram.subControllers.subControllers.LoyaltyPrizeDetailsFragment
import com.elmerio.features.store.map.MapFragment
import com.elmerio.features.store.notifications.NotificationsFragment
import com.elmerio.features.store.notifyMe.NotifyMeSheetFragment
import com.elmerio.features.store.selectCurrency.SelectCurrencySheetFragment
import com.elmerio.features.store.selectLanguage.SelectLanguageSheetFragment
import com.elmerio.features.store.settings.SettingsFragment
import app.coroutines.CoroutineLauncher
import app.dispatch.AppScope
import handler.LifecycleData
import kotlin.jvm.internal.Lambda
import app.payloads.CampaignPayload
import org.json.JSONObject
import app.session.EvaluationFailureReason
import app.session.SessionTerminationMeta
import sheet.BottomSheetState
import sheet.SheetExpandCoroutine
import sheet.SheetModel
import sheet.SheetValue
import model.Campaign
import androidx.compose.ui.unit.Density
import kotlinx.coroutines.launch

/** A function whose work is picked by [id]; [owner] and [data] are the values it captured. */
class SwitchLambda(
    @JvmField val id: Int,
    @JvmField val owner: Any?,
    @JvmField val data: Any?,
) : Lambda<Any?>(0), () -> Any? {

    // The first argument is not used.
    @Suppress("UNUSED_PARAMETER")
    constructor(ignored: Any?, owner: Any?, data: Any?, id: Int) : this(id, owner, data)

    /**
     * The result type depends on the id: a factory, a String, Unit or true, and callers must cast
     * it to what their id yields. Any id outside 0..28, negatives included, falls to the else
     * branch and yields the context log string.
     */
    override fun invoke(): Any? {
        // No state changes between calls except through the sheet branches, which write into the
        // captured owner.
        return when (id) {
            0 -> {
                // data must be a Lazy whose value is the ViewModelStoreOwner. Reading value here
                // resolves it, so the owner is looked up only when this function is invoked.
                val storeOwner = (data as Lazy<*>).value as ViewModelStoreOwner?
                val factoryOwner = storeOwner as? HasDefaultViewModelProviderFactory
                // For example, if the lazy owner implements HasDefaultViewModelProviderFactory,
                // its factory is returned. If it is a plain ViewModelStoreOwner or null, as? gives
                // null and the HostBranchesFragment held in owner supplies the factory instead.
                factoryOwner?.defaultViewModelProviderFactory
                    ?: (owner as HostBranchesFragment).defaultViewModelProviderFactory
            }
            // This is the same lookup as id 0, with an ExchangePointsSheetFragment as the fallback
            // owner.
            1 -> {
                val storeOwner = (data as Lazy<*>).value as ViewModelStoreOwner?
                val factoryOwner = storeOwner as? HasDefaultViewModelProviderFactory
                factoryOwner?.defaultViewModelProviderFactory
                    ?: (owner as ExchangePointsSheetFragment).defaultViewModelProviderFactory
            }
            // This is the same lookup as id 0, with a HowToEarnPointsSheetFragment as the fallback
            // owner.
            2 -> {
                val storeOwner = (data as Lazy<*>).value as ViewModelStoreOwner?
                val factoryOwner = storeOwner as? HasDefaultViewModelProviderFactory
                factoryOwner?.defaultViewModelProviderFactory
                    ?: (owner as HowToEarnPointsSheetFragment).defaultViewModelProviderFactory
            }
            // Ids 3 to 7, 9 to 12, 16 and 20 repeat the id 0 lookup. Only the fragment type that
            // owner must have changes.
            3 -> {
                val storeOwner = (data as Lazy<*>).value as ViewModelStoreOwner?
                val factoryOwner = storeOwner as? HasDefaultViewModelProviderFactory
                factoryOwner?.defaultViewModelProviderFactory
                    ?: (owner as SelectPrizeFragment).defaultViewModelProviderFactory
            }
            4 -> {
                val storeOwner = (data as Lazy<*>).value as ViewModelStoreOwner?
                val factoryOwner = storeOwner as? HasDefaultViewModelProviderFactory
                factoryOwner?.defaultViewModelProviderFactory
                    ?: (owner as HostMenuFragment).defaultViewModelProviderFactory
            }
            5 -> {
                val storeOwner = (data as Lazy<*>).value as ViewModelStoreOwner?
                val factoryOwner = storeOwner as? HasDefaultViewModelProviderFactory
                factoryOwner?.defaultViewModelProviderFactory
                    ?: (owner as LoyaltyPrizeDetailsFragment).defaultViewModelProviderFactory
            }
            6 -> {
                val storeOwner = (data as Lazy<*>).value as ViewModelStoreOwner?
                val factoryOwner = storeOwner as? HasDefaultViewModelProviderFactory
                factoryOwner?.defaultViewModelProviderFactory
                    ?: (owner as MenuFragment).defaultViewModelProviderFactory
            }
            7 -> {
                val storeOwner = (data as Lazy<*>).value as ViewModelStoreOwner?
                val factoryOwner = storeOwner as? HasDefaultViewModelProviderFactory
                factoryOwner?.defaultViewModelProviderFactory
                    ?: (owner as MapFragment).defaultViewModelProviderFactory
            }
            // owner supplies the tag prefix. A null token still concatenates and shows as the text
            // null.
            8 -> (owner as MoEPushKitMessageService).tag + " onNewToken() : Token " + (data as String?)
            9 -> {
                val storeOwner = (data as Lazy<*>).value as ViewModelStoreOwner?
                val factoryOwner = storeOwner as? HasDefaultViewModelProviderFactory
                factoryOwner?.defaultViewModelProviderFactory
                    ?: (owner as NotificationsFragment).defaultViewModelProviderFactory
            }
            10 -> {
                val storeOwner = (data as Lazy<*>).value as ViewModelStoreOwner?
                val factoryOwner = storeOwner as? HasDefaultViewModelProviderFactory
                factoryOwner?.defaultViewModelProviderFactory
                    ?: (owner as SelectCurrencySheetFragment).defaultViewModelProviderFactory
            }
            11 -> {
                val storeOwner = (data as Lazy<*>).value as ViewModelStoreOwner?
                val factoryOwner = storeOwner as? HasDefaultViewModelProviderFactory
                factoryOwner?.defaultViewModelProviderFactory
                    ?: (owner as ProductsListRestaurantFragment).defaultViewModelProviderFactory
            }
            12 -> {
                val storeOwner = (data as Lazy<*>).value as ViewModelStoreOwner?
                val factoryOwner = storeOwner as? HasDefaultViewModelProviderFactory
                factoryOwner?.defaultViewModelProviderFactory
                    ?: (owner as SelectLanguageSheetFragment).defaultViewModelProviderFactory
            }
            // Ids 13 to 15 ignore owner and append only data. Because the casts allow null, a null
            // payload prints as null.
            13 -> "PushBase_8.4.0_PushMessageListener customizeNotification() : Payload: " + (data as Bundle?)
            14 -> "PushBase_8.4.0_PushMessageListener customizeNotificationBuilder() : NotificationPayload: " + (data as CampaignPayload?)
            15 -> "PushBase_8.4.0_PushMessageListener handleCustomAction() : Custom action callback. Payload: " + (data as String?)
            16 -> {
                val storeOwner = (data as Lazy<*>).value as ViewModelStoreOwner?
                val factoryOwner = storeOwner as? HasDefaultViewModelProviderFactory
                factoryOwner?.defaultViewModelProviderFactory
                    ?: (owner as SettingsFragment).defaultViewModelProviderFactory
            }
            // Snaps the sheet to the anchor for the target value, then settles it.
            17 -> {
                val sheetModel = owner as SheetModel
                val dragScope = sheetModel.dragScope
                val anchors = sheetModel.anchors
                val targetValue = data as SheetValue
                // A NaN offset means the target has no usable anchor. In that case offset,
                // velocity and the animation job are left untouched, and only settle runs.
                val targetOffset = anchors.offsetOf(targetValue)
                if (!targetOffset.isNaN()) {
                    val state = dragScope.state
                    // Setting the offset together with zero velocity places the sheet exactly at
                    // the anchor with no leftover motion.
                    state.offsetState.floatValue = targetOffset
                    state.velocityState.floatValue = 0.0f
                    // Clears the model's reference to any animation job once the position has been
                    // written directly.
                    sheetModel.animationJob = null
                }
                // settle is called whether or not the snap happened, always with the same target
                // value.
                sheetModel.settle(targetValue)
                Unit
            }
            // Stores the density on the sheet state. A null data stores null.
            18 -> {
                (owner as BottomSheetState).density = data as Density?
                Unit
            }
            19 -> {
                val bottomSheetState = owner as BottomSheetState
                // The configured confirmValueChange must approve PartiallyExpanded before any
                // coroutine starts. Its result is cast to Boolean, so it must return one.
                if (bottomSheetState.config.confirmValueChange.invoke(SheetValue.PartiallyExpanded) as Boolean) {
                    val expandCoroutine = SheetExpandCoroutine(bottomSheetState, null)
                    // The expand coroutine is launched in the AppScope passed as data, bound to
                    // this sheet state.
                    CoroutineLauncher.launch(data as AppScope, null, null, expandCoroutine, 3)
                }
                // Returns true even when the change is refused, so the caller cannot tell whether
                // expansion started.
                true
            }
            // This is the same lookup as id 0, with a NotifyMeSheetFragment as the fallback owner.
            20 -> {
                val storeOwner = (data as Lazy<*>).value as ViewModelStoreOwner?
                val factoryOwner = storeOwner as? HasDefaultViewModelProviderFactory
                factoryOwner?.defaultViewModelProviderFactory
                    ?: (owner as NotifyMeSheetFragment).defaultViewModelProviderFactory
            }
            // Ids 21 to 28 build in-app log messages. Most casts allow null, so a missing payload
            // prints as null.
            21 -> "InApp_8.7.1_DeliveryLogger writeStatsToStorage() : Recorded Stats: " + (data as JSONObject?)
            // This cast is non-null, so a null data throws instead of printing.
            22 -> "InApp_8.7.1_Evaluator canShowInAppOnActivity() : InApp blocked on screen: " + (data as String)
            // owner must be a CampaignHolder, and data must be a non-null EvaluationFailureReason.
            23 -> "InApp_8.7.1_Evaluator getEligibleCampaignFromList() : Cannot show campaign: " +
                (owner as CampaignHolder).campaign.id + " reason: " + (data as EvaluationFailureReason).name
            24 -> "InApp_8.7.1_InAppController notifyLifecycleChange() : Notifying Listener with data: " + (data as LifecycleData?)
            25 -> "InApp_8.7.1_InAppController onSessionTerminated(): NortaVanSession terminated: " + (data as SessionTerminationMeta?)
            // The map's contents appear through its own toString, in insertion order for a
            // LinkedHashMap.
            26 -> "InApp_8.7.1_InAppController showTriggerInAppIfPossible() : " + (data as LinkedHashMap<*, *>?)
            // Here owner is the campaign itself and may be null. The set of data follows after a
            // comma.
            27 -> "InApp_8.7.1_TriggeredInAppHandler onCampaignEvaluationFailed() : " + (owner as Campaign?) + ", " + (data as Set<*>?)
            // Every id above 28 or below 0 reaches the else branch, which appends owner and data
            // as given, followed by a trailing space.
            28 -> "InApp_8.7.1_TriggeredInAppHandler onCampaignEvaluationSuccess() : " + (data as Map<*, *>?)
            else -> StringBuilder("InApp_8.7.1_Utils isCampaignValidInContext() : currentContext=")
                    .append(owner).append(", campaignContexts=").append(data).append(' ').toString()
        }
    }
}
