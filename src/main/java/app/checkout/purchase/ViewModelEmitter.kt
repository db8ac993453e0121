/*
 * One collector serves several flows and picks what to do with each value from the integer kind
 * fixed at construction. Each branch casts source and the value to the types that kind expects, so
 * a mismatched pair throws ClassCastException on the first emit. Kinds write converted numbers
 * into view-model state, forward values to channels or relays, select a tab, or animate a pane
 * relayout. Any kind outside 0 to 15 treats source as a data store and may refresh it.
 */
package app.checkout.purchase

import androidx.window.layout.WindowLayoutInfo

import app.channel.OutputChannel
import app.channel.SignalChannel
import app.config.LayoutMode
import app.easing.Curves
import kotlinx.coroutines.flow.FlowCollector as ValueCollector
import app.panes.FoldObserver
import app.panes.PaneLayout
import app.presenter.StateHolder
import app.relay.IndexedRelay
import app.store.DataStoreCore
import app.store.OffersCoordinator
import app.stream.EventProducer
import app.stream.StateSnapshot
import app.stream.StreamEvent
import app.transition.BoundsTransition
import app.transition.TransitionRunner
import app.values.FloatForwarder

import com.elmerio.features.hostRestaurantFragment.MainRestaurantViewModel
import com.elmerio.features.ralbeZaFragment.branches.BranchesViewModel
import com.elmerio.features.store.homePage.HomePageViewModel
import com.elmerio.features.store.paymentSheetFragment.PaymentSheetFragment
import com.elmerio.features.store.productDetails.ProductDetailsViewModel
import com.elmerio.features.store.productsCategory.ProductsCategoryViewModel
import com.elmerio.features.store.search.SearchViewModel
import com.elmerio.features.store.wishList.WishListViewModel
import com.elmerio.models.AdModel
import com.elmerio.views.arrangeSort.ArrangeTabView

import kotlinx.coroutines.channels.ClosedSendChannelException

/**
 * Collector shared by several flows; [kind] selects what is done with each
 * emitted value and what [source] is.
 */
class ViewModelEmitter(val source: Any, val kind: Int) : ValueCollector<Any?> {

    /**
     * The channel becomes source with kind 4, so each value is sent to it.
     */
    constructor(channel: OutputChannel) : this(channel, 4)

    override suspend fun emit(value: Any?) {
        when (kind) {
            // An ad qualifies when its pages hold "all" or "checkout" and its closeIn lacks
            // "checkout". Each qualifying ad replaces the previous onAdClick, so the last match
            // wins: with ad A on "all" and ad B on "checkout", B's handler stays. currentPage is
            // set even when the binding is gone.
            0 -> (value as ArrayList<AdModel>).forEach {
                if (it.pages?.contains("all") == true || it.pages?.contains("checkout") == true) {
                    if (!it.closeIn.contains("checkout")) {
                        it.currentPage = "checkout"
                        val fragment = source as PaymentSheetFragment
                        val appAdsView = fragment.binding?.appAdsView
                        if (appAdsView != null) appAdsView.onAdClick = AdClickHandler(appAdsView, fragment, it)
                    }
                }
            }
            // Any Number is widened or narrowed to Long, for example Int 3 becomes 3L.
            1 -> ((source as WishListViewModel).pageRequests).value = (value as Number).toLong()
            2 -> ((source as ProductDetailsViewModel).mutableSelectedProductId).value = (value as Number).toLong()
            3 -> emitIndexed(value as IndexedValue<*>)
            4 -> (source as OutputChannel).send(value)
            5 -> sendToChannel(value as StreamEvent)
            6 -> (source as SignalChannel).signal(value as Unit)
            7 -> (source as StateHolder).state.value = value as StateSnapshot
            // Only Vertical selects the first tab; any other value, including null, selects the
            // second.
            8 -> if (value == LayoutMode.Vertical) (source as ArrangeTabView).items[0].select() else (source as ArrangeTabView).items[1].select()
            9 -> ((source as MainRestaurantViewModel).mutableCartState).value = (value as Number).toLong()
            // toInt truncates a fractional value, so 2.9 becomes 2.
            10 -> ((source as BranchesViewModel).branchesState).value = (value as Number).toInt()
            11 -> {
                val windowLayoutInfo = value as WindowLayoutInfo
                (source as FoldObserver).callback?.also {
                    // The new window info is stored first, then a 300 ms eased bounds transition
                    // is begun before the layout request, so the relayout runs under that
                    // transition.
                    val paneLayout = it.layout as PaneLayout
                    paneLayout.windowInfo = windowLayoutInfo
                    val transition = BoundsTransition()
                    transition.duration = 300L
                    transition.interpolator = Curves.cubic(0.2f, 0.0f, 0.0f, 1.0f)
                    TransitionRunner.begin(paneLayout, transition)
                    paneLayout.requestLayout()
                }
            }
            12 -> ((source as ProductsCategoryViewModel).selectedCategoryId).value = (value as Number).toLong()
            // The value is converted to Float before it is handed to the receiver.
            13 -> (source as FloatForwarder).receiver.accept((value as Number).toFloat())
            14 -> ((source as HomePageViewModel).refreshTrigger).value = (value as Number).toLong()
            15 -> (source as SearchViewModel).pageState2.value = (value as Number).toLong()
            else -> {
                val coreStore = source as DataStoreCore
                // No refresh happens while the cache's current state is an OffersCoordinator.
                if (coreStore.cache.currentState() !is OffersCoordinator) DataStoreCore.refresh(coreStore, true)
            }
        }
    }

    /**
     * The flow emission is awaited first, so the target receives the value only after emit
     * returns.
     */
    suspend fun emitIndexed(indexedValue: IndexedValue<*>) {
        val relay = source as IndexedRelay
        relay.flow.emit(indexedValue)
        relay.target.deliver(indexedValue)
    }

    /**
     * Only a closed channel is tolerated; other failures propagate, and send may suspend while the
     * channel is full.
     */
    suspend fun sendToChannel(event: StreamEvent) {
        try {
            (source as EventProducer).channel.send(event)
        } catch (ignored: ClosedSendChannelException) {
            // A closed channel drops the event
        }
    }
}
