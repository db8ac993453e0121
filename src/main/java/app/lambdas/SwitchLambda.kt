/*
 * Runs one of many small actions on demand, picked by the kind code given at construction. invoke
 * casts receiver and argument to the types that kind expects, then either returns a value or
 * performs a side effect and returns Unit. The values returned are a view-model factory, a log
 * message string, an item provider or a rectangle. Side-effect kinds place a node, attach a
 * canvas, start a transition animation, pop a back-stack entry, detach a view, or refresh tracked
 * bounds. The only mutable state is saveState, which only kind 11 reads. A mismatched kind and
 * argument pair is not caught when the object is built; it fails at invoke time.
 */
package app.lambdas

import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.e_2
import androidx.fragment.app.p_2
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavigatorState
import app.actions.NotificationAction
import app.analytics.AnalyticsHandler
import app.anchors.AnchorNode
import app.colors.ColorUtils
import app.content.ContentSnapshot
import app.content.FileUploadViewHolder
import app.content.SnapshotItemProvider
import app.core2.AppConfig2
import app.crypto.CryptoUtils
import app.device.DeviceAddHandler
import app.flow.Dimension
import app.flow.FlowContent
import app.flow.FlowItemProvider
import app.frame.UserSession
import app.geometry.RectF2
import graphics.DrawState as Canvas2
import app.holders.LayoutNodeHolder
import app.host.AnimatedElement
import app.host.BoundsTracker
import app.host.LayoutHost
import logging2.ProfileInstallerCallback
import app.layout.ResponseEmitter
import app.nodes.AnimationState
import app.nodes.RemoteSource
import app.nodes.RequestParams
import nodes.CoordinatorNode as ResourceSlot
import app.notifications.CampaignStore
import app.payloads.CampaignPayload
import app.range.RangeState
import app.tagged.CollectorLambda
import app.tagged.CollectorTag
import app.triggers.TriggerEvaluator
import app.viewcompat.ViewCompatState
import com.moengage.pushbase.internal.MoEPushWorker
import com.elmerio.features.ralbeZaFragment.forceUpdateMobileNumber.ForceUpdateMobileNumberSheetFragment
import com.elmerio.features.ralbeZaFragment.paymentDisableDialog.PaymentDisableSheetFragment
import com.elmerio.features.intro.IntroFragment
import com.elmerio.features.menuTheme.addNewAddress.AddAddressNameSheetFragment
import com.elmerio.features.menuTheme.addNewAddress.AddNewAddressFragment
import com.elmerio.features.menuTheme.branchDetailsSheet.BranchDetailsSheetFragment
import com.elmerio.features.store.externalLinks.ExternalLinksWebViewFragment
import com.elmerio.features.store.homePage.HomePageFragment
import com.elmerio.features.store.productOptions.subControllers.SelectColorBottomSheetFragment
import com.elmerio.features.store.productOptions.subControllers.SelectOptionBottomSheetFragment
import com.elmerio.features.store.profile.ProfileFragment
import com.elmerio.features.store.profile.subControllers.DeleteAccountSheetFragment
import com.elmerio.features.store.qrCode.QrCodeFragment
import com.elmerio.features.store.rating.RatingFragment
import io.sentry.s1_2
import kotlin.Lazy
import kotlin.ranges.IntRange

/**
 * Receiver and argument are untyped, and the types they need depend on kind. Only the casts inside
 * invoke check them, so a mismatched pair is accepted here and throws ClassCastException later.
 * Kinds 0 to 28 each have their own branch, and any other value, including negative ones, falls to
 * the final factory branch.
 */
class SwitchLambda(
    val kind: Int,
    val receiver: Any?,
    val argument: Any?
) : () -> Any? {

    /**
     * Only the secondary constructor sets this. Objects built through the primary constructor keep
     * false, so a kind 11 instance created that way pops without saving state.
     */
    private var saveState: Boolean = false

    /**
     * The flag is stored and passed on when the kind 11 action pops the entry.
     */
    constructor(controller: NavigatorState, entry: NavBackStackEntry, flag: Boolean) : this(11, controller, entry) {
        // Assigned after delegation, because the primary constructor has no parameter for it.
        this.saveState = flag
    }

    /**
     * Each call runs its branch afresh and caches nothing, so repeated calls repeat side effects
     * such as popping an entry or removing a view.
     */
    override fun invoke(): Any? = when(kind) {
        0 -> {
            // Reading value makes the Lazy initialise if it has not yet. If the resolved owner
            // implements HasDefaultViewModelProviderFactory, its factory wins. For example, an
            // owner that does not implement it yields null here, and the receiver fragment's own
            // factory is returned instead.
            var factory = (argument as Lazy<*>).value.let {
                if (it is HasDefaultViewModelProviderFactory) it.defaultViewModelProviderFactory
                else null
            }
            // Receiver is cast only on this fallback path, so a receiver of the wrong type goes
            // unnoticed whenever the Lazy's owner provides a factory.
            if (factory == null) factory = (receiver as ForceUpdateMobileNumberSheetFragment).defaultViewModelProviderFactory
            factory
        }
        1 -> {
            var factory = (argument as Lazy<*>).value.let {
                if (it is HasDefaultViewModelProviderFactory) it.defaultViewModelProviderFactory
                else null
            }
            if (factory == null) factory = (receiver as ExternalLinksWebViewFragment).defaultViewModelProviderFactory
            factory
        }
        2 -> {
            var factory = (argument as Lazy<*>).value.let {
                if (it is HasDefaultViewModelProviderFactory) it.defaultViewModelProviderFactory
                else null
            }
            if (factory == null) factory = (receiver as SelectColorBottomSheetFragment).defaultViewModelProviderFactory
            factory
        }
        3 -> {
            var factory = (argument as Lazy<*>).value.let {
                if (it is HasDefaultViewModelProviderFactory) it.defaultViewModelProviderFactory
                else null
            }
            if (factory == null) factory = (receiver as SelectOptionBottomSheetFragment).defaultViewModelProviderFactory
            factory
        }
        4 -> {
            var factory = (argument as Lazy<*>).value.let {
                if (it is HasDefaultViewModelProviderFactory) it.defaultViewModelProviderFactory
                else null
            }
            if (factory == null) factory = (receiver as PaymentDisableSheetFragment).defaultViewModelProviderFactory
            factory
        }
        // Message kinds return a String and have no other effect. Reading javaClass forces the
        // cast to run, so a missing or wrongly typed receiver throws instead of being ignored.
        5 -> {
            (receiver as AnalyticsHandler).javaClass
            "Core_AnalyticsHandler onActivityStart() : Will try to process traffic information " + ((argument as s1_2).e as String)
        }
        // Places the holder's resource slot, first picking a scope from the slot and falling back
        // to the node's owner.
        6 -> {
            val holder = receiver as RemoteSource
            val slot = holder.resourceSlot().slot
            var filter = slot?.scope

            // When the slot or its scope is absent, the owner of the holder's node must be a
            // LayoutHost, and its placement scope is used instead.
            if (slot == null || filter == null) { 
                 filter = (AnimationState.ownerOf(holder.node) as LayoutHost).placementScope
            }

            val params = argument as RequestParams
            val callback = params.callback
            val target = holder.resourceSlot()
            val offset = params.offset
            val factor = params.factor
            
            // The !! throws NullPointerException if neither source gave a scope; apart from that
            // check, the scope is not passed on.
            filter!!.javaClass
            // A null callback places the target without a layer, and a non-null one places it with
            // that callback. Both paths use the same offset and factor.
            if (callback == null) {
                ResponseEmitter.place(target, offset, factor)
            } else {
                ResponseEmitter.placeWithLayer(target, offset, factor, callback)
            }
            Unit
        }
        // The argument must be a Canvas2, which is attached to the slot; the branch returns Unit.
        7 -> {
            val holder = receiver as ResourceSlot
            val canvasRef = argument

            // Reads the shared layer scope; the value itself is not used.
            ResourceSlot.layerScope
            holder.attachCanvas((canvasRef as Canvas2))
            Unit
        }
        8 -> {
            var factory = (argument as Lazy<*>).value.let {
                if (it is HasDefaultViewModelProviderFactory) it.defaultViewModelProviderFactory
                else null
            }
            if (factory == null) factory = (receiver as IntroFragment).defaultViewModelProviderFactory
            factory
        }
        9 -> {
            var factory = (argument as Lazy<*>).value.let {
                if (it is HasDefaultViewModelProviderFactory) it.defaultViewModelProviderFactory
                else null
            }
            if (factory == null) factory = (receiver as ProfileFragment).defaultViewModelProviderFactory
            factory
        }
        // Logs only when verbose logging is enabled for the FragmentManager tag, then starts the
        // animation back to start.
        10 -> {
        if (Log.isLoggable("FragmentManager", Log.VERBOSE)) {
            Log.v("FragmentManager", "Animating to start")
        }

        val stateManager = receiver as p_2
        val transitionImpl = stateManager.f

        val boxedToken = stateManager.q
        // The !! makes a null q throw NullPointerException before any callback is built, so
        // animateToStart is never reached with a null token.
        val token = boxedToken!!

        // Built with 1, the receiver and the container, which must be a ViewGroup.
        val beginCallback = e_2(1, stateManager, argument as ViewGroup)

        transitionImpl.animateToStart(token, beginCallback)
        Unit
        }
        // Pops the given entry from the navigator state, passing the flag from the secondary
        // constructor.
        11 -> {
            val holder = receiver as NavigatorState
            val target = holder
            val entry = argument

            // A second invoke calls pop again with the same entry and flag.
            target.pop((entry as NavBackStackEntry), saveState)
            Unit
        }
        // Detaches an embedded view holder from the host and drops its layout node mapping in both
        // directions.
        12 -> {
            val holder = receiver as LayoutHost
            val handler = holder.androidViewsHandler as ViewGroup
            val view = argument as LayoutNodeHolder
            val root = view as View

            // removeViewInLayout detaches the view without requesting a new layout pass.
            handler.removeViewInLayout(
                root
            )

            val registry = holder.androidViewsHandler.layoutNodeToHolder
            // The holder-to-node entry must be removed first, because the node it returns is the
            // key for the reverse map. This keeps the two maps paired for this view. If the holder
            // is not in the map, that null result becomes the key passed to the second remove.
            val layoutNode = holder.androidViewsHandler.holderToLayoutNode.remove(view)
            registry.remove(layoutNode)

            // Reads the shared view map; the value itself is not used.
            val docks = ViewCompatState.views
            (view as View).setImportantForAccessibility(0)
            Unit
        }
        // Compares each provider's current value with the value stored on the previous call, and
        // refreshes the animated element only when one of them moved.
        13 -> {
            val tracker = receiver as BoundsTracker
            val startVal = tracker.startProvider
            val endVal = tracker.endProvider
            val startBase = tracker.startValue
            val endBase = tracker.endValue

            // Each delta is the provider's current value minus the stored value, and it is 0 when
            // either is missing. For example, a start provider now giving 12.5 with 10.0 stored
            // gives a head of 2.5. With nothing stored yet, the delta is 0.
            val head = if (startVal != null && startBase != null) ((startVal.valueProvider as Function0<*>).invoke() as Number).toFloat() - startBase else 0f
            val tail = if (endVal != null && endBase != null) ((endVal.valueProvider as Function0<*>).invoke() as Number).toFloat() - endBase else 0f

            // When both deltas are exactly zero, the element is left alone, but the stored values
            // are still refreshed below.
            if (head != 0f || tail != 0f) {
                val trackingId = tracker.nodeId
                val animElement = argument as AnimatedElement
                val resolvedId = animElement.findNodeId(trackingId)

                val rootNode = animElement.nodes()[animElement.rootId]
                if (rootNode != null) {
                    // An IllegalStateException while computing the root bounds is swallowed, so
                    // the invalidate and the node update below still run.
                    try {
                        val accessibility = animElement.accessibilityNode
                        if (accessibility != null) {
                            accessibility.setBoundsInScreen(
                                animElement.boundsOf(rootNode)
                            )
                        }
                    } catch (ignored: IllegalStateException) {
                        // The bounds are left as they were when they cannot be computed.
                    }
                }

                // Runs whenever a delta is non-zero, even if the root node or the target node is
                // missing.
                animElement.view.invalidate()

                val targetNode = animElement.nodes()[resolvedId]
                if (targetNode != null) {
                    val targetElement = targetNode.layoutNode
                    if (targetElement != null) {
                        val layoutNode = targetElement.node
                        if (layoutNode != null) {
                            // The providers are recorded under the resolved id only when the whole
                            // chain of node, layoutNode and node exists; otherwise
                            // updateLayoutNode is skipped as well.
                            if (startVal != null) {
                                animElement.startValues[resolvedId] = startVal
                            }
                            if (endVal != null) {
                                animElement.endValues[resolvedId] = endVal
                            }
                            animElement.updateLayoutNode(layoutNode)
                        }
                    }
                }
            }

            // Runs whether or not anything changed, so the next call measures from these values.
            // The delta step accepts any Number, but this cast needs the provider to return a
            // Float or null.
            if (startVal != null) {
                tracker.startValue = (startVal.valueProvider as Function0<*>).invoke() as Float?
            }
            if (endVal != null) {
                tracker.endValue = (endVal.valueProvider as Function0<*>).invoke() as Float?
            }
            Unit
            
        }
        14 -> {
            var factory = (argument as Lazy<*>).value.let {
                if (it is HasDefaultViewModelProviderFactory) it.defaultViewModelProviderFactory
                else null
            }
            if (factory == null) factory = (receiver as HomePageFragment).defaultViewModelProviderFactory
            factory
        }
        15 -> {
            var factory = (argument as Lazy<*>).value.let {
                if (it is HasDefaultViewModelProviderFactory) it.defaultViewModelProviderFactory
                else null
            }
            if (factory == null) factory = (receiver as DeleteAccountSheetFragment).defaultViewModelProviderFactory
            factory
        }
        16 -> {
            var factory = (argument as Lazy<*>).value.let {
                if (it is HasDefaultViewModelProviderFactory) it.defaultViewModelProviderFactory
                else null
            }
            if (factory == null) factory = (receiver as QrCodeFragment).defaultViewModelProviderFactory
            factory
        }
        // Builds an item provider for a snapshot-backed list.
        17 -> {
            val provider = (receiver as UserSession).value as ContentSnapshot
            val source = argument as FileUploadViewHolder
            // The tag pairs the current IntRange of the source's range state with the snapshot.
            // The new provider receives the source, the snapshot and this tag.
            val tag = CollectorTag(source.position.rangeState.value as IntRange, provider)

            SnapshotItemProvider(source, provider, tag)
        }
        // contentToString lists the array elements, so arrayOf("A", "B") appears as [A, B].
        18 -> {
            (`receiver` as ProfileInstallerCallback).javaClass
            "Core_CoreUtility verifyClassOnPath() : One of the ${(argument as Array<String>).contentToString()} not found."
        }
        // The argument must be a String and is appended as is.
        19 -> {
            (`receiver` as AppConfig2).javaClass
            "PushBase_8.4.0_ImageHelper getBitmapFromUrl(): Downloading Image - ${(`argument` as String)}"
        }
        // Here the cast serves the text itself, because the worker's tag property becomes the
        // message prefix.
        20 -> {
            "${(receiver as MoEPushWorker).tag} onHandleIntent() : Action: " + (argument as String)
        }
        // Only the payload's id goes into the message.
        21 -> {
            (`receiver` as CampaignStore).javaClass
            "PushBase_8.4.0_NotificationHandler storeCampaignId() : Storing campaign id: ${(argument as CampaignPayload).id}"
        }
        22 -> {
            var factory = (argument as Lazy<*>).value.let {
                if (it is HasDefaultViewModelProviderFactory) it.defaultViewModelProviderFactory
                else null
            }
            if (factory == null) factory = (receiver as RatingFragment).defaultViewModelProviderFactory
            factory
        }
        // Works like kind 17, but over FlowContent and a Dimension source.
        23 -> {
            val provider = (receiver as UserSession).value as FlowContent
            val source = argument as Dimension
            // Unlike kind 17, this branch casts the range state to RangeState before reading its
            // value.
            val tag = CollectorTag((source.position.rangeState as RangeState).value as IntRange, provider)

            FlowItemProvider(source, provider, tag)
        }
        // The action is inserted through its own string form.
        24 -> {
            (`receiver` as TriggerEvaluator).javaClass
            "PushBase_8.4.0_RedirectionHandler handleNonDefaultClickAction() : Action ${(`argument` as NotificationAction)}"
        }
        25 -> {
            var factory = (argument as Lazy<*>).value.let {
                if (it is HasDefaultViewModelProviderFactory) it.defaultViewModelProviderFactory
                else null
            }
            if (factory == null) factory = (receiver as AddAddressNameSheetFragment).defaultViewModelProviderFactory
            factory
        }
        26 -> {
            var factory = (argument as Lazy<*>).value.let {
                if (it is HasDefaultViewModelProviderFactory) it.defaultViewModelProviderFactory
                else null
            }
            if (factory == null) factory = (receiver as AddNewAddressFragment).defaultViewModelProviderFactory
            factory
        }
        // A non-null receiver is returned as is, and the argument is not examined. Otherwise the
        // anchor's coordinate size is converted to a size and then to a rectangle. If
        // coordinates() returns null, the result is null.
        27 -> {
            val controller = ((receiver as RectF2?) ?: (
                    argument as AnchorNode
                    ).coordinates()?.let {
                    CryptoUtils.toRect(
                    ColorUtils.toSize(it.size())
                )
            })
            
            controller
        }
        // The CollectorLambda is inserted through its own string form.
        28 -> {
           (`receiver` as DeviceAddHandler).javaClass
            "Core_DeviceAddHandler processPendingRequestIfRequired() : ${(`argument` as CollectorLambda)}"
        }

        else -> {
            // Catches every kind not listed above, including values above 28 and negatives. It
            // performs the same factory lookup as kind 0, falling back to the branch-details
            // sheet.
            var factory = (argument as Lazy<*>).value.let {
                if (it is HasDefaultViewModelProviderFactory) it.defaultViewModelProviderFactory
                else null
            }
            if (factory == null) factory = (receiver as BranchDetailsSheetFragment).defaultViewModelProviderFactory
            factory
        }
    }
}
