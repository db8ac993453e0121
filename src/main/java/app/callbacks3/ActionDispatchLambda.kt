/*
 * Runs one of twenty-nine single-argument callbacks, chosen by an integer kind fixed at
 * construction, against a stored target. Each branch casts the target and the argument to the
 * types it needs, so pairing a kind with the wrong target fails with ClassCastException only when
 * invoked. Several branches take a drag or scroll delta, move a slide offset, list, grid or pager
 * scroll state, and return how much of the delta they used. Others pass results to view models,
 * dismiss sheets, find products in adapters, test equality, or build effect disposers. A kind
 * outside 0 to 28 sets up the argument as a Cipher for encryption.
 */
package app.callbacks3

import app.action.ShowSuccessMessage
import kotlinx.coroutines.channels.SendChannel
import collections.KeyMap
import collections.MutableKeyMap
import com.elmerio.bases.BaseViewModel
import com.elmerio.features.ralbeZaFragment.forceUpdateMobileNumber.ForceUpdateMobileNumberViewModel
import com.elmerio.features.ralbeZaFragment.paymentDisableDialog.PaymentDisableSheetFragment
import com.elmerio.features.store.profile.subControllers.DeleteAccountSheetFragment
import com.elmerio.features.store.qrCode.QrCodeViewModel
import com.elmerio.features.store.rating.RatingViewModel
import com.elmerio.models.BaseModel
import com.elmerio.models.Product
import com.elmerio.models.ProductsCategory
import com.elmerio.models.ResponseListModel
import com.elmerio.models.StoreCategory
import common.LoadState
import app.lambdas.SwitchLambda
import config.ColorUtils
import effects.ObserverBinding
import focus.FocusController
import geometry.SizeF
import gestures.ScrollableNode
import graphics.DrawState
import app.functions.DragCallback as MultiCaseLambda
import host.HostHandle
import input.InputRequest
import intgeom.IntPacking
import layout.LayoutSlot
import layout.PlacedCoordinates
import layout.PrecomposedHandle
import layout.SlotReuseState
import lazygrid.GridMeasureResult
import lazygrid.GridScrollState
import lazygrid.ItemInfo
import lazygrid.MeasuredItem
import lazylayout.ItemProvider
import lazylayout.PrefetchState
import lazylayout.SaveableHolder
import lazylist.ListMeasureResult
import lazylist.ListScrollState
import logging.Logger as Logger2
import nodes.CoordinatorNode
import nodes.NodeOwners
import nodes.ReadCallbacks
import kotlin.math.roundToInt
import pager.MeasuredPage
import pager.PagerDragHandler
import pager.PagerMeasureResult
import pager.PagerScrollState
import platform.ComposeHost
import platform.EffectDisposer
import platform.FrameSignal
import platform.OwnerView
import pointer.PointerMath
import pointer.TouchChange
import home.sections.ProductSectionViewHolder as ProductGridHolder
import home.sections.StaggeredSectionViewHolder as ProductRowHolder
import app.qrcode.GetProductByQrCodeSuccess
import ratings.OrderRatingList
import runtime.EffectScope
import runtime.FloatCell
import runtime.ValueCell
import semanticsprops.PropertyHolder
import semanticsprops.PropertyReceiver
import semanticsprops.PropertyWriters
import session.SessionController
import session.SessionTask

import java.util.ArrayList

import javax.crypto.Cipher
import javax.crypto.SecretKey

import kotlin.jvm.internal.Lambda
import kotlin.math.abs
import kotlin.math.min
import kotlin.reflect.KProperty0

/**
 * One-argument callback whose behaviour is selected by [kind];
 * [target] is the object the selected branch works on.
 */
class ActionDispatchLambda : Lambda<Any?>, Function1<Any?, Any?> {

    /**
     * Picks the branch in invoke; it cannot change, so an instance performs the same behaviour on
     * every call.
     */
    val kind: Int
    /**
     * Object the chosen branch casts and acts on; its required type depends on kind, for example a
     * ListScrollState for kind 16 or a SecretKey for kinds outside 0 to 28.
     */
    val target: Any?

    constructor(target: Any?, kind: Int) : super(1) {
        this.kind = kind
        this.target = target
    }

    /**
     * Fixes kind 28 with the binding as target, so invoke returns EffectDisposer(binding, 5); the
     * handle is not kept.
     */
    constructor(binding: ObserverBinding, handle: HostHandle) : this(binding, 28)

    /**
     * The argument and target arrive untyped, and every branch casts them to its own types, so
     * generic casts such as Function1 or SendChannel cannot be checked.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            // Kind 0: runs the target's onClick only while it is enabled, and returns Unit in both
            // cases.
            0 -> {
                val scrollValue = (p1 as SizeF).packedValue
                val lambda = target as ProcessUriCoroutine
                if (lambda.enabled) {
                    lambda.onClick.invoke()
                }
                return Unit
            }
            // Kind 1: passes new coordinates to the observer node's own callback, then to any
            // callback found under CartFlow.observerKey; nothing runs on a detached node.
            1 -> {
                val coordinates = p1 as PlacedCoordinates
                val observerNode = target as BoundsObserverNode
                if (observerNode.isAttached) {
                    observerNode.onBoundsChanged.invoke(coordinates)
                    var commitAction: Function1<Any?, Any?>? = null
                    // Attachment is checked again after onBoundsChanged, so the local lookup runs
                    // only on a node that is still attached.
                    if (observerNode.isAttached) {
                        commitAction = observerNode.readLocal(CartFlow.observerKey) as Function1<Any?, Any?>?
                    }
                    commitAction?.invoke(coordinates)
                }
                return Unit
            }
            // Kind 2: moves an integer offset by a float delta within 0 to maxOffset and carries
            // the sub-pixel remainder in accumulator between calls.
            2 -> {
                val delta = (p1 as Number).toFloat()
                val state = target as SlideOffsetState
                val total = state.offset.read() + delta + state.accumulator
                // coerceIn throws IllegalArgumentException if maxOffset is negative, so the range
                // must not be empty.
                val clamped = total.coerceIn(0.0f, state.maxOffset.read().toFloat())
                val unclamped = total == clamped
                val offset = state.offset
                val consumed = clamped - offset.read()
                val rounded = consumed.roundToInt()
                offset.write(offset.read() + rounded)
                // Keeps the fraction lost to rounding. Offset 10, accumulator 0.3 and delta 4.5
                // give total 14.8, consumed 4.8, offset 15 and accumulator -0.2.
                state.accumulator = consumed - rounded
                // Returns the whole delta when nothing was clamped, otherwise only the part that
                // moved the offset. With offset 10, max 20, accumulator 0 and delta 15 the total
                // 25 clamps to 20, so 10 is returned.
                return if (!unclamped) consumed else delta
            }
            // Kind 3: marks loading COMPLETED, then sends a success message that carries the
            // model's message text.
            3 -> {
                val model = p1 as BaseModel
                val cause = LoadState.COMPLETED
                val vm: BaseViewModel = target as ForceUpdateMobileNumberViewModel
                vm.submitDelegate(cause)
                vm.dispatchAction(ShowSuccessMessage(model.message))
                return Unit
            }
            // Kind 4: turns the pointer change into a movement size, hands event and size to the
            // target callback, and consumes the event only after the callback has run.
            4 -> {
                val event = p1 as TouchChange
                val coords = PointerMath.delta(event, false)
                val size = SizeF(coords)
                val root = target as MultiCaseLambda
                root(event, size)
                event.consume()
                return Unit
            }
            // Kind 5: only records the child coordinates on the scrollable node's viewport state.
            5 -> {
                val coordinates = p1 as PlacedCoordinates
                val manager = target as ScrollableNode
                manager.viewportState.childCoordinates = coordinates
                return Unit
            }
            // Kind 6: test for one slot entry. It disposes the precomposed handle when the key is
            // not among the first activeCount slot indices and returns true exactly then. With
            // indices [a, b, c] and activeCount 2, key c (index 2) or an absent key (-1) is
            // disposed.
            6 -> {
                val entry = p1 as Map.Entry<*, *>
                val key = entry.key
                val state = entry.value as PrecomposedHandle
                val composable = target as SlotReuseState
                val scope = composable.slotIndices
                val groupIndex = scope.indexOf(key)
                var handled = false
                if (groupIndex < 0 || groupIndex >= composable.activeCount) {
                    state.dispose()
                    handled = true
                }
                return handled
            }
            // Kind 7: dismisses the sheet; dismissAllowingStateLoss does not throw when the host
            // state is already saved. The argument is ignored.
            7 -> {
                val callback = target as PaymentDisableSheetFragment
                callback.dismissAllowingStateLoss()
                return Unit
            }
            // Kind 8: test that matches a category by id rather than by reference.
            8 -> {
                val selected = p1 as StoreCategory
                val category = target as StoreCategory
                return selected.id == category.id
            }
            // Kind 9: forwards the input request to the focus controller and reports it as handled
            // with true every time.
            9 -> {
                val request = p1 as InputRequest
                val instruction = target as FocusController
                instruction.dispatch(request)
                return true
            }
            // Kind 10: when the layout node is attached, it runs the update while the owner's
            // snapshot observer records reads under onLayerInvalidated, then clears pendingUpdate.
            // When detached, it only sets pendingUpdate so the update can be retried later.
            10 -> {
                val code = p1 as DrawState
                val node = target as CoordinatorNode
                if (node.layoutNode.isAttached()) {
                    // requireOwner needs an attached node, which the check above guarantees; the
                    // owner must also be an OwnerView for the cast.
                    val observer = (NodeOwners.requireOwner(node.layoutNode) as OwnerView).snapshotObserver
                    val snapshot = ReadCallbacks.onLayerInvalidated
                    observer.observeReads(node, snapshot, SwitchLambda(7, node, code))
                    node.pendingUpdate = false
                } else {
                    node.pendingUpdate = true
                }
                return Unit
            }
            // Kind 11: logs a session task, stores the new query, and emits loadingFlag true and
            // pageCounter 0 only when ColorUtils.isEnabled is set.
            11 -> {
                val message = p1 as String
                val helper = target as SessionController
                Logger2.log(helper.environment.scope, 4, null, null, SessionTask(helper, 2), 6)
                helper.query = message
                var enabled = ColorUtils.isEnabled
                if (enabled) {
                    helper.loadingFlag.emit(true)
                    helper.pageCounter.emit(0)
                }
                return Unit
            }
            // Kind 12: writes the slot into index 0 of the target array, so the caller can read it
            // after the callback; an empty array throws ArrayIndexOutOfBoundsException.
            12 -> {
                val impression = p1 as LayoutSlot
                val latch = target as Array<LayoutSlot?>
                latch[0] = impression
                return Unit
            }
            // Kinds 13, 17, 18 and 28 each ignore the effect scope and return an EffectDisposer
            // built from the target, with second argument 0, 3, 4 and 5 respectively.
            13 -> {
                val snapshot = p1 as EffectScope
                val composable = target as ComposeHost
                return EffectDisposer(composable, 0)
            }
            // Kind 14: the compare-and-set on the shared FrameSignal.scheduled flag lets only the
            // first call since the flag was last false send Unit. trySend does not suspend, and
            // its result is ignored.
            14 -> {
                val flag = FrameSignal.scheduled
                if (flag.compareAndSet(false, true)) {
                    val continuation = target as SendChannel<Unit>
                    val result = Unit
                    continuation.trySend(result)
                }
                return Unit
            }
            // Kind 15: dismisses the delete-account sheet without throwing if state is already
            // saved; the argument is ignored.
            15 -> {
                val sheet = target as DeleteAccountSheetFragment
                sheet.dismissAllowingStateLoss()
                return Unit
            }
            // Kind 16: applies a drag delta to a lazy list. The delta is negated into a scroll
            // distance and the part actually used is negated back on return.
            16 -> {
                var scrollValue = (p1 as Number).toFloat()
                scrollValue = -scrollValue
                val scrollState = target as ListScrollState
                // A negative distance needs forward room and a positive one needs backward room;
                // with no room in that direction nothing is consumed and 0 is returned.
                if (scrollValue < 0f && !scrollState.canScrollForward() || scrollValue > 0f && !scrollState.canScrollBackward()) {
                    scrollValue = 0f
                } else {
                    val remainder = abs(scrollState.scrollToBeConsumed)
                    // Precondition: scroll left pending from an earlier call must be at most half
                    // a pixel, otherwise IllegalStateException is thrown.
                    if (!(remainder <= 0.5f)) {
                        val scroll = scrollState.scrollToBeConsumed
                        val message = "entered drag with non-zero pending scroll: $scroll"
                        throw IllegalStateException(message.toString())
                    }
                    scrollState.scrollToBeConsumed += scrollValue
                    // Pending scroll of half a pixel or less rounds to zero pixels, so it stays
                    // pending for the next call instead of triggering a layout pass.
                    if (abs(scrollState.scrollToBeConsumed) > 0.5f) {
                        val type = scrollState.layoutInfoState.value as ListMeasureResult
                        val released = scrollState.scrollToBeConsumed
                        val deltaPx = released.roundToInt()
                        val animator: ListMeasureResult? = scrollState.approachLayoutInfo
                        // The current layout must accept the rounded shift in place, and so must
                        // the approach layout when one exists; if either refuses, a remeasure is
                        // used instead.
                        val candidate = type.tryScrollBy(deltaPx, !scrollState.hasLookaheadOccurred)
                        val allowed = if (candidate && animator != null) animator.tryScrollBy(deltaPx, true) else candidate
                        if (allowed) {
                            // After an in-place shift, the result is applied, measurementTick is
                            // written, and prefetch receives the amount actually consumed, which
                            // is released minus what is still pending.
                            scrollState.applyMeasureResult(type, scrollState.hasLookaheadOccurred, true)
                            val dispatcher = Unit
                            scrollState.measurementTick.value = dispatcher
                            scrollState.notifyPrefetch(released - scrollState.scrollToBeConsumed, type)
                        } else {
                            // Fallback: forces a remeasure when a remeasurement handle exists and
                            // reports to prefetch against the current layout info.
                            val node = scrollState.remeasurement
                            if (node != null) {
                                node.forceRemeasure()
                            }
                            val applied = scrollState.currentLayoutInfo()
                            scrollState.notifyPrefetch(released - scrollState.scrollToBeConsumed, applied)
                        }
                    }
                    // Pending scroll left over beyond half a pixel counts as unconsumed. For a
                    // drag of 10 (distance -10) with -6 still pending, distance becomes -4 and 4
                    // is returned.
                    if (!(abs(scrollState.scrollToBeConsumed) <= 0.5f)) {
                        scrollValue -= scrollState.scrollToBeConsumed
                        scrollState.scrollToBeConsumed = 0f
                    }
                }
                return -scrollValue
            }
            17 -> {
                val snapshot = p1 as EffectScope
                val composable = target as PrefetchState
                return EffectDisposer(composable, 3)
            }
            18 -> {
                val snapshot = p1 as EffectScope
                val composable = target as SaveableHolder
                return EffectDisposer(composable, 4)
            }
            // Kind 19: reads the property on every call so it uses the current item provider, and
            // scans keys in order. It returns the first index whose key equals the argument, or
            // -1, so the cost grows with the item count.
            19 -> {
                val count = p1
                val source = target as KProperty0<*>
                val data = source.invoke() as ItemProvider
                val size = data.getItemCount()
                var match = -1
                var index = 0
                while (index < size) {
                    val adapterId = data.getKey(index)
                    if (adapterId == count) {
                        match = index
                        break
                    }
                    index += 1
                }
                return match
            }
            // Kind 20: wraps the scanned products category in a QR-code success state and submits
            // it to the view model.
            20 -> {
                val category = p1 as ProductsCategory
                val cause = GetProductByQrCodeSuccess(category)
                val vm = target as QrCodeViewModel
                vm.submitDelegate(cause)
                return Unit
            }
            // Kind 21: grid version of kind 16 with the same sign flip, half-pixel rules and
            // pending-scroll precondition, but the in-place shift is worked out here.
            21 -> {
                val scrollValue = (p1 as Number).toFloat()
                val value = target as GridScrollState
                var negative = -scrollValue
                if (negative < 0f && !value.canScrollForward() || negative > 0f && !value.canScrollBackward()) {
                    negative = 0f
                } else {
                    val event = abs(value.scrollToBeConsumed)
                    if (!(event <= 0.5f)) {
                        val scroll = value.scrollToBeConsumed
                        val message = "entered drag with non-zero pending scroll: $scroll"
                        throw IllegalStateException(message.toString())
                    }
                    value.scrollToBeConsumed += negative
                    if (abs(value.scrollToBeConsumed) > 0.5f) {
                        val state = value.layoutInfoState
                        val node = state.value as GridMeasureResult
                        val distance = value.scrollToBeConsumed
                        val deltaPx = distance.roundToInt()
                        // Shift the current layout in place when no item crosses a viewport edge; otherwise remeasure
                        var applied = false
                        if (!node.remeasureNeeded) {
                            val nodes = node.visibleItems as List<*>
                            val offsets = node.slotSizes
                            if (!nodes.isEmpty() && offsets.size != 0) {
                                val activeIndexes = node.lineOffsets
                                if (activeIndexes.size != 0) {
                                    val nodeCount = nodes.size
                                    var from = 0
                                    var safe = true
                                    while (from < nodeCount) {
                                        val item = nodes[from] as MeasuredItem
                                        // An item whose main-axis offset would change sign crosses
                                        // the zero line, so the layout cannot simply be shifted.
                                        val before = item.mainAxisOffset() > 0
                                        val after = item.mainAxisOffset() + deltaPx > 0
                                        if (before != after) {
                                            safe = false
                                            break
                                        }
                                        val position = item.mainAxisOffset()
                                        val start = node.viewportStartOffset
                                        val sizeChange = item.mainAxisSizeWithSpacings
                                        // An item touching the viewport start would leave view
                                        // entirely (delta < 0) or be fully revealed (delta > 0).
                                        // Start 0, offset -30, size 100 and delta -70 give 70 <=
                                        // 70, so remeasure.
                                        if (position <= start && (if (deltaPx < 0) item.mainAxisOffset() + sizeChange - start <= -deltaPx else start - item.mainAxisOffset() <= deltaPx)) {
                                            safe = false
                                            break
                                        }
                                        val end = item.mainAxisOffset() + sizeChange
                                        val limit = node.viewportEndOffset
                                        // The same test at the viewport end, for items whose far
                                        // edge reaches or passes viewportEndOffset.
                                        if (end >= limit && (if (deltaPx < 0) item.mainAxisOffset() + sizeChange - limit <= -deltaPx else limit - item.mainAxisOffset() <= deltaPx)) {
                                            safe = false
                                            break
                                        }
                                        from += 1
                                    }
                                    if (safe) {
                                        // Line offsets move by -deltaPx, while item offsets below
                                        // move by +deltaPx.
                                        for (index in activeIndexes.indices) {
                                            activeIndexes[index] -= deltaPx
                                        }
                                        val count = nodes.size
                                        for (t in 0 until count) {
                                            val item = nodes[t] as MeasuredItem
                                            val snapshot = item.offset
                                            val vertical = item.isVertical
                                            // The offset packs x in the high 32 bits and y in the
                                            // low 32 bits, and only the main-axis half moves. A
                                            // vertical item at (5, 40) with delta -10 becomes (5,
                                            // 30).
                                            item.offset = IntPacking.pack(
                                                if (vertical) (snapshot shr 32).toInt() else (snapshot shr 32).toInt() + deltaPx,
                                                if (vertical) (snapshot and 0xffffffffL).toInt() + deltaPx else (snapshot and 0xffffffffL).toInt()
                                            )
                                            val placeableCount = item.placeables.size
                                            for (i in 0 until placeableCount) {
                                                val key = item.key
                                                val map: KeyMap = item.animator.infoMap as MutableKeyMap
                                                if (map.count != 0) {
                                                    val info = map.get(key) as ItemInfo?
                                                }
                                            }
                                        }
                                        // Records the shift as consumed; a positive shift means
                                        // content now lies before the viewport, so backward
                                        // scrolling becomes possible.
                                        node.consumedScroll = deltaPx
                                        if (!node.canScrollBackward && deltaPx > 0) {
                                            node.canScrollBackward = true
                                        }
                                        value.applyMeasureResult(node, true)
                                        val skipVisit = Unit
                                        value.measurementTick.value = skipVisit
                                        value.notifyPrefetch(distance - value.scrollToBeConsumed, node)
                                        applied = true
                                    }
                                }
                            }
                        }
                        // Fallback when any in-place condition failed: forces a remeasure if
                        // possible and reports the consumed part against the stored grid result.
                        if (!applied) {
                            val remeasurement = value.remeasurement
                            if (remeasurement != null) {
                                remeasurement.forceRemeasure()
                            }
                            value.notifyPrefetch(distance - value.scrollToBeConsumed, state.value as GridMeasureResult)
                        }
                    }
                    // As in kind 16, any pending amount over half a pixel is subtracted from the
                    // distance and cleared, so it is reported as unconsumed.
                    if (!(abs(value.scrollToBeConsumed) <= 0.5f)) {
                        negative -= value.scrollToBeConsumed
                        value.scrollToBeConsumed = 0f
                    }
                }
                return -negative
            }
            // Kind 22: finds the first product whose id equals the argument and notifies the
            // adapter that only that row changed; an unknown id changes nothing.
            22 -> {
                val row = (p1 as Number).toLong()
                val composable = target as ProductRowHolder
                val iterator = composable.productAdapter.products.iterator()
                var index = 0
                while (true) {
                    if (!iterator.hasNext()) {
                        index = -1
                        break
                    }
                    if ((iterator.next() as Product).id == row) {
                        break
                    }
                    index++
                }
                val position: Int? = if (index != -1) index else null
                if (position != null) {
                    composable.productAdapter.notifyItemChanged(position)
                }
                return Unit
            }
            // Kind 23: the same id lookup and single-row refresh, for the other section holder's
            // adapter.
            23 -> {
                val row = (p1 as Number).toLong()
                val productAdapter = target as ProductGridHolder
                val iterator = productAdapter.productAdapter.products.iterator()
                var index = 0
                while (true) {
                    if (!iterator.hasNext()) {
                        index = -1
                        break
                    }
                    if ((iterator.next() as Product).id == row) {
                        break
                    }
                    index++
                }
                val position: Int? = if (index != -1) index else null
                if (position != null) {
                    productAdapter.productAdapter.notifyItemChanged(position)
                }
                return Unit
            }
            // Kind 24: a null data list is replaced by an empty ArrayList, so the rating state
            // always gets a list.
            24 -> {
                val model = p1 as ResponseListModel<Any>
                val result = model.data ?: ArrayList()
                val cause = OrderRatingList(result)
                val vm = target as RatingViewModel
                vm.submitDelegate(cause)
                return Unit
            }
            // Kind 25: pager drag. Current position in pixels is (page + offset fraction) × page
            // size with spacing, rounded. Page 2, fraction 0.25 and size 400 give 900.
            25 -> {
                val scrollValue = (p1 as Number).toFloat()
                val node = target as PagerScrollState
                val animation = node.position
                val sizePx = (animation.pageCell as ValueCell).read()
                val lookaheadSize = animation.offsetCell as FloatCell
                val finalSize = lookaheadSize.getFloat() + sizePx
                val sizeAnimation = animation.owner as PagerScrollState
                val currentDiff = (finalSize * sizeAnimation.pageSizeWithSpacing()).roundToInt().toFloat()
                val candidateDiff = currentDiff + scrollValue + node.accumulator
                // Clamps the new position to 0 to maxScrollOffset; the used delta is the clamped
                // position minus the current one, and its sign sets the scroll direction.
                val clampedDiff = candidateDiff.coerceIn(0f, node.maxScrollOffset.toFloat())
                val closeEnough = candidateDiff == clampedDiff
                val proposedNewAnimation = clampedDiff - currentDiff
                node.lastDelta = proposedNewAnimation
                if (abs(proposedNewAnimation) != 0f) {
                    val direction = proposedNewAnimation > 0f
                    node.isScrollingForward.value = direction
                }
                val deltaPx = proposedNewAnimation.roundToInt()
                val value = node.layoutInfoState.value as PagerMeasureResult
                val shift = -deltaPx
                val count = value.pageSize + value.pageSpacing
                // Shift the current pages in place when they stay within bounds; otherwise request a remeasure
                if (!value.remeasureNeeded) {
                    val scale = value.visiblePages as List<*>
                    if (!scale.isEmpty() && value.firstVisiblePage != null) {
                        val totalEndOffsetPx = value.firstVisibleOffset - shift
                        // In-place shifting needs the first visible page to stay first, with its
                        // offset in 0 up to page size plus spacing.
                        if (totalEndOffsetPx >= 0 && totalEndOffsetPx < count) {
                            val newActual = if (count != 0) shift.toFloat() / count else 0f
                            val proposedFraction = value.offsetFraction - newActual
                            // A fraction reaching 0.5 or -0.5 would change the current page, so
                            // that case is remeasured.
                            if (value.currentPage != null && !(proposedFraction >= 0.5f) && !(proposedFraction <= -0.5f)) {
                                val startPlacement = scale.first() as MeasuredPage
                                val endPlacement = scale.last() as MeasuredPage
                                val viewportEnd = value.viewportEndOffset
                                val viewportStart = value.viewportStartOffset
                                // Both the first and last visible pages must keep more room toward
                                // their viewport edges than the shift needs.
                                val fits = if (shift < 0) {
                                    min(startPlacement.offset + count - viewportStart, endPlacement.offset + count - viewportEnd) > -shift
                                } else {
                                    min(viewportStart - startPlacement.offset, viewportEnd - endPlacement.offset) > shift
                                }
                                if (fits) {
                                    value.offsetFraction -= newActual
                                    value.firstVisibleOffset -= shift
                                    val prescalingCount = scale.size
                                    for (item in 0 until prescalingCount) {
                                        val page = scale[item] as MeasuredPage
                                        page.offset += shift
                                        val itemSize = page.placeableOffsets
                                        val itemCount = itemSize.size
                                        for (idx in 0 until itemCount) {
                                            val orientation = page.isVertical
                                            // Placeable offsets alternate x and y, so only the
                                            // main-axis entries move: odd indices when vertical,
                                            // even indices otherwise.
                                            if ((orientation && idx % 2 == 1) || (!orientation && idx % 2 == 0)) {
                                                itemSize[idx] += shift
                                            }
                                        }
                                    }
                                    if (!value.canScrollBackward && shift > 0) {
                                        value.canScrollBackward = true
                                    }
                                    node.applyMeasureResult(value, true)
                                    val change = Unit
                                    node.measurementTick.value = change
                                    // Keeps the sub-pixel part of the used delta for the next
                                    // call, and returns the whole input delta unless the position
                                    // was clamped.
                                    node.accumulator = proposedNewAnimation - deltaPx
                                    return if (!closeEnough) proposedNewAnimation else scrollValue
                                }
                            }
                        }
                    }
                }
                val currentSize = sizeAnimation.pageSizeWithSpacing()
                // Fallback: converts the rounded shift into a fraction of a page, so 100 px at
                // size 400 adds 0.25 to the offset cell; a zero page size adds nothing.
                val alpha = if (currentSize == 0) 0f else deltaPx.toFloat() / currentSize
                lookaheadSize.setFloat(lookaheadSize.getFloat() + alpha)
                // Forces a remeasure when a handle is available, so the layout picks up the new
                // offset fraction.
                val remeasure = node.remeasurementState.value as androidx.compose.ui.layout.Remeasurement?
                if (remeasure != null) {
                    remeasure.forceRemeasure()
                }
                node.accumulator = proposedNewAnimation - deltaPx
                return if (!closeEnough) proposedNewAnimation else scrollValue
            }
            // Kind 26: passes the drag delta to the drag state's delta cell through update and
            // returns Unit.
            26 -> {
                val delta = (p1 as Number).toFloat()
                val holder = target as PagerDragHandler
                val state = holder.dragState
                val drag = state.deltaCell
                drag.update(delta)
                return Unit
            }
            // Kind 27: writes the holder's value into the property receiver passed as the
            // argument.
            27 -> {
                PropertyWriters.write(p1 as PropertyReceiver, (target as PropertyHolder).value)
                return Unit
            }
            28 -> {
                val snapshot = p1 as EffectScope
                val composable = target as ObserverBinding
                return EffectDisposer(composable, 5)
            }
            else -> {
                // Any kind outside 0 to 28: initialises the passed Cipher for encryption with the
                // target as key; init throws InvalidKeyException if the key does not suit the
                // cipher.
                val cipher = p1 as Cipher
                cipher.init(Cipher.ENCRYPT_MODE, target as SecretKey)
                return Unit
            }
        }
    }
}
