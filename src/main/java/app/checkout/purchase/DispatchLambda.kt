/*
 * Routes one two-argument call to one of nineteen numbered behaviours, or to a fallback for every
 * other value, chosen by caseIndex. Each behaviour casts owner, captured and both arguments to the
 * types it needs. Most branches are composable bodies that take a Composer and a flags integer and
 * either emit content or skip their group. Cases 8, 9 and 11 produce measure or lane results,
 * while 0, 3, 4 and 5 drive web view, paging, cart and animation side effects. Case 8 builds a
 * case 7 instance and subcomposes it, so a wrong caseIndex or value type surfaces only as a
 * ClassCastException when the call runs.
 */
@file:OptIn(InternalComposeApi::class)

package app.checkout.purchase

import android.os.Build
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavBackStackEntry
import app.callbacks3.SlideOffsetAnimation
import app.callbacks3.SlideOffsetState
import callbacks.PermissionRequestLambda
import app.ui.uploadimages.addOrderOptionToCart
import com.elmerio.features.store.cart.subControllers.OrderOptionsSheetFragment
import com.elmerio.features.store.map.MapFragment
import com.elmerio.features.store.paymentSheetFragment.PaymentSheetFragment
import app.coroutines.CoroutineLauncher as ScopeLauncher
import app.databinding.SheetFragmentPaymentBinding as MapWebViewHolder
import app.databinding.SheetFragmentCartOrderOptionsBinding as OrderOptionsHolder
import androidx.compose.ui.draw.alpha
import foundation.AlignModifiers
import foundation.BoxMeasurePolicies
import foundation.CaseLambda
import foundation.ConstraintsScope
import androidx.compose.foundation.layout.PaddingValues as ContentPadding
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import foundation.PermissionHolder
import androidx.compose.foundation.layout.Arrangement.Horizontal as SpacedArrangement
import grid.GridLanes
import routing.StaggeredGridSpec
import input.InputKey
import kotlin.jvm.internal.Lambda
import lambdas.ContentLambda
import lambdas.ContentLambdas
import material.ComposableContentLambda
import material.ComposableLambdaBase
import material.ItemHolderValue
import material.LazyItemHolder
import material.ScaffoldHelper
import material.ScaffoldHolder
import androidx.compose.ui.layout.onGloballyPositioned
import measure.LayoutModifiers
import measure.LayoutPolicy
import measure.LayoutResult
import measure.SlotMeasureScope
import measure.VisibleContentHolder
import navcompose.ComposeDestination
import navcompose.DialogDestination
import node.ComposeUiNodeSetters
import paging.PagingHintHolder
import paging.PagingHintItem
import androidx.paging.LoadType as PagingLoadType
import popup.PopupHost
import popup.PopupLambdas
import popup.PopupPlacedLambda
import popup.PopupPolicy
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.runtime.State as ObservedState
import kotlinx.coroutines.CoroutineScope as LaunchScope
import androidx.compose.ui.semantics.semantics
import subcompose.ItemContentFactory
import subcompose.ItemMeasureScope
import subcompose.ItemStateHolder
import texts.StringLambda
import theme.Dimens
import theme.ThemeLambdas
import ui.AlignmentConstants
import androidx.compose.ui.Modifier as ModifierChain
import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment
import unit.ConstraintsValue
import androidx.compose.ui.unit.LayoutDirection as Direction
import androidx.compose.ui.unit.Density as PixelDensity
import visibility.VisibilityScope
import app.ui.events.JavascriptResultCallback
import windows.PopupLayoutView
import windows.WindowLambdas
import windows.WindowPlacedLambda
import windows.WindowPolicy

/**
 * Two-argument callback shared by several screens; [caseIndex] selects the behaviour,
 * [owner] and [captured] are the values it was created with.
 */
class DispatchLambda(
    val caseIndex: Int,
    val owner: Any?,
    val captured: Any?,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * Builds the case 11 instance: the padding becomes owner and the horizontal arrangement
     * becomes captured, which case 11 reads to compute three lane offsets and widths.
     */
    constructor(owner: ContentPadding, spec: StaggeredGridSpec, spanner: SpacedArrangement) : this(11, owner, spanner)

    /**
     * The unchecked casts let captured values be called as Function2 or Function3 without checking
     * their parameter types, so a mismatch shows up only inside the invoked function.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Shared by the box-layout cases 16, 17 and 18, which all ask BoxMeasurePolicies for a
        // top-start policy.
        val boxAlignment = Alignment.TopStart
        // Base modifier that the semantics and size chains in cases 15 to 18 and in the fallback
        // build on.
        val emptyModifier = Modifier
        // Each branch yields what its caller expects: Unit for side-effect and composable cases,
        // true for case 5, a layout result for cases 8 and 9, and GridLanes for case 11.
        return when (caseIndex) {
            0 -> {
        // Only the first and last entries are read, so a one-element array gives the same value
        // for lat and lng, and an empty array throws NoSuchElementException. With no binding or
        // web view no event is sent, but the map fragment is dismissed either way.
        val ds = p1 as DoubleArray
        val s = p2 as String
        ((owner as PaymentSheetFragment).binding as MapWebViewHolder?)?.webView?.let { wv ->
            val lat = ds.first()
            val lng = ds.last()
            // Example: [1.5, 2.5] yields {'lat':1.5,'lng':2.5}, which is inserted unquoted as the
            // second argument of the JavaScript call.
            val js = "{'lat':$lat,'lng':$lng}"
            wv.evaluateJavascript(
                "Elmerio.event.createAndDispatch('%s', %s)".format("mobile::checkout.location-resolved", js),
                JavascriptResultCallback()
            )
        }
        (captured as MapFragment).dismissAllowingStateLoss()
        Unit
    }
            1 -> {
        val c = p1 as Composer
        // When the masked flags equal 2 and the composer reports skipping, the whole group is
        // skipped. Any other flag value, or a composer that is not skipping, runs the dialog
        // content for the captured back stack entry.
        if (((p2 as Number).toInt() and 0xb) != 2 || !c.skipping) {
            (owner as DialogDestination).content.invoke(captured as NavBackStackEntry, c, 8)
        } else {
            c.skipToGroupEnd()
        }
        Unit
    }
            2 -> {
        val c = p1 as Composer
        // Same skip test as case 1, but here the entry is owner and the scope is captured. The
        // entry's destination must be a ComposeDestination or the cast throws.
        if (((p2 as Number).toInt() and 0xb) != 2 || !c.skipping) {
            val entry = owner as NavBackStackEntry
            val destination = entry.destination as ComposeDestination
            destination.content.invoke(captured as VisibilityScope, entry, c, 72)
        } else {
            c.skipToGroupEnd()
        }
        Unit
    }
            3 -> {
        // Case 3 writes the captured hint into exactly one of the two holders, chosen by the load
        // type in owner.
        val prepend = p1 as PagingHintHolder
        val append = p2 as PagingHintHolder
        val hint = captured as PagingHintItem?
        when (owner as PagingLoadType?) {
            // Only PREPEND goes to the first holder; APPEND, REFRESH and a null load type all fall
            // through to the second.
            PagingLoadType.PREPEND -> {
                // The value is written even when the hint is null, which clears it, but a null
                // hint is never emitted.
                prepend.value = hint
                hint?.let { prepend.hints.tryEmit(it) }
            }
            else -> {
                append.value = hint
                hint?.let { append.hints.tryEmit(it) }
            }
        }
        Unit
    }
            4 -> {
        // The id may arrive as any Number and is converted to Long, so an Int 42 becomes 42L.
        val optionId = (p1 as Number).toLong()
        val optionName = p2 as String
        val fragment = owner as OrderOptionsSheetFragment
        // The cart update runs in a coroutine on the fragment's lifecycleScope, so this case
        // returns before the update finishes.
        ScopeLauncher.launch(fragment.lifecycleScope, null, null, { addOrderOptionToCart(fragment, optionId, optionName, captured as OrderOptionsHolder) }, 3)
        Unit
    }
            5 -> {
        val f = (p1 as Number).toFloat()
        val f1 = (p2 as Number).toFloat()
        // Argument order flips here: the second call argument is passed to SlideOffsetAnimation
        // before the first.
        val animation = SlideOffsetAnimation(captured as SlideOffsetState, f1, f, null)
        // The animation is launched on the owner scope, and the case returns true at once without
        // waiting for it.
        ScopeLauncher.launch(owner as LaunchScope, null, null, animation, 3)
        true
    }
            6 -> {
        val c = p1 as Composer
        if (((p2 as Number).toInt() and 0xb) != 2 || !c.skipping) {
            // A null or non-Boolean active value throws on this cast.
            val ti = (owner as VisibleContentHolder).active.value as Boolean
            val c2 = c
            // The reusable group is keyed by the flag, so active and inactive compositions sit
            // under different keys. The result of changed(ti) is what deactivateToEndGroup
            // receives.
            c2.startReusableGroup(207, ti)
            val start = c2.changed(ti)
            // Active content runs with flags 0. When inactive, nothing is composed and the rest of
            // the group is deactivated instead.
            if (ti) {
                (captured as Function2<Any?, Any?, Any?>).invoke(c2, 0)
            } else {
                c2.deactivateToEndGroup(start)
            }
            c2.endReusableGroup()
        } else {
            c.skipToGroupEnd()
        }
        Unit
    }
            7 -> {
        // Case 7 is the content that case 8 wraps for subcomposition: owner is the caller's
        // content and captured is the ConstraintsScope built there.
        val c = p1 as Composer
        if (((p2 as Number).toInt() and 0xb) != 2 || !c.skipping) {
            (owner as ContentLambda).invoke(captured as ConstraintsScope, c, 0)
        } else {
            c.skipToGroupEnd()
        }
        Unit
    }
            8 -> {
        // Case 8 measures in two steps. It subcomposes the content under the slot id Unit, then
        // passes the measurables and the same constraints to the owner policy.
        val l = p1 as SlotMeasureScope
        val constraints = (p2 as ConstraintsValue).packed
        val scope = ConstraintsScope(l, constraints)
        // A nested case 7 instance carries the content and a scope built from this pass's
        // constraints, so the content sees the constraints it is measured with.
        val content = DispatchLambda(7, captured as ContentLambda, scope)
        // Because the slot id is always Unit, every pass goes through the same slot rather than
        // adding a new one.
        val measurables = l.subcompose(Unit, ContentLambda(content, true, -1945019079))
        (owner as LayoutPolicy).measure(l, measurables, constraints)
    }
            9 -> {
        val l = p1 as SlotMeasureScope
        val constraints = (p2 as ConstraintsValue).packed
        // The owner factory and the measure scope are combined so the captured measure function
        // can compose items itself. Its result is cast to LayoutResult, which throws if anything
        // else comes back.
        val itemScope = ItemMeasureScope(owner as ItemContentFactory, l)
        (captured as Function2<Any?, Any?, Any?>).invoke(itemScope, ConstraintsValue(constraints)) as LayoutResult
    }
            10 -> {
        val c = p1 as Composer
        if (((p2 as Number).toInt() and 0xb) != 2 || !c.skipping) {
            // The current CompositionLocal map is stored in the holder before the content runs, so
            // the content gets a holder that already carries the locals of this composition point.
            val locals = c.currentCompositionLocalMap
            val holder = owner as ItemStateHolder
            holder.current.value = locals
            (captured as ContentLambda).invoke(holder, c, 8)
        } else {
            c.skipToGroupEnd()
        }
        Unit
    }
            11 -> {
        val density = p1 as PixelDensity
        val constraints = (p2 as ConstraintsValue).packed
        // Unbounded width is rejected because lane sizes are divided out of the maximum width.
        if (ConstraintsValue.maxWidth(constraints) == Int.MAX_VALUE)
            throw IllegalArgumentException("LazyVerticalStaggeredGrid's width should be bound by parent.")
        // Padding is resolved for left-to-right only, and the same direction is used when
        // arranging lanes.
        val direction = Direction.Ltr
        val padding = owner as ContentPadding
        val startPadding = padding.calculateStartPadding(direction)
        val horizontalPadding = padding.calculateEndPadding(direction) + startPadding
        // Width after padding: a maxWidth of 1000 px with 16 px on each side gives 968.
        val width = ConstraintsValue.maxWidth(constraints) - with(density) { horizontalPadding.roundToPx() }
        val arrangement = captured as SpacedArrangement
        // Split the width left after spacing into three lanes; the first lanes take the remainder.
        val available = width - with(density) { arrangement.spacing.roundToPx() } * 2
        // With 968 px of width and 8 px spacing, available is 968 - 16 = 952, each lane gets 317
        // and the remainder is 1.
        val laneSize = available / 3
        val remainder = available % 3
        // compareTo(false) turns true into 1 and false into 0, so with remainder 1 the sizes are
        // [318, 317, 317], which add back to 952.
        val maxSize = IntArray(3) { index -> (index < remainder).compareTo(false) + laneSize }
        // Filled in by arrange with each lane's start offset within width.
        val position = IntArray(3)
        with(arrangement) { density.arrange(width, maxSize, direction, position) }
        // Offsets and sizes are returned together, and both arrays always hold three entries.
        GridLanes(position, maxSize)
    }
            12 -> {
        val c = p1 as Composer
        if (((p2 as Number).toInt() and 0xb) != 2 || !c.skipping) {
            // The owner's style is provided around the captured content, which is wrapped and
            // remembered under a fixed key so recomposition reuses the same wrapper.
            ScaffoldHelper.provide((owner as ScaffoldHolder).style, ContentLambdas.remember(c, 181426554, ComposableLambdaBase(captured as Function2<*, *, *>, 6)), c, 48)
        } else {
            c.skipToGroupEnd()
        }
        Unit
    }
            13 -> {
        val c = p1 as Composer
        if (((p2 as Number).toInt() and 0xb) != 2 || !c.skipping) {
            // Case 13 passes the holder's item into the owner content, while case 14 passes the
            // holder itself.
            val item = (captured as LazyItemHolder).item
            (owner as Function3<Any?, Any?, Any?, Any?>).invoke(item, c, 0)
        } else {
            c.skipToGroupEnd()
        }
        Unit
    }
            14 -> {
        val c = p1 as Composer
        if (((p2 as Number).toInt() and 0xb) != 2 || !c.skipping) {
            // The non-null assertion throws NullPointerException when captured is null.
            val holder = (captured as ItemHolderValue?)!!
            (owner as Function3<Any?, Any?, Any?, Any?>).invoke(holder, c, 0)
        } else {
            c.skipToGroupEnd()
        }
        Unit
    }
            15 -> {
        val c = p1 as Composer
        if (((p2 as Number).toInt() and 0xb) != 2 || !c.skipping) {
            val host = owner as PopupHost
            // The popup node is drawn at alpha 1 only while host.positioned holds true, and at 0
            // otherwise. It is still composed and laid out in both cases.
            val semanticsModifier = emptyModifier.semantics(false, PopupLambdas.semantics)
            val placed = semanticsModifier.onGloballyPositioned(PopupPlacedLambda(host, 1))
            val alpha = if (host.positioned.value as Boolean) 1f else 0f
            val modifier = placed.alpha(alpha)
            // The content wrapper is remembered under a fixed key and reads the captured state
            // when it runs.
            val content = ContentLambdas.remember(c, 1347607057, ComposableContentLambda(captured as ObservedState<*>, 2))
            val c2 = c
            // The groups and the node must open and close in matching pairs: two replaceable
            // groups, a node, then an inner group for the content, closed in reverse order.
            c2.startReplaceableGroup(-1085885553)
            val policy = PopupPolicy.instance
            c2.startReplaceableGroup(-1323940314)
            val keyHash = c2.compoundKeyHash
            val locals = c2.currentCompositionLocalMap
            val factory = ComposeUiNodeSetters.factory
            val materializer = LayoutModifiers.materialize(modifier)
            c2.startNode()
            // A new node is created only while the composer is inserting; otherwise the node
            // already at this position is reused.
            if (c2.inserting) {
                c2.createNode(factory)
            } else {
                c2.useNode()
            }
            // Updater.set applies policy and locals to the node only on insert or when the value
            // differs from the remembered one.
            Updater<Any?>(c2).set(policy, ComposeUiNodeSetters.setPolicy)
            Updater<Any?>(c2).set(locals, ComposeUiNodeSetters.setLocals)
            val setKeyHash = ComposeUiNodeSetters.setKeyHash
            // The key hash is remembered by hand and applied only on insert or when it differs
            // from the stored value.
            if (c2.inserting || c2.rememberedValue() != keyHash) {
                c2.updateRememberedValue(keyHash)
                c2.apply(keyHash, setKeyHash)
            }
            // Modifiers are materialized onto the node after its core values are set and before
            // its children are composed.
            materializer.invoke(SkippableUpdater<Any?>(c2), c2, 0)
            c2.startReplaceableGroup(2058660585)
            content.invoke(c2, 6)
            c2.endReplaceableGroup()
            c2.endNode()
            c2.endReplaceableGroup()
            c2.endReplaceableGroup()
        } else {
            c.skipToGroupEnd()
        }
        Unit
    }
            16 -> {
        val c = p1 as Composer
        // This case and the next two mask the flags with 3, not 0xb, before the same skip test.
        if (((p2 as Number).toInt() and 3) != 2 || !c.skipping) {
            val sized = emptyModifier.size(Dimens.boxSize)
            // Alignment depends only on whether owner is null, so any non-null owner selects the
            // with-content constant.
            val alignment = if ((owner as Function2<*, *, *>?) == null) AlignmentConstants.withoutContent else AlignmentConstants.withContent
            val modifier = AlignModifiers.instance.align(sized, alignment)
            val c2 = c
            c2.startReplaceableGroup(733328855)
            // Box policy with the shared top-start alignment; the second argument is false here
            // and true in case 17.
            val policy = BoxMeasurePolicies.obtain(boxAlignment, false, c2)
            c2.startReplaceableGroup(-1323940314)
            val keyHash = c2.compoundKeyHash
            val locals = c2.currentCompositionLocalMap
            val factory = ComposeUiNodeSetters.factory
            val materializer = LayoutModifiers.materialize(modifier)
            c2.startNode()
            if (c2.inserting) {
                c2.createNode(factory)
            } else {
                c2.useNode()
            }
            Updater<Any?>(c2).set(policy, ComposeUiNodeSetters.setPolicy)
            Updater<Any?>(c2).set(locals, ComposeUiNodeSetters.setLocals)
            val setKeyHash = ComposeUiNodeSetters.setKeyHash
            if (c2.inserting || c2.rememberedValue() != keyHash) {
                c2.updateRememberedValue(keyHash)
                c2.apply(keyHash, setKeyHash)
            }
            materializer.invoke(SkippableUpdater<Any?>(c2), c2, 0)
            // The captured child runs inside this box node with flags 0.
            c2.startReplaceableGroup(2058660585)
            (captured as Function2<Any?, Any?, Any?>).invoke(c2, 0)
            c2.endReplaceableGroup()
            c2.endNode()
            c2.endReplaceableGroup()
            c2.endReplaceableGroup()
        } else {
            c.skipToGroupEnd()
        }
        Unit
    }
            17 -> {
        val c = p1 as Composer
        if (((p2 as Number).toInt() and 3) != 2 || !c.skipping) {
            // The description comes from the Context provided through LocalContext, so it follows
            // that Context's resources.
            val description = c.consume(androidx.compose.ui.platform.LocalContext).getString(2132017840)
            val start = Dimens.startPadding
            val end = Dimens.endPadding
            // Owner supplies the base modifier, and padding is added on the start and end sides
            // only.
            val padded = (owner as ModifierChain).padding(start = start, end = end)
            val c2 = c
            // Remembered semantics block, recreated when the description changes.
            c2.startReplaceableGroup(-874813489)
            val changed = c2.changed(description)
            var semanticsBlock = c2.rememberedValue()
            // Composer.Empty marks a slot with nothing remembered yet, so the block is built on
            // first composition as well as on change.
            if (changed || semanticsBlock == Composer.Empty) {
                semanticsBlock = StringLambda(description, 8)
                c2.updateRememberedValue(semanticsBlock)
            }
            val block = semanticsBlock as (Any?) -> Unit
            c2.endReplaceableGroup()
            // Semantics are appended after the padding, so both apply to the same box.
            val modifier = padded.then(emptyModifier.semantics(false, block))
            c2.startReplaceableGroup(733328855)
            val policy = BoxMeasurePolicies.obtain(boxAlignment, true, c2)
            c2.startReplaceableGroup(-1323940314)
            val keyHash = c2.compoundKeyHash
            val locals = c2.currentCompositionLocalMap
            val factory = ComposeUiNodeSetters.factory
            val materializer = LayoutModifiers.materialize(modifier)
            c2.startNode()
            if (c2.inserting) {
                c2.createNode(factory)
            } else {
                c2.useNode()
            }
            Updater<Any?>(c2).set(policy, ComposeUiNodeSetters.setPolicy)
            Updater<Any?>(c2).set(locals, ComposeUiNodeSetters.setLocals)
            val setKeyHash = ComposeUiNodeSetters.setKeyHash
            if (c2.inserting || c2.rememberedValue() != keyHash) {
                c2.updateRememberedValue(keyHash)
                c2.apply(keyHash, setKeyHash)
            }
            materializer.invoke(SkippableUpdater<Any?>(c2), c2, 0)
            c2.startReplaceableGroup(2058660585)
            (captured as ContentLambda).invoke(c2, 0)
            c2.endReplaceableGroup()
            c2.endNode()
            c2.endReplaceableGroup()
            c2.endReplaceableGroup()
        } else {
            c.skipToGroupEnd()
        }
        Unit
    }
            18 -> {
        val c = p1 as Composer
        if (((p2 as Number).toInt() and 3) != 2 || !c.skipping) {
            // Case 18 chains a semantics modifier with a permission-request step keyed by
            // InputKey.main. On API 33 or higher it adds a second step under the same key; below
            // 33 nothing extra is added.
            val semanticsModifier = emptyModifier.semantics(false, ThemeLambdas.semantics)
            val key = InputKey.main
            val modifier = com.bumptech.glide.b_2.j(semanticsModifier, key, PermissionRequestLambda(owner as PermissionHolder, 7)).then(if (Build.VERSION.SDK_INT >= 33) {
                com.bumptech.glide.b_2.j(emptyModifier, key, CaseLambda(3, 11))
            } else {
                emptyModifier
            })
            val c2 = c
            c2.startReplaceableGroup(733328855)
            val policy = BoxMeasurePolicies.obtain(boxAlignment, false, c2)
            c2.startReplaceableGroup(-1323940314)
            val keyHash = c2.compoundKeyHash
            val locals = c2.currentCompositionLocalMap
            val factory = ComposeUiNodeSetters.factory
            val materializer = LayoutModifiers.materialize(modifier)
            c2.startNode()
            if (c2.inserting) {
                c2.createNode(factory)
            } else {
                c2.useNode()
            }
            Updater<Any?>(c2).set(policy, ComposeUiNodeSetters.setPolicy)
            Updater<Any?>(c2).set(locals, ComposeUiNodeSetters.setLocals)
            val setKeyHash = ComposeUiNodeSetters.setKeyHash
            if (c2.inserting || c2.rememberedValue() != keyHash) {
                c2.updateRememberedValue(keyHash)
                c2.apply(keyHash, setKeyHash)
            }
            materializer.invoke(SkippableUpdater<Any?>(c2), c2, 0)
            // The child is whatever function the captured state holds at composition time; a null
            // or non-function value throws on the cast.
            c2.startReplaceableGroup(2058660585)
            ((captured as ObservedState<*>).value as Function2<Any?, Any?, Any?>).invoke(c2, 0)
            c2.endReplaceableGroup()
            c2.endNode()
            c2.endReplaceableGroup()
            c2.endReplaceableGroup()
        } else {
            c.skipToGroupEnd()
        }
        Unit
    }
            else -> {
        // The fallback handles every caseIndex not listed above, including negatives, and treats
        // owner as a popup layout view.
        val c = p1 as Composer
        if (((p2 as Number).toInt() and 0xb) != 2 || !c.skipping) {
            val layout = owner as PopupLayoutView
            val semanticsModifier = emptyModifier.semantics(false, WindowLambdas.semantics)
            val placed = semanticsModifier.onGloballyPositioned(WindowPlacedLambda(layout, 1))
            // The node is drawn transparent until the layout view reports that it can calculate
            // its position.
            val alpha = if (layout.canCalculatePosition) 1f else 0f
            val modifier = placed.alpha(alpha)
            val content = ContentLambdas.remember(c, 606497925, ComposableContentLambda(captured as ObservedState<*>, 5))
            val c2 = c
            c2.startReplaceableGroup(1406149896)
            // Same node emission as case 15, but with the window policy instead of the popup
            // policy.
            val policy = WindowPolicy.instance
            c2.startReplaceableGroup(-1323940314)
            val keyHash = c2.compoundKeyHash
            val locals = c2.currentCompositionLocalMap
            val factory = ComposeUiNodeSetters.factory
            val materializer = LayoutModifiers.materialize(modifier)
            c2.startNode()
            if (c2.inserting) {
                c2.createNode(factory)
            } else {
                c2.useNode()
            }
            Updater<Any?>(c2).set(policy, ComposeUiNodeSetters.setPolicy)
            Updater<Any?>(c2).set(locals, ComposeUiNodeSetters.setLocals)
            val setKeyHash = ComposeUiNodeSetters.setKeyHash
            if (c2.inserting || c2.rememberedValue() != keyHash) {
                c2.updateRememberedValue(keyHash)
                c2.apply(keyHash, setKeyHash)
            }
            materializer.invoke(SkippableUpdater<Any?>(c2), c2, 0)
            c2.startReplaceableGroup(2058660585)
            content.invoke(c2, 6)
            c2.endReplaceableGroup()
            c2.endNode()
            c2.endReplaceableGroup()
            c2.endReplaceableGroup()
        } else {
            c.skipToGroupEnd()
        }
        Unit
    }
        }
    }
}
