/*
 * Serves many call sites through one function object whose branch is picked by caseIndex. Twelve
 * branches build log text from argument and sometimes owner, sixteen resolve a ViewModel factory,
 * and two run side effects and return Unit. Both owner and argument are typed Any and cast inside
 * each branch, so the caller must pair each index with the matching runtime types or invoke throws
 * ClassCastException. Nothing is computed until invoke runs.
 */
package app.shared

import android.media.MediaPlayer
import android.view.View
import android.widget.RelativeLayout
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import app.session.ViewAlignment
import app.meta.CampaignHolder
import com.elmerio.features.menuTheme.search.MenuSearchFragment
import com.elmerio.features.splash.SplashFragment
import com.elmerio.features.store.allComments.AllCommentsFragment
import com.elmerio.features.store.orderDetails.OrderDetailsFragment
import com.elmerio.features.store.orderDetails.subControllers.CancelOrderSheetFragment
import com.elmerio.features.store.orderDetails.subControllers.OrderInvoiceWebViewFragment
import com.elmerio.features.store.orderDetails.subControllers.OrderOptionDetailsSheetFragment
import com.elmerio.features.store.orderDetails.subControllers.OrderOptionsSheetFragment
import com.elmerio.features.store.orderDetails.subControllers.OrderProductOptionsSheetFragment
import com.elmerio.features.store.orderDetails.subControllers.OrderTrackingWebViewFragment
import com.elmerio.features.store.orders.OrdersFragment
import com.elmerio.features.store.settings.subControllers.SettingsCurrencySheetFragment
import com.elmerio.features.store.settings.subControllers.SettingsLanguageSheetFragment
import com.elmerio.features.store.settings.subControllers.SettingsOptionsSheetFragment
import com.elmerio.features.store.sortSheet.SortingSheetFragment
import com.elmerio.features.store.updateUserInfo.UpdateUserInfoFragment
import container.ContainerWidgetInfo
import dimension.ViewDimensions
import inapp.widget.ButtonWidget
import app.campaign.CampaignPayload
import model.Widget
import position.InAppPosition
import style.WidgetStyle
import video.InAppVideoWidget

// Log message producers and view-model factory producers; caseIndex picks the branch.
class InAppLogLambda(
    val caseIndex: Int,
    val owner: Any,
    val argument: Any
) : () -> Any? {

    /**
     * Every branch returns: log branches give a String, factory branches give the resolved
     * factory, and cases 5 and 13 give Unit, so callers read the result as Any?.
     */
    override fun invoke(): Any? {
        when (caseIndex) {
            0 -> {
                // Interpolation calls the payload's toString, so the detail shown depends on that
                // type.
                return "InApp_8.7.1_ViewBuilder getPayloadForCampaign() : Campaign Payload: ${argument as CampaignPayload}"
            }
            1 -> {
                // Reads campaignMeta.campaignId through the holder, so an argument of another type
                // fails the cast at this point.
                return "InApp_8.7.1_ViewHandler buildAndShowInApp() : Could not create view for in-app campaign ${(argument as CampaignHolder).campaignMeta.campaignId})"
            }
            2 -> {
                // The list is printed through ArrayList.toString as bracketed, comma-separated
                // elements.
                return "InApp_8.7.1_ViewHandler removeAutoDismissRunnable() : filtered cache ${argument as ArrayList<*>}"
            }
            3 -> {
                // The owner's default factory if it has one, else the fragment's own.
                return (argument as Lazy<ViewModelStoreOwner>).value.let {
                    // The is check yields the stored owner's default factory only when that owner
                    // implements HasDefaultViewModelProviderFactory, and null otherwise, which
                    // triggers the elvis fallback. For example, a Lazy holding a bare
                    // ViewModelStoreOwner resolves to the MenuSearchFragment's own factory.
                    // Reading value also initializes the Lazy on first use.
                    if (it is HasDefaultViewModelProviderFactory) it.defaultViewModelProviderFactory else null
                } ?: (owner as MenuSearchFragment).defaultViewModelProviderFactory
            }
            // Same lookup as case 3 with OrderDetailsFragment as the fallback. Cases 9 to 12, 15
            // to 22, 26 and 27 repeat it for other fragment types.
            4 -> {
                return (argument as Lazy<ViewModelStoreOwner>).value.let {
                    if (it is HasDefaultViewModelProviderFactory) it.defaultViewModelProviderFactory else null
                } ?: (owner as OrderDetailsFragment).defaultViewModelProviderFactory
            }
            5 -> {
                with(owner as v0.b_2) {
                    // Walks indices 0 until d in order, passing each e[i] to w on argument. When d
                    // is 0 or negative the range is empty and nothing is passed.
                    for (i in 0 until d) {
                        val event = e[i]
                        (argument as t0.t_2).w(event)
                    }
                }
                // Side-effect branches return Unit so the function still yields a value.
                return Unit
            }
            6 -> {
                // The with receiver supplies logTag, so the prefix comes from the
                // ContainerWidgetInfo instance rather than a fixed string.
                with(owner as ContainerWidgetInfo) {
                    return "$logTag createContainer() : Display type of widget is false. Will not create widget. ${argument as Widget}"
                }
            }
            7 -> {
                // Both ids are printed as raw ints; a view without an assigned id reports
                // View.NO_ID, which is -1.
                return "InApp_8.7.1_ViewEngineUtils handleBackPress() : will set back press handling, inAppView.id: ${(owner as RelativeLayout).id} focusView.id: ${(argument as View).id}"
            }
            8 -> {
                // Gravity is printed as its Int bit value, not decoded into named flags.
                return "InApp_8.7.1_ViewEngineUtils setContainerGravity(): viewAlignment: ${owner as ViewAlignment}, gravity: ${argument as Int}"
            }
            9 -> {
                return (argument as Lazy<ViewModelStoreOwner>).value.let {
                    if (it is HasDefaultViewModelProviderFactory) it.defaultViewModelProviderFactory else null
                } ?: (owner as SplashFragment).defaultViewModelProviderFactory
            }
            10 -> {
                return (argument as Lazy<ViewModelStoreOwner>).value.let {
                    if (it is HasDefaultViewModelProviderFactory) it.defaultViewModelProviderFactory else null
                } ?: (owner as SettingsCurrencySheetFragment).defaultViewModelProviderFactory
            }
            11 -> {
                return (argument as Lazy<ViewModelStoreOwner>).value.let {
                    if (it is HasDefaultViewModelProviderFactory) it.defaultViewModelProviderFactory else null
                } ?: (owner as SettingsLanguageSheetFragment).defaultViewModelProviderFactory
            }
            12 -> {
                return (argument as Lazy<ViewModelStoreOwner>).value.let {
                    if (it is HasDefaultViewModelProviderFactory) it.defaultViewModelProviderFactory else null
                } ?: (owner as SettingsOptionsSheetFragment).defaultViewModelProviderFactory
            }
            13 -> {
                // owner supplies the object whose c serves as the lock and whose d holds the
                // registered listeners; argument is the listener to drop.
                val tracker = (owner as v4.d_2).a
                val listener = argument as v4.b_2
                // Stop once the last listener is gone.
                synchronized(tracker.c) {
                    // remove returns true only when the listener was present, so removing an
                    // unknown or already removed listener never calls d(). With listeners {A, B},
                    // removing A leaves B and skips d(); removing B then empties the collection
                    // and calls d() once. Holding the lock keeps the check and the call together
                    // against concurrent removals.
                    if (tracker.d.remove(listener) && tracker.d.isEmpty()) {
                        tracker.d()
                    }
                }
                return Unit
            }
            14 -> {
                // ViewDimensions is rendered through its toString.
                return "InApp_8.7.1_WidgetBuilder createWidget() : toExclude: ${argument as ViewDimensions}"
            }
            15 -> {
                return (argument as Lazy<ViewModelStoreOwner>).value.let {
                    if (it is HasDefaultViewModelProviderFactory) it.defaultViewModelProviderFactory else null
                } ?: (owner as AllCommentsFragment).defaultViewModelProviderFactory
            }

            16 -> {
                return (argument as Lazy<ViewModelStoreOwner>).value.let {
                    if (it is HasDefaultViewModelProviderFactory) it.defaultViewModelProviderFactory else null
                } ?: (owner as CancelOrderSheetFragment).defaultViewModelProviderFactory
            }

            17 -> {
                return (argument as Lazy<ViewModelStoreOwner>).value.let {
                    if (it is HasDefaultViewModelProviderFactory) it.defaultViewModelProviderFactory else null
                } ?: (owner as OrderInvoiceWebViewFragment).defaultViewModelProviderFactory
            }

            18 -> {
                return (argument as Lazy<ViewModelStoreOwner>).value.let {
                    if (it is HasDefaultViewModelProviderFactory) it.defaultViewModelProviderFactory else null
                } ?: (owner as OrderOptionDetailsSheetFragment).defaultViewModelProviderFactory
            }

            19 -> {
                return (argument as Lazy<ViewModelStoreOwner>).value.let {
                    if (it is HasDefaultViewModelProviderFactory) it.defaultViewModelProviderFactory else null
                } ?: (owner as OrderOptionsSheetFragment).defaultViewModelProviderFactory
            }

            20 -> {
                return (argument as Lazy<ViewModelStoreOwner>).value.let {
                    if (it is HasDefaultViewModelProviderFactory) it.defaultViewModelProviderFactory else null
                } ?: (owner as OrderProductOptionsSheetFragment).defaultViewModelProviderFactory
            }

            21 -> {
                return (argument as Lazy<ViewModelStoreOwner>).value.let {
                    if (it is HasDefaultViewModelProviderFactory) it.defaultViewModelProviderFactory else null
                } ?: (owner as OrderTrackingWebViewFragment).defaultViewModelProviderFactory
            }

            22 -> {
                return (argument as Lazy<ViewModelStoreOwner>).value.let {
                    if (it is HasDefaultViewModelProviderFactory) it.defaultViewModelProviderFactory else null
                } ?: (owner as SortingSheetFragment).defaultViewModelProviderFactory
            }
            23 -> {
                return "InApp_8.7.1_NudgeBuilder setPrimaryContainerDimensions() : fullScreen dimension: ${argument as ViewDimensions}"
            }
            24 -> {
                return "InApp_8.7.1_NudgeBuilder transformMarginForInAppPosition() : Position: ${argument as InAppPosition}"
            }
            25 -> {
                with(owner as InAppVideoWidget) {
                    val player = argument as MediaPlayer
                    // aspectRatio divides width by height as a Float, so 1920 by 1080 gives about
                    // 1.7777778. A zero height yields Infinity or NaN instead of throwing, and
                    // both sizes read 0 while unknown. currentPosition is in milliseconds.
                    return "$logTag createView(): onPrepareListener(): currentPosition= ${player.currentPosition} videoHeight= ${player.videoHeight} videoWidth= ${player.videoWidth} aspectRatio= ${player.videoWidth / player.videoHeight.toFloat()}"
                }
            }
            26 -> {
                return (argument as Lazy<ViewModelStoreOwner>).value.let {
                    if (it is HasDefaultViewModelProviderFactory) it.defaultViewModelProviderFactory else null
                } ?: (owner as OrdersFragment).defaultViewModelProviderFactory
            }
            27 -> {
                return (argument as Lazy<ViewModelStoreOwner>).value.let {
                    if (it is HasDefaultViewModelProviderFactory) it.defaultViewModelProviderFactory else null
                } ?: (owner as UpdateUserInfoFragment).defaultViewModelProviderFactory
            }
            28 -> {
                with(owner as ButtonWidget) {
                    // Cases 28 and else both take logTag from the ButtonWidget receiver, and the
                    // message starts with a space before the tag.
                    val widget = argument as Widget
                    return " $logTag create() : Will create button widget: $widget"
                }
            }
            else -> {
                // Any index outside 0 to 28, negatives included, lands here, so owner must be a
                // ButtonWidget and argument a WidgetStyle.
                with(owner as ButtonWidget) {
                    return " $logTag create() : Style: ${argument as WidgetStyle}"
                }
            }
        }
    }
}
