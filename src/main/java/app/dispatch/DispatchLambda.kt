/*
 * Packs many small callbacks into one function object whose behaviour is picked by an integer case
 * index. The object captures up to three values when it is built, and invoke() casts them to the
 * types that its case needs. The cases cover layout placement, drawing, state and disposal
 * handles, click handlers, in-app update checks, scrolling and accessibility properties. Each case
 * reads the single runtime argument p, acts on the captured values and returns either Unit or a
 * value for its caller, such as a dispose handle, an Origin or true. Building an object with one
 * case index and then calling it with an argument of another case's type fails with a
 * ClassCastException.
 */
package app.dispatch

import ads.CloseAdTask
import android.view.ViewTreeObserver
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.FragmentNavigators
import androidx.compose.runtime.State as AnimatedValue
import app.analytics.UpdateStateListener
import app.api.ApiRequestCall
import app.api.DeleteAddressCall
import app.api.ResponseFlow
import com.google.android.play.core.appupdate.AppUpdateManager as AppUpdateManagerImpl
import android.app.Activity as BaseActivity
import com.google.android.play.core.appupdate.AppUpdateInfo as UpdateInfo
import com.google.android.play.core.appupdate.AppUpdateOptions as UpdateOptions
import app.databinding.BaseCartItemBinding as ProductOptionSheetBinding
import app.handlers.ViewModelAction
import app.productcell.ProductCardView
import app.productcell.ProductCellView
import app.storage.AppSchema
import app.util.ViewUtils
import androidx.activity.OnBackPressedCallback as BackCallback
import callbacks.IndexedAction
import com.google.android.gms.tasks.Task
import com.elmerio.bases.BaseViewModel
import com.elmerio.features.ralbeZaFragment.views.AppAdsView
import com.elmerio.features.menuTheme.branches.BranchesFragment
import com.elmerio.features.menuTheme.branches.AddressEditRemove
import app.action.UiAction
import com.elmerio.features.menuTheme.branches.EditOrRemoverBranchBottomSheetFragment
import com.elmerio.features.store.productDetails.ProductDetailsFragment
import com.elmerio.features.store.productOptions.ProductOptionSheetFragment
import com.elmerio.features.store.productOptions.subControllers.SelectColorBottomSheetFragment
import com.elmerio.models.AdModel
import com.elmerio.models.Branch
import com.elmerio.models.Product
import com.elmerio.views.widgets.ElmerioIcons
import common.SharedState
import kotlinx.coroutines.Job as CancellableJob
import app.coroutines.CoroutineLauncher as CoroutineLaunch
import coroutines.ExceptionHandling
import drawing.DrawingScope
import drawing.FillStyle
import effects.DisposeAction
import app.flow.FlowWrapper as SuspendingFlow
import kotlinx.coroutines.flow.StateFlow as ValueFlow
import geometry.Points
import graphics.Colors
import graphics.DrawCanvas
import graphics.DrawPath
import graphics.LayerScope
import graphics.Origin
import graphics.PathFactory
import graphics.TextShadow
import imageloading.EmptyState
import imageloading.ErrorState
import imageloading.LoadState
import imageloading.LoadingState
import imageloading.SuccessState
import kotlin.coroutines.CoroutineContext
import kotlin.reflect.KProperty0
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope as LaunchScope
import layout.LayoutPlacer
import layout.MeasureContext
import layout.PlacedItem
import lazylist.ItemProvider
import lazylist.ListState
import lazylist.ScrollToItemTask
import lookup.ParagraphLookup
import material.BadgeMetrics
import material.DrawerController
import material.DrawerPosition
import metrics.SizeMath
import modifiers.OffsetNode
import modifiers.OffsetProviderNode
import modifiers.PaddingNode
import modifiers.PaddingValuesNode
import modifiers.PathSegmentAction
import modifiers.RowMeasurement
import modifiers.RowPlacer
import navhost.EntryStateStore
import navstate.TransitionController
import navstate.TransitionEvent
import navstate.TransitionState
import placement.PlaceableItem
import androidx.compose.runtime.MutableState as MutableValue
import androidx.compose.runtime.State as ValueState
import saveable.DisposeHandle
import saveable.RegistryHolder
import saveable.StateHolder
import scrolling.ScrollConsumer
import scrolling.ScrollNode
import semantics.ActionKeys
import semantics.LabeledAction
import semantics.NodeProperties
import semantics.PropertyConfig
import semantics.PropertyKeys
import android.view.ViewTreeObserver.OnPreDrawListener as PreDrawCallback
import sizing.ViewSizeTracker
import androidx.compose.runtime.snapshots.SnapshotStateList as StateList
import app.binding.ValueHolder as ActivityHolder
import textfield.FieldState
import textinput.FieldValue
import textinput.OffsetTranslator
import textlayout.Paragraphs
import textlayout.StyledText
import textlayout.TextRanges
import textstyle.Decoration
import textstyle.UnspecifiedForeground
import units.IntPoint
import values.IntValues
import visibility.ContentState
import visibility.EnterSpec
import visibility.EnterSpecImpl
import visibility.ExitSpec
import visibility.ExitSpecImpl
import visibility.VisibilityPhase
import java.util.ArrayList

/**
 * The three captured slots have no fixed type, and each case decides by its own casts what
 * receiver, boundArg and boundExtra hold. caseIndex must match the way the values were captured,
 * because any index above 28 falls into the accessibility-title branch.
 */
class DispatchLambda(
    val receiver: Any?,
    val boundArg: Any?,
    val boundExtra: Any?,
    val caseIndex: Int,
) : (Any?) -> Any? {

    /**
     * Builds a case 23 instance: the list becomes the receiver, the item becomes boundArg and the
     * state becomes boundExtra.
     */
    constructor(list: ArrayList<*>, item: PlaceableItem?, flag: Boolean, state: MutableValue<*>) : this(list, item, state, 23)

    /**
     * The runtime argument p has a different meaning in each case, for example a LayoutPlacer, a
     * scroll delta, a LoadState or a Boolean. Its cast comes first in each branch, so a wrong
     * argument fails before any side effect happens.
     */
    override fun invoke(p: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                // Runs the captured function on boundArg and gets back the exception it threw, if
                // any, so that a failing callback does not unwind through this caller.
                val exception = UndeliveredElements.callCatchingException(receiver as (Any?) -> Unit, boundArg, null)
                if (exception != null) {
                    // A non-null exception goes to the handler of the captured coroutine context,
                    // so it is reported and not thrown here.
                    ExceptionHandling.handleCoroutineException(boundExtra as CoroutineContext, exception)
                }
                Unit
            }
            1 -> {
                val holder = receiver as StateHolder
                val key = boundArg
                // The key must not be registered yet. Using the same key twice in one holder
                // throws IllegalArgumentException before any state is touched.
                require(!holder.registryHolders.containsKey(key)) { "Key $key was used multiple times " }
                // The saved state for the key is dropped once its registry holder takes over, so
                // that state is not restored a second time.
                holder.savedStates.remove(key)
                val registryHolder = boundExtra as RegistryHolder
                holder.registryHolders.put(key, registryHolder)
                // The returned handle is built with mode 0 and holds the holder and the key, so
                // the registration can be undone later.
                DisposeHandle(registryHolder, holder, key, 0)
            }
            2 -> {
                val s = p as String
                val adapter = (receiver as ProductDetailsFragment).detailsAdapter
                (adapter.priceUpdater as ((Any?, Any?) -> Any?)?)?.invoke(s, boundArg as Long?)
                (adapter.optionsUpdater as ((Any?) -> Any?)?)?.invoke(adapter.productDetails)
                (boundExtra as SelectColorBottomSheetFragment).dismissAllowingStateLoss()
                // The price and options updaters are optional. When either is null its call is
                // skipped, but the colour sheet is still dismissed.
                Unit
            }
            3 -> {
                // Each state kind goes to its own optional callback: loading to the receiver,
                // success to boundArg and error to boundExtra. An empty state, or a null callback,
                // does nothing.
                when (val newState = p as LoadState) {
                    is LoadingState -> (receiver as ((LoadState) -> Unit)?)?.invoke(newState)
                    is SuccessState -> (boundArg as ((LoadState) -> Unit)?)?.invoke(newState)
                    is ErrorState -> (boundExtra as ((LoadState) -> Unit)?)?.invoke(newState)
                    is EmptyState -> {}
                }
                Unit
            }
            4 -> {
                val activityHolder = receiver as ActivityHolder
                val inAppUpdateManager = boundArg as AppUpdateManagerImpl
                val appUpdateInfoTask = boundExtra as Task<*>
                // The first branch needs availability 3 together with an allowed type built from
                // defaultOptions(1). It then starts the flow with those same options and registers
                // no listener.
                if ((appUpdateInfoTask.result as UpdateInfo).updateAvailability() == 3 &&
                    (appUpdateInfoTask.result as UpdateInfo).isUpdateTypeAllowed(UpdateOptions.defaultOptions(1))
                ) {
                    if ((appUpdateInfoTask.result as UpdateInfo).updateAvailability() == 2 || (appUpdateInfoTask.result as UpdateInfo).updateAvailability() == 3) {
                        if ((appUpdateInfoTask.result as UpdateInfo).isUpdateTypeAllowed(UpdateOptions.defaultOptions(1))) {
                            inAppUpdateManager.startUpdateFlow(appUpdateInfoTask.result as UpdateInfo, activityHolder.value as BaseActivity, UpdateOptions.defaultOptions(1))
                        }
                    }
                } else if ((appUpdateInfoTask.result as UpdateInfo).updateAvailability() == 2 || (appUpdateInfoTask.result as UpdateInfo).updateAvailability() == 3) {
                    if ((appUpdateInfoTask.result as UpdateInfo).isUpdateTypeAllowed(UpdateOptions.defaultOptions(0))) {
                        // The listener is saved in SharedState before it is registered, so other
                        // code can reach it later, for example to unregister it.
                        val listener = UpdateStateListener(inAppUpdateManager).also { SharedState.updateListener = it }
                        inAppUpdateManager.registerListener(listener)
                        inAppUpdateManager.startUpdateFlow(appUpdateInfoTask.result as UpdateInfo, activityHolder.value as BaseActivity, UpdateOptions.defaultOptions(0))
                    }
                }
                Unit
            }
            5 -> {
                val entry = boundArg as androidx.navigation.NavBackStackEntry
                val inProgress = receiver as StateList<Any?>
                // The entry is marked as in progress before the handle is returned, and the handle
                // gets the store, the entry and the list so it can undo this step.
                inProgress.add(entry)
                val stateStore = boundExtra as EntryStateStore
                DisposeHandle(stateStore, entry, inProgress, 1)
            }
            6 -> {
                val viewLifecycleOwner = p as LifecycleOwner?
                val fragmentNavigator = receiver as FragmentNavigator
                // Reads the navigator's pending operations as pairs whose first element is
                // compared with fragment tags.
                val saved = FragmentNavigators.pendingOps(fragmentNavigator)

                val fragment = boundArg as Fragment

                // Only observe fragments that have no pending operation for their tag
                val isInitialLookup = saved.none { pair -> pair.first == fragment.tag }

                // A null view lifecycle owner means the fragment's view is gone, so no observer is
                // added.
                if (viewLifecycleOwner != null && isInitialLookup) {
                    val lifecycle = fragment.viewLifecycleOwner.lifecycle
                    // An observer is attached only once the view lifecycle has reached at least
                    // CREATED.
                    if (lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) {
                        val entry = boundExtra as androidx.navigation.NavBackStackEntry
                        // The navigator supplies an observer bound to this back-stack entry, so
                        // the entry can follow the fragment view's lifecycle.
                        val boundObserver = FragmentNavigators.viewObserver(fragmentNavigator).invoke(entry) as LifecycleObserver
                        lifecycle.addObserver(boundObserver)
                    }
                }

                Unit
            }
            7 -> {
                val resourceIntentState = p as TransitionEvent
                val currentState = boundExtra as TransitionState
                // Passes the event, the target state from boundArg and the current state from
                // boundExtra to the controller and returns its result.
                TransitionController.resolve(receiver as TransitionController, resourceIntentState, boundArg as TransitionState, currentState)
            }
            8 -> {
                val inProgress = boundExtra as PreDrawCallback
                val observer = boundArg as ViewTreeObserver
                val tracker = receiver as ViewSizeTracker
                // A captured ViewTreeObserver can die when the view is attached to a different
                // tree, and Android throws on a dead observer. A dead one is therefore skipped and
                // the listener is removed from the view's current observer.
                if (observer.isAlive) observer.removeOnPreDrawListener(inProgress) else tracker.view.viewTreeObserver.removeOnPreDrawListener(inProgress)
                Unit
            }
            9 -> {
                val view = receiver as ProductCellView
                val analyticsEvents = view.analyticsEvents
                // The currency string is read from the current value of the state flow at click
                // time, not collected.
                val currency = (view.currencyDataStore.sarRateFlowCollectable as ValueFlow<*>).value as String
                val product = boundArg as Product

                // The add-to-cart analytics event is logged before the click callback, using the
                // context of the icon view that was clicked.
                analyticsEvents.addToCart((boundExtra as ElmerioIcons).context, product, currency)

                // The click callback is optional. A null callback still leaves the analytics event
                // logged.
                view.argOnAddToCartClick?.invoke(product.id, product.type)
                Unit
            }
            10 -> {
                val view = receiver as ProductCardView
                val analyticsEvents = view.analyticsEvents
                val currency = (view.currencyDataStore.sarRateFlowCollectable as ValueFlow<*>).value as String
                val product = boundArg as Product

                analyticsEvents.addToCart(
                    (boundExtra as ElmerioIcons).context,
                    product,
                    currency
                )

                // Unlike the product-cell case, a null product type is passed on as an empty
                // string.
                view.argOnAddToCartClick?.invoke(product.id, product.type.orEmpty())
                Unit
            }
            11 -> {
                // The sheet binding must exist when this runs, or the non-null assertion throws
                // before the option colour is set.
                val s = p as String
                ((receiver as ProductOptionSheetFragment).binding!! as ProductOptionSheetBinding).optionsView.setOptionColor(boundArg as Long?, s)

                (boundExtra as SelectColorBottomSheetFragment).dismissAllowingStateLoss()
                Unit
            }
            12 -> {
                val allEntries = receiver as StateList<Any?>
                val cacheEntry = boundArg
                val contentState = boundExtra as ContentState
                // Returns a handle built from the entry list, the cache entry and the content
                // state.
                DisposeHandle(allEntries, cacheEntry, contentState)
            }
            13 -> {
                val scope = p as LayerScope
                val alpha = receiver as AnimatedValue<*>?
                scope.setAlpha(if (alpha != null) (alpha.value as Number).toFloat() else 1.0f)
                val scale = boundArg as AnimatedValue<*>?
                scope.setScaleX(if (scale != null) (scale.value as Number).toFloat() else 1.0f)
                scope.setScaleY(if (scale != null) (scale.value as Number).toFloat() else 1.0f)
                val origin = boundExtra as AnimatedValue<*>?
                scope.setOrigin(if (origin != null) (origin.value as Origin).packed else Origin.UNSPECIFIED)
                Unit
            }
            14 -> {
                val anchor = p as VisibilityPhase
                val current = boundArg as EnterSpec
                val insets = boundExtra as ExitSpec
                var windowInsets: Origin? = null
                // Only the middle phase, ordinal 1, returns the captured receiver origin. Phases 0
                // and 2 leave windowInsets null, which becomes an unspecified origin.
                when (anchor.ordinal) {
                    0 -> {
                        (current as EnterSpecImpl).data
                        (insets as ExitSpecImpl).data
                    }
                    1 -> windowInsets = receiver as Origin?
                    2 -> {
                        (insets as ExitSpecImpl).data
                        (current as EnterSpecImpl).data
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
                // A null receiver in phase 1 also ends up as Origin.UNSPECIFIED.
                Origin(windowInsets?.packed ?: Origin.UNSPECIFIED)
            }
            15 -> {
                val y = (p as Number).toFloat()
                val scrollHost = receiver as ScrollNode
                val scrollConsumption = boundArg as ScrollConsumer
                // The sign turns the incoming value into the direction the consumer expects, and
                // is applied again to turn the result back.
                val sign = (if (scrollHost.reverseDirection) 1f else -1f)
                val delta = y * sign
                // Example: y = 10 without reverse direction gives delta -10. If the consumer takes
                // -4, then consumedDelta is 4, and since 4 < 10 the job is cancelled.
                val consumedDelta = scrollConsumption.consume(delta) * sign
                // A scroll that is only partly consumed stops the running animation, because the
                // content cannot move any further in that direction.
                if (Math.abs(consumedDelta) < Math.abs(y)) {
                    val startCompletely = boundExtra as CancellableJob
                    startCompletely.cancel(
                        CancellationException("Scroll animation cancelled because scroll was not consumed ($consumedDelta < $y)")
                            .also { it.initCause(null) }
                    )
                }
                Unit
            }
            16 -> {
                val ad = boundExtra as AdModel
                val view = receiver as AppAdsView
                // Starts the close task for this ad on the view's coroutine launcher, then
                // notifies the listener and hides the container right away without waiting for the
                // task.
                CoroutineLaunch.launch(view, null, null, CloseAdTask(view, ad, null), 3)

                view.onAdClosed?.invoke()
                (boundArg as LinearLayoutCompat).visibility = android.view.View.GONE
                Unit
            }
            17 -> {
                val factoryArgument = p as LayoutPlacer
                val node = receiver as OffsetNode
                val arg = boundArg as PlacedItem
                val h = boundExtra as MeasureContext

                // The offsets are turned into pixels through the measure context. The relative
                // variant is used only when the node is rtlAware.
                if (node.rtlAware) LayoutPlacer.placeRelative(factoryArgument, arg, h.toPixels(node.offsetX), h.toPixels(node.offsetY)) else LayoutPlacer.place(factoryArgument, arg, h.toPixels(node.offsetX), h.toPixels(node.offsetY))
                Unit
            }
            18 -> {
                val jury = p as LayoutPlacer
                val measurable = receiver as OffsetProviderNode
                // The provider gives a packed point: x is in the high 32 bits and y in the low 32
                // bits.
                val fraction = (measurable.offsetProvider.invoke(boundArg as MeasureContext) as IntPoint).packed

                // Example: packed 0x0000000500000003 gives x = 5 and y = 3. The non-relative path
                // passes null and 12 as the extra layer arguments.
                if (measurable.rtlAware) LayoutPlacer.placeRelativeWithLayer(jury, boundExtra as PlacedItem, (fraction shr 32).toInt(), (fraction and 0xffffffffL).toInt()) else LayoutPlacer.placeWithLayer(jury, boundExtra as PlacedItem, (fraction shr 32).toInt(), (fraction and 0xffffffffL).toInt(), null, 12)
                Unit
            }
            19 -> {
                val jury = p as LayoutPlacer
                val measurable = receiver as PaddingNode
                val placeable = boundArg as PlacedItem
                val h = boundExtra as MeasureContext
                // Places the child at the start and top padding, turned into pixels, so the child
                // sits inside the padding.
                if (measurable.rtlAware) LayoutPlacer.placeRelative(jury, placeable, h.toPixels(measurable.start), h.toPixels(measurable.top)) else LayoutPlacer.place(jury, placeable, h.toPixels(measurable.start), h.toPixels(measurable.top))
                Unit
            }
            20 -> {
                val jury = p as LayoutPlacer
                val strategy = boundExtra as PaddingValuesNode
                val measureScope = boundArg as MeasureContext
                // The left inset depends on the layout direction, so the same padding values can
                // give a different left offset in each direction.
                val h = measureScope.toPixels(strategy.paddingValues.leftPadding(measureScope.layoutDirection))
                val top = measureScope.toPixels(strategy.paddingValues.topPadding())

                // Places the child without the relative variant, because the left padding already
                // reflects the layout direction.
                LayoutPlacer.place(jury, receiver as PlacedItem, h, top)
                Unit
            }
            21 -> {
                val scope = p as LayoutPlacer
                val direction = (boundExtra as MeasureContext).layoutDirection
                val host = boundArg as RowMeasurement
                (receiver as RowPlacer).placeChildren(scope, host, 0, direction)
                Unit
            }
            22 -> {
                val callback = boundExtra as BackCallback
                (receiver as androidx.activity.OnBackPressedDispatcher).addCallback(boundArg as LifecycleOwner, callback)
                // The returned disposal action is built with mode 2 and holds the callback, so the
                // caller can later remove it.
                DisposeAction(callback, 2)
            }
            23 -> {
                val scope = p as LayoutPlacer
                val iter = (receiver as ArrayList<PlaceableItem>).iterator()
                while (iter.hasNext()) {
                    val item = iter.next()
                    // The captured item is skipped while the list is walked and placed last, after
                    // all the others.
                    if (item !== boundArg) {
                        item.place(scope)
                    }
                }
                (boundArg as PlaceableItem?)?.place(scope)
                (boundExtra as MutableValue<*>).value
                Unit
            }
            24 -> {
                val target = (p as Number).toInt()
                val provider = (receiver as KProperty0<ItemProvider>).invoke()
                // Example: with 5 items, targets 0 to 4 pass and 5 or -1 throw. Past this check
                // the list is never asked to scroll out of range.
                if (target !in 0 until provider.itemCount) {
                    throw IllegalArgumentException("Can't scroll to index $target, it is out of bounds [0, ${provider.itemCount})")
                }
                // The scroll runs in a new coroutine, so true is returned at once, before the
                // scroll finishes.
                CoroutineLaunch.launch(boundArg as LaunchScope, null, null, ScrollToItemTask(boundExtra as ListState, target, null), 3)
                true
            }
            25 -> {
                val newValue = p as Boolean
                val bottomSheet = boundExtra as EditOrRemoverBranchBottomSheetFragment
                val branch = boundArg as Branch
                val fragment = receiver as BranchesFragment
                if (newValue) {
                    // The chosen branch is remembered before the permission request starts, so the
                    // permission result can use it.
                    fragment.previousBranch = branch
                    fragment.resultLauncher.launch(fragment.locationPermissions)
                    bottomSheet.dismissAllowingStateLoss()
                } else {
                    val id = branch.id
                    // A branch without an id is not deleted and its sheet stays open.
                    if (id != null) {
                        val branchId = id.toLong()
                        val viewModel = fragment.branchesViewModel
                        val repo = viewModel.branchesRepository
                        // The delete request runs through the view model's launchSafely, with a
                        // view-model action as the success handler.
                        BaseViewModel.launchSafely(
                            viewModel,
                            ResponseFlow(SuspendingFlow(ApiRequestCall(repo.cache, AppSchema.MyAddress, DeleteAddressCall(repo, branchId, null), null)), 0),
                            onSuccess = ViewModelAction(viewModel, 0),
                        )
                        // For deletion the sheet is dismissed right after the request is launched,
                        // without waiting for a response.
                        bottomSheet.dismissAllowingStateLoss()
                    }
                }
                Unit
            }
            26 -> {
                val reaction = p as FieldValue
                (boundArg as MutableValue<FieldValue>).value = reaction
                val ref = boundExtra as MutableValue<String>
                // The text is compared with the last string that was reported, so a change to the
                // selection alone does not call the callback.
                val unchanged = ref.value == reaction.styledText.text
                ref.value = reaction.styledText.text
                if (!unchanged) (receiver as (String) -> Unit).invoke(reaction.styledText.text)
                Unit
            }
            27 -> {
                val drawScope = p as DrawingScope
                val fieldState = receiver as FieldState

                // With no layout result yet there is nothing to draw, and the whole case returns
                // without painting.
                val resultHolder = fieldState.layoutResultHolder()

                if (resultHolder != null) {
                    val canvas = drawScope.drawContext().canvas()
                    val value = boundArg as FieldValue
                    val collapsed = TextRanges.isCollapsed(value.selection)
                    val layoutResult = resultHolder.value
                    val paragraphs = layoutResult.paragraphs

                    if (!collapsed) {
                        val selection = value.selection
                        val translator = boundExtra as OffsetTranslator
                        // Selection offsets are converted to transformed-text positions first,
                        // because the layout is built from the transformed text.
                        val start = translator.toTransformed(TextRanges.min(selection))
                        val end = translator.toTransformed(TextRanges.max(selection))

                        if (start != end) {
                            val text = paragraphs.intrinsics.annotatedText as StyledText
                            // Transformed offsets outside the laid-out text throw here, before any
                            // path is built.
                            require(start >= 0 && start <= end && end <= text.text.length) {
                                "Start($start) or End($end) is out of range [0..${text.text.length}), or start > end!"
                            }

                            val selectionPath: DrawPath
                            if (start == end) {
                                selectionPath = PathFactory.create()
                            } else {
                                selectionPath = PathFactory.create()
                                // Builds one path that covers every paragraph segment in the
                                // packed range, then fills it with the field's selection paint.
                                ParagraphLookup.forEachInRange(paragraphs.infoList, TextRanges.pack(start, end), PathSegmentAction(selectionPath, start, end, 3))
                            }
                            canvas.drawPath(selectionPath, fieldState.selectionPaint)
                        }
                    }

                    val size = layoutResult.size
                    // The packed size holds the width in its high 32 bits and the height in its
                    // low 32 bits. Overflow means the paragraphs are wider or taller than that
                    // box, or the text exceeded its maximum line count.
                    val hasVisualOverflow = (size shr 32).toInt() < paragraphs.width || paragraphs.exceedsMaxLines || (size and 0xffffffffL).toInt() < paragraphs.height
                    val input = layoutResult.input
                    // Clip to the layout bounds unless the overflow mode (3) lets text draw outside
                    val shouldClip = hasVisualOverflow && !IntValues.areEqual(input.overflow, 3)
                    if (shouldClip) {
                        val bounds = SharedState.rectOf(Points.ZERO, SizeMath.pack((size shr 32).toInt(), (size and 0xffffffffL).toInt()))
                        // The canvas is saved before clipping, so the restore below removes only
                        // this clip.
                        canvas.save()
                        DrawCanvas.clipRect(canvas, bounds)
                    }
                    val spanAttributes = input.style.spanAttributes
                    val foreground = spanAttributes.foreground
                    val decoration = spanAttributes.decoration ?: Decoration.NONE
                    val shadow = spanAttributes.shadow ?: TextShadow.NONE
                    val paintingStyle = spanAttributes.drawStyle ?: FillStyle.INSTANCE
                    try {
                        val brush = foreground.brush()
                        val unspecified = UnspecifiedForeground.INSTANCE
                        if (brush != null) {
                            // An unspecified foreground is drawn at full alpha.
                            val alpha = if (foreground !== unspecified) foreground.alpha() else 1.0f
                            Paragraphs.paintWithBrush(paragraphs, canvas, brush, alpha, shadow, decoration, paintingStyle)
                        } else {
                            // An unspecified foreground passes Colors.UNSPECIFIED instead of
                            // reading a colour from it.
                            val color = if (foreground !== unspecified) foreground.color() else Colors.UNSPECIFIED
                            Paragraphs.paintWithColor(paragraphs, canvas, color, shadow, decoration, paintingStyle)
                        }
                    } finally {
                        // The restore sits in finally, so every save is matched even when painting
                        // throws.
                        if (shouldClip) {
                            canvas.restore()
                        }
                    }
                }
                Unit
            }
            28 -> {
                val receiverArg = p as LayoutPlacer
                val badge = receiver as PlacedItem
                val measureScope = boundArg as MeasureContext
                // A badge wider than twice the badge size in pixels uses the wide offset, and any
                // other badge uses the narrow one.
                val windowWidth = if (badge.width > measureScope.toPixels(BadgeMetrics.SIZE) * 2) BadgeMetrics.WIDE_OFFSET else BadgeMetrics.NARROW_OFFSET
                val anchor = boundExtra as PlacedItem

                // The anchor goes at the origin, and the badge is placed after the anchor's right
                // edge.
                LayoutPlacer.placeRelative(receiverArg, anchor, 0, 0)
                val top = anchor.width

                // Example: anchor width 40, offset 4 px and badge height 16 place the badge at
                // (44, -8), so it straddles the anchor's top edge.
                LayoutPlacer.placeRelative(receiverArg, badge, measureScope.toPixels(windowWidth) + top, -badge.height / 2)
                Unit
            }
            else -> {
                val handler = p as NodeProperties
                // Every index above 28 ends up here. It sets the title from the receiver string on
                // each call.
                PropertyKeys.TITLE.set(handler, receiver as String)
                val drawer = boundArg as DrawerController
                // A dismiss action is offered only while the drawer is open, so accessibility
                // services cannot close a drawer that is already closed.
                if ((drawer.swipeState.currentValue as ValueState<*>).value as DrawerPosition == DrawerPosition.Open) {
                    val scope = boundExtra as LaunchScope
                    // The close action runs as indexed action 22 with the drawer and the coroutine
                    // scope.
                    val closeAction = IndexedAction(22, drawer, scope)
                    (handler as PropertyConfig).put(ActionKeys.DISMISS, LabeledAction(null, closeAction))
                }
                Unit
            }
        }
    }

    /**
     * The edit-or-remove sheet's choice, for case 25: editing the address runs the body with true,
     * removing it with false.
     */
    fun triggerAction(action: UiAction) {
        // Any action other than AddressEdit is passed as false and so takes the delete path.
        invoke(action is AddressEditRemove.AddressEdit)
    }
}
