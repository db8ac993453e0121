/*
 * Implements a single Function1 whose behaviour is picked by caseIndex, with each case casting p1
 * and the two captured values to the types it expects. Results are Unit, a DisposeAction, an
 * animation spec, a PackedOffset, or a back stack entry or null. The cases cover app callbacks and
 * framework plumbing: app callbacks such as the deep-link id lookup, category expand and collapse,
 * product option forwarding and the banner video launch, and plumbing such as placement, size
 * transition specs, touch interop, scroll dispatch, frame callbacks, window insets, the
 * composition lifecycle and navigation. Several registration cases add an object to a shared
 * collection or service and return a DisposeAction built from the same pair of objects. A capture
 * that does not match its case fails with ClassCastException at the first cast, and any index
 * above 28 runs the lazy layout placement branch.
 */
package app.ralbeZa.lambdas

import com.elmerio.R
import android.content.Context
import android.content.Intent
import android.view.MotionEvent
import android.view.View
import android.view.ViewParent
import android.view.animation.Animation
import androidx.core.view.ViewCompat
import androidx.lifecycle.Lifecycle
import androidx.navigation.NavDestination
import androidx.navigation.NavDestination.Companion.hierarchy
import androidx.navigation.NavGraph
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavOptions
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.Navigator
import androidx.navigation.NavigatorStates
import app.action.ShowSuccessMessage
import app.blog.adapter.BlogArticleAdapter as ProductHolder
import app.home.BannerViewHolder
import app.lambdas.AuthChangedLambda
import app.options.adapter.ProductOptionsAdapter
import app.product.options.DateOptionView
import app.product.options.DatetimeOptionView
import app.product.options.TimeOptionView
import app.ui.categories.CategoryHolder
import app.ui.categories.CollapseAnimation
import app.ui.categories.ExpandAnimation
import app.util.ViewUtils
import collections.KeyMap
import collections.MutableKeyMap
import com.google.gson.JsonObject
import com.elmerio.features.ralbeZaFragment.RalbeZaViewModel
import com.elmerio.features.ralbeZaFragment.forceUpdateMobileNumber.ForceUpdateMobileNumberViewModel
import com.elmerio.features.store.homePage.sections.youtube.YoutubeFullScreenActivity
import com.elmerio.models.AuthModel
import com.elmerio.models.BaseModel
import com.elmerio.models.BlogArticle
import com.elmerio.models.DeepLinking
import com.elmerio.models.ProductOption
import com.elmerio.models.ResponseModel
import com.elmerio.models.StoreCategory
import contenttransition.ContentSizeScope
import contenttransition.SizeAnimationNode
import contenttransition.SizeTransformSpec
import contenttransition.ZIndexSource
import drawing.DrawScopeUtils
import effects.DisposeAction
import geometry.PackedOffset
import gestures.DeltaAccumulator
import gestures.PendingRequest
import gestures.RequestHolder
import gestures.ScrollLogic
import gestures.ScrollScopeImpl
import graphics.PaintBrush
import graphics.PathImpl
import graphics.RoundRectOutline
import insets.InsetsHolder
import interop.TouchInteropFilter
import lazylayout.ItemAnimation
import lazylayout.LazyLayoutResult
import lazylayout.MeasuredItem
import node.NodeDrawScope
import packing.IntOffsets
import placement.PlaceableItem
import placement.Placement
import platform.ChoreographerHolder
import platform.CompositionContent
import platform.ConfigurationCallbacks
import platform.FrameCallbackWrapper
import platform.FrameClock
import platform.ViewTreeOwners
import platform.WrappedCompositionHolder
import registry.ObserverRegistry
import runtime.ComposableContent
import state.ValueState
import touch.TouchDispatchState
import transition.AnimatedTransition
import transition.AnimationRegistry
import transition.AnimationSpecs
import transition.DeferredAnimation
import transition.FiniteSpec
import transition.RegisteredAnimation
import transition.TransitionAnimation
import transition.TransitionSegment
import unit.IntSizeValue

/**
 * One function object shared by several callbacks; [caseIndex] selects the behaviour and the
 * captured values are interpreted per case.
 */
internal class MultiCaseLambda(
    private val caseIndex: Int,
    private val capturedFirst: Any?,
    private val capturedSecond: Any?,
) : Function1<Any?, Any?> {

    /**
     * Every branch returns directly, so nothing falls through between cases; p1 is not read by
     * cases 1, 3, 6 to 9, 16, 21 to 24 and 26 to 28.
     */
    override fun invoke(p1: Any?): Any? {
        when (caseIndex) {
            0 -> {
                // The response data is expected to be a JsonObject or null; a null body, or one
                // without an "id" member, leaves the deep link untouched and submits nothing.
                val res = (p1 as ResponseModel<*>).data as JsonObject?
                if (res != null) {
                    val idElement = res.get("id")
                    if (idElement != null) {
                        val id = idElement.asLong
                        val deepLinking = capturedFirst as DeepLinking
                        // The captured DeepLinking is mutated in place before being wrapped, so
                        // the submitted action carries the resolved id.
                        deepLinking.id = id
                        (capturedSecond as RalbeZaViewModel).submitDelegate(DeepLinkAction(deepLinking))
                    }
                }
                return Unit
            }

            1 -> {
                val category = capturedFirst as StoreCategory
                val items: Collection<*>? = category.items
                val holder = capturedSecond as CategoryHolder
                // Only categories with subcategory items toggle open or closed; null or empty
                // items fall through to the click callback in the else branch.
                if (items != null && !items.isEmpty()) {
                    if (category.isOpen) {
                        holder.binding.tvIcon.text = "\uea4e"
                        // isOpen flips before the animation starts, so a second tap during the
                        // animation takes the opposite branch.
                        category.isOpen = !category.isOpen
                        val subcategories: View = holder.binding.rvSubCategory
                        val prev = subcategories.measuredHeight
                        val anim: Animation = CollapseAnimation(subcategories, holder, prev)
                        // Duration in milliseconds equals the height in density-independent
                        // pixels: 300 px at density 2.0 gives 150 ms, and toLong truncates any
                        // fraction.
                        anim.duration = (prev / subcategories.context.resources.displayMetrics.density).toLong()
                        subcategories.startAnimation(anim)
                    } else {
                        holder.binding.tvIcon.text = "\uea78"
                        category.isOpen = !category.isOpen
                        val binding = holder.binding
                        val subcategories: View = binding.rvSubCategory
                        val parent: ViewParent = subcategories.parent
                        // Measures at the parent's exact width with unbounded height to learn the
                        // full expanded height while the list is still hidden.
                        subcategories.measure(
                            View.MeasureSpec.makeMeasureSpec((parent as View).width, View.MeasureSpec.EXACTLY),
                            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                        )
                        val expandedHeight = subcategories.measuredHeight
                        // The measured height is kept in expandedHeight, while the layout height
                        // is set to 1 px before the list and divider become visible.
                        subcategories.layoutParams.height = 1
                        subcategories.visibility = View.VISIBLE
                        binding.divider.visibility = View.VISIBLE
                        val anim: Animation = ExpandAnimation(subcategories, expandedHeight)
                        anim.duration = (expandedHeight / subcategories.context.resources.displayMetrics.density).toLong()
                        subcategories.startAnimation(anim)
                    }
                } else {
                    // Leaf categories call the holder's click callback if one is set and reset the
                    // row background to the surface_white colour.
                    holder.onCategoryClick?.invoke(category)
                    val root = holder.binding.root
                    root.setBackgroundColor(ViewUtils.getColor(root, R.color.surface_white))
                }
                return Unit
            }

            2 -> {
                // The Long may be null and is passed on unchanged together with the option's
                // values; nothing happens when onItemBound is unset.
                val rate = p1 as Long?
                (capturedFirst as ProductOptionsAdapter).onItemBound?.invoke(rate, (capturedSecond as ProductOption).values)
                return Unit
            }

            3 -> {
                // The z-index is read from state at placement time, and the item is placed at the
                // origin with it.
                val zIndex = (capturedSecond as ZIndexSource).zIndexState.floatValue()
                val placeable = capturedFirst as PlaceableItem
                Placement.place(placeable, 0, 0, zIndex)
                return Unit
            }

            4 -> {
                val segment = p1 as TransitionSegment
                val sizeMap = (capturedFirst as ContentSizeScope).targetSizeMap
                // Looks up measured sizes for both ends of the segment; a state missing from the
                // map counts as packed size 0.
                val initialState = sizeMap[segment.initialState()] as ValueState?
                var targetSize = 0L
                val initialSize = if (initialState != null) (initialState.value as IntSizeValue).packedValue else 0L
                val targetState = sizeMap[segment.targetState()] as ValueState?
                if (targetState != null) {
                    targetSize = (targetState.value as IntSizeValue).packedValue
                }
                // A size transform may supply its own spec from the initial and target sizes; with
                // no transform, or a null result, the spring spec at the end is used.
                val sizeTransform = (capturedSecond as SizeAnimationNode).sizeTransformState.value as SizeTransformSpec?
                if (sizeTransform != null) {
                    val spec = sizeTransform.sizeAnimationSpec.invoke(
                        IntSizeValue(initialSize),
                        IntSizeValue(targetSize),
                    ) as FiniteSpec?
                    if (spec != null) {
                        return spec
                    }
                }
                return AnimationSpecs.springSpec(0.0f, null, 7)
            }

            5 -> {
                val event = p1 as MotionEvent
                val actionMasked = event.actionMasked
                val filter = capturedSecond as TouchInteropFilter
                // Only ACTION_DOWN (0) sets the dispatch mode, to 2 when the filter's handler
                // returns true and 3 otherwise; later events are forwarded and their result is
                // ignored.
                if (actionMasked == 0) {
                    val dispatchMode = if (filter.onTouchEvent.invoke(event) as Boolean) 2 else 3
                    (capturedFirst as TouchDispatchState).dispatchMode = dispatchMode
                } else {
                    filter.onTouchEvent.invoke(event)
                }
                return Unit
            }

            6 -> {
                val registry = capturedFirst as AnimationRegistry
                val entries = registry.entries
                val animation = capturedSecond as RegisteredAnimation
                // The animation is added and the registry is marked active before the
                // DisposeAction holding both objects is returned.
                entries.add(animation)
                registry.isActive.value = true
                return DisposeAction(2, registry, animation)
            }

            7 -> {
                val transition = capturedFirst as AnimatedTransition
                val children = transition.childTransitions
                val child = capturedSecond as AnimatedTransition
                // Registers the child in the parent's childTransitions list, then returns a
                // DisposeAction holding the parent and the child.
                children.add(child)
                return DisposeAction(3, transition, child)
            }

            8 -> {
                // Unlike cases 7 and 9, nothing is added to the transition here; only the
                // DisposeAction for the pair is built.
                return DisposeAction(4, capturedFirst as AnimatedTransition, capturedSecond as DeferredAnimation)
            }

            9 -> {
                val transition = capturedFirst as AnimatedTransition
                val animations = transition.animations
                val animation = capturedSecond as TransitionAnimation
                animations.add(animation)
                return DisposeAction(5, transition, animation)
            }

            10 -> {
                val valueChange = p1 as String
                (capturedFirst as DateOptionView).onSetDate?.invoke(valueChange, (capturedSecond as ProductOption).id!!)
                return Unit
            }

            11 -> {
                val valueChange = p1 as String
                (capturedFirst as DatetimeOptionView).onSetTime?.invoke(valueChange, (capturedSecond as ProductOption?)?.id)
                return Unit
            }

            12 -> {
                val valueChange = p1 as String
                (capturedFirst as TimeOptionView).onSetTime?.invoke(valueChange, (capturedSecond as ProductOption).id!!)
                return Unit
            }

            13 -> {
                val drawScope = p1 as NodeDrawScope
                // Content is drawn first so the outline's path is painted on top of it.
                drawScope.drawContent()
                DrawScopeUtils.drawPath(
                    drawScope,
                    (capturedFirst as RoundRectOutline).path,
                    capturedSecond as PaintBrush,
                    0.0f,
                    null,
                    60
                )
                return Unit
            }

            14 -> {
                val drawScope = p1 as NodeDrawScope
                drawScope.drawContent()
                // Same drawing as case 13, but the path is captured directly rather than read from
                // an outline.
                DrawScopeUtils.drawPath(
                    drawScope,
                    capturedFirst as PathImpl,
                    capturedSecond as PaintBrush,
                    0.0f,
                    null,
                    60
                )
                return Unit
            }

            15 -> {
                val response = p1 as BaseModel
                val yEvent = ShowSuccessMessage(response.message)
                (capturedFirst as ForceUpdateMobileNumberViewModel).apply {
                    // The success message is dispatched before the auth change is submitted to the
                    // same view model.
                    dispatchAction(yEvent)
                    submitDelegate(AuthChangedLambda(capturedSecond as AuthModel))
                }
                return Unit
            }

            16 -> {
                (capturedFirst as RequestHolder).requests.remove(capturedSecond as PendingRequest)
                return Unit
            }

            17 -> {
                val delta = (p1 as PackedOffset).packedValue
                val scrollLogic = capturedFirst as ScrollLogic
                // Reversed scrolling negates the delta going in and the consumed amount coming
                // out: an offset of (0, 10) is dispatched as (0, -10), and if (0, -4) is consumed,
                // (0, 4) is returned.
                val available = if (scrollLogic.reverseDirection) PackedOffset.times(-1.0f, delta) else delta
                val consumed = scrollLogic.dispatchScroll(capturedSecond as ScrollScopeImpl, available, 2)
                val result = if (scrollLogic.reverseDirection) PackedOffset.times(-1.0f, consumed) else consumed
                return PackedOffset(result)
            }

            18 -> {
                (p1 as Number).toLong()
                val accumulator = capturedFirst as DeltaAccumulator
                // The pending delta is read and reset to 0 before the callback runs, so each
                // accumulated amount is delivered once: 3.5 is passed on and the field is left at
                // 0.
                val f = accumulator.pendingDelta
                accumulator.pendingDelta = 0.0f
                @Suppress("UNCHECKED_CAST")
                (capturedSecond as Function1<Float, Any?>).invoke(f)
                return Unit
            }

            19 -> {
                val navOptions = p1 as NavOptionsBuilder
                // The shrinker's constant anim block is not recoverable; like it, nothing set here
                // leaves enter and exit at -1 in the options.
                navOptions.anim { }
                // Only a NavGraph destination can add popUpTo; any other destination leaves the
                // options with the empty anim block alone.
                val destination = capturedFirst as NavDestination
                if (destination is NavGraph) {
                    // Pops up to the graph's start destination unless the current destination's
                    // parent is part of this destination's hierarchy.
                    val iterator = destination.hierarchy.iterator()
                    while (true) {
                        val hasNext = iterator.hasNext()
                        val navController = capturedSecond as NavController
                        if (!hasNext) {
                            val startDestinationId = navController.graph.findStartDestination().id
                            // Inclusive stays false; the popped states are saved (the usual
                            // bottom-navigation pop, inferred).
                            navOptions.popUpTo(startDestinationId) { saveState = true }
                            break
                        }
                        val hierarchyDestination = iterator.next()
                        val currentDestination = navController.currentDestination
                        // The current destination's parent is read afresh on each step; with no
                        // current destination or no parent it is null, which no hierarchy element
                        // equals, so the loop ends at the popUpTo.
                        if (hierarchyDestination == currentDestination?.parent) {
                            break
                        }
                    }
                }
                return Unit
            }

            20 -> {
                val backStackEntry = p1 as NavBackStackEntry
                val destination: NavDestination? = backStackEntry.destination
                var navigatedEntry: Any? = null
                if (destination != null) {
                    val arguments = backStackEntry.arguments
                    val navOptions = capturedSecond as NavOptions?
                    @Suppress("UNCHECKED_CAST")
                    val navigator = capturedFirst as Navigator<NavDestination>
                    // The navigator returns null when it does not navigate; then, as when the
                    // entry has no destination, the case returns null.
                    val target = navigator.navigate(destination, arguments, navOptions, null)
                    if (target != null) {
                        // The same destination reuses the existing entry; any other destination
                        // gets a new entry with its default arguments added.
                        if (target == destination) {
                            navigatedEntry = backStackEntry
                        } else {
                            // The new entry is created through the navigator's state obtained from
                            // NavigatorStates.
                            val state = NavigatorStates.of(navigator)
                            val targetArguments = target.addInDefaultArgs(backStackEntry.arguments)
                            navigatedEntry = state.createBackStackEntry(target, targetArguments)
                        }
                    }
                }
                return navigatedEntry
            }

            21 -> {
                val holder = capturedFirst as InsetsHolder
                val count = holder.accessCount
                val view = capturedSecond as View
                // Listeners are installed only on the first access, when the count is 0; insets
                // are requested at once only if the view is already attached.
                if (count == 0) {
                    val listener = holder.insetsListener
                    ViewCompat.setOnApplyWindowInsetsListener(view, listener)
                    if (view.isAttachedToWindow) {
                        view.requestApplyInsets()
                    }
                    view.addOnAttachStateChangeListener(listener)
                    ViewCompat.setWindowInsetsAnimationCallback(view, listener)
                }
                // Every call increments the count, including the first, and the returned
                // DisposeAction holds the holder and the view.
                holder.accessCount++
                return DisposeAction(6, holder, view)
            }

            22 -> {
                val context = capturedFirst as Context
                val applicationContext = context.applicationContext
                val callbacks = capturedSecond as ConfigurationCallbacks
                // Callbacks are registered on the application context, while the DisposeAction
                // keeps the original context and the callbacks.
                applicationContext.registerComponentCallbacks(callbacks)
                return DisposeAction(7, context, callbacks)
            }

            23 -> {
                val clock = capturedFirst as FrameClock
                val callback = capturedSecond as FrameCallbackWrapper
                // Removal runs while holding clock.lock, so it is serialized with any other code
                // that locks it around pendingCallbacks.
                synchronized(clock.lock) {
                    clock.pendingCallbacks.remove(callback)
                }
                return Unit
            }

            24 -> {
                (capturedFirst as ChoreographerHolder).choreographer.removeFrameCallback(capturedSecond as FrameCallbackWrapper)
                return Unit
            }

            25 -> {
                val owners = p1 as ViewTreeOwners
                val holder = capturedFirst as WrappedCompositionHolder
                // A disposed holder ignores new owners entirely.
                if (!holder.disposed) {
                    val lifecycle = owners.lifecycleOwner.lifecycle
                    val parent = capturedSecond as ComposableContent
                    // The latest content is recorded on the holder before either lifecycle branch
                    // runs.
                    holder.lastContent = parent
                    // On the first call the holder only records the lifecycle and observes it;
                    // later calls set the content at once if the lifecycle is at least CREATED.
                    if (holder.addedToLifecycle == null) {
                        holder.addedToLifecycle = lifecycle
                        lifecycle.addObserver(holder)
                    } else if (lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) {
                        val content = CompositionContent(holder, parent, 1)
                        holder.original.setContent(ComposableContent(content, true, -2000640158))
                    }
                }
                return Unit
            }

            26 -> {
                (capturedFirst as ProductHolder).onItemClick?.invoke(capturedSecond as BlogArticle)
                return Unit
            }

            27 -> {
                val holder = capturedFirst as BannerViewHolder
                // Launches the full-screen video activity from the banner view's context, with the
                // captured string as the "videoId" extra.
                val intent = Intent(holder.bannerView.context, YoutubeFullScreenActivity::class.java)
                intent.putExtra("videoId", capturedSecond as String)
                holder.bannerView.context.startActivity(intent)
                return Unit
            }

            28 -> {
                val registry = capturedFirst as ObserverRegistry
                val observers = registry.observers
                val observer = capturedSecond
                // Adds the captured observer, which may be of any type, and returns a
                // DisposeAction for the registry and observer pair.
                observers.add(observer)
                return DisposeAction(8, registry, observer)
            }

            else -> {
                // Places every measured item, mirroring its offset for a reversed layout.
                val scope = p1 as Placement
                // The captured list holds MeasuredItem entries, and each placeable of each item is
                // placed in list order.
                val items = capturedFirst as ArrayList<*>
                val size = items.size
                val layout = capturedSecond as LazyLayoutResult
                var index = 0
                while (index < size) {
                    val item = items[index] as MeasuredItem
                    // An item whose mainAxisLayoutSize is still -1 has not been positioned, so
                    // placement stops with IllegalArgumentException.
                    if (item.mainAxisLayoutSize == -1) {
                        throw IllegalArgumentException("position() should be called first")
                    }
                    val placeables = item.placeables
                    val placeableCount = placeables.size
                    for (placeableIndex in 0 until placeableCount) {
                        val placeable = placeables[placeableIndex] as PlaceableItem
                        val isVertical = item.isVertical
                        val mainAxisSize = if (isVertical) placeable.height else placeable.width
                        var offset = item.offset
                        val key = item.key
                        val animations: KeyMap = item.animator.animations as MutableKeyMap
                        if (animations.count != 0) {
                            val animation = animations.get(key) as ItemAnimation?
                        }
                        // Offsets pack x in the high 32 bits and y in the low 32 bits; in reverse
                        // vertical layout, y becomes layoutSize - y - height, so y 100 with height
                        // 200 in a 1000 px layout becomes 700.
                        if (layout.reverseLayout) {
                            val x = if (isVertical) {
                                (offset shr 32).toInt()
                            } else {
                                item.mainAxisLayoutSize - (offset shr 32).toInt() - (if (isVertical) placeable.height else placeable.width)
                            }
                            offset = IntOffsets.pack(
                                x,
                                if (isVertical) {
                                    item.mainAxisLayoutSize - (offset and 0xffffffffL).toInt() - (if (isVertical) placeable.height else placeable.width)
                                } else {
                                    (offset and 0xffffffffL).toInt()
                                },
                            )
                        }
                        // The layout's visualOffset is added to each coordinate separately before
                        // the placeable is placed with a layer.
                        val visualOffset = layout.visualOffset
                        Placement.placeWithLayer(
                            scope,
                            placeable,
                            IntOffsets.pack(
                                (offset shr 32).toInt() + (visualOffset shr 32).toInt(),
                                (offset and 0xffffffffL).toInt() + (visualOffset and 0xffffffffL).toInt(),
                            ),
                            null,
                            6,
                        )
                    }
                    index++
                }
                layout.placementInvalidator.invalidation.value
                return Unit
            }
        }
    }
}
