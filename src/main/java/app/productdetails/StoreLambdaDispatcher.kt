/*
 * Dispatches a three-argument call to one of twelve store-screen or Compose handlers, chosen by
 * the integer caseId fixed at construction, and sends any other id to createWrapper. The receiver
 * is also fixed at construction. Each branch casts the receiver and the three untyped arguments to
 * the types it needs, so a mismatched receiver or argument throws ClassCastException. The first
 * four branches work on product screen views and fragments: they open the map picker, clamp
 * quantities and push option totals. The rest run inside Compose composition or measurement, and
 * textSizeModifier builds a layout modifier that creates a new dispatcher with the
 * MEASURE_WITH_SIZE case, so those two branches share one remembered size holder.
 */
@file:OptIn(InternalComposeApi::class)

package app.productdetails

import com.elmerio.features.store.map.MapFragment
import com.elmerio.features.store.productDetails.ProductDetailsFragment
import com.elmerio.features.store.productOptions.ProductOptionSheetFragment
import com.elmerio.models.MapLocation
import app.databinding.BaseCartItemBinding as ProductOptionSheetBinding
import app.databinding.SectionProductInfoNewDesignBinding as QuantityRowBinding
import app.databinding.SectionProductInfoBinding as QuantitySectionBinding
import maps.MapArguments
import app.productdetails.ProductDetailsComposable as MapResultCallback
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.layout
import androidx.compose.ui.materialize
import node.ComposeUiNodeSetters
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFontFamilyResolver
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.resolveDefaults
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection

/**
 * Receiver and caseId never change after construction, so one instance always runs the same branch
 * on the same object. Callers create one instance per use, as textSizeModifier does.
 */
class StoreLambdaDispatcher(
    private val receiver: Any?,
    private val caseId: Int
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Returns whatever the chosen branch returns: Unit for the view branches, a MeasureResult,
     * Modifier or remembered value for the Compose ones, and null from the quantity branches when
     * no maximum is given.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        return when (caseId) {
            OPEN_MAP -> openMap(p1, p2, p3)
            LIMIT_ROW_QUANTITY -> limitRowQuantity(p1, p2, p3)
            LIMIT_SECTION_QUANTITY -> limitSectionQuantity(p1, p2, p3)
            UPDATE_OPTION_TOTAL -> updateOptionTotal(p1, p2, p3)
            MEASURE_AND_PLACE -> measureAndPlace(p1, p2, p3)
            APPLY_NODE_MODIFIER -> applyNodeModifier(p1, p2, p3)
            REMEMBER_FUNCTION_NODE -> rememberFunctionNode(p1, p2, p3)
            REMEMBER_STATE_NODE -> rememberStateNode(p1, p2, p3)
            MEASURE_WITH_SIZE -> measureWithSize(p1, p2, p3)
            TEXT_SIZE_MODIFIER -> textSizeModifier(p1, p2, p3)
            SIZE_STATE_MODIFIER -> sizeStateModifier(p1, p2, p3)
            SHOW_TEXT -> showText(p1, p2, p3)
            else -> createWrapper(p1, p2, p3)
        }
    }

    /**
     * Opens the map picker, pre-filled with the cached map option of the product when requested.
     */
    private fun openMap(p1: Any?, p2: Any?, p3: Any?): Any? {
        // p3 is cast to a non-null Boolean, so a null flag throws, while the option id and title
        // may be null.
        val optionId = p1 as Long?
        val title = p2 as String?
        val hasSavedLocation = p3 as Boolean
        val mapFragment = MapFragment()
        val fragment = receiver as ProductDetailsFragment
        if (hasSavedLocation) {
            // Only the first cached selected option marked as a map is used, and its value is cast
            // to a list whose entries at index 0 and 1 are read as latitude and longitude strings.
            val option = fragment.product.cachedSelectedOptions.firstOrNull { it.isMap }
            val mapLocationArray = option?.value as ArrayList<*>?
            if (mapLocationArray != null && !mapLocationArray.isEmpty()) {
                val pickedLat = (mapLocationArray[0] as String).toDouble()
                val pickedLng = (mapLocationArray[1] as String).toDouble()
                val models = MapLocation(pickedLat, pickedLng, "", true)
                mapFragment.arguments = MapArguments.build(models, title = title)
            }
        } else {
            // Without a saved location the picker gets null coordinates along with the given
            // title.
            val models = MapLocation(null, null, "", true)
            mapFragment.arguments = MapArguments.build(models, title = title)
        }

        // The pending action is set before show, so the picker already holds it when displayed,
        // and it receives the product screen, the option id and this map fragment.
        mapFragment.pendingAction = MapResultCallback(fragment, optionId, mapFragment, 0)
        mapFragment.show(fragment.parentFragmentManager, "MapFragment")
        return Unit
    }

    /**
     * Applies a new maximum quantity and lowers the current quantity if it is above it.
     */
    private fun limitRowQuantity(p1: Any?, p2: Any?, p3: Any?): Any? {
        p1 as Boolean?
        p2 as Long?
        val maxQuantity = p3 as Int?
        return maxQuantity?.let {
            // The maximum is set first, then a larger current quantity is cut down to it: with
            // maximum 5, quantity 8 becomes 5 while quantity 3 is left alone. A null maximum skips
            // both steps and the branch returns null.
            val binding = receiver as QuantityRowBinding
            binding.quantityView.maxQuantity = it
            val view = binding.quantityView
            if (view.quantity > it) {
                view.quantity = it
            }
        }
    }

    /**
     * Applies a new maximum quantity and lowers the current quantity if it is above it.
     */
    private fun limitSectionQuantity(p1: Any?, p2: Any?, p3: Any?): Any? {
        p1 as Boolean?
        p2 as Long?
        val maxQuantity = p3 as Int?
        return maxQuantity?.let {
            // Same clamping as limitRowQuantity, but on the section binding's quantity view, so
            // the receiver must be that binding type.
            val binding = receiver as QuantitySectionBinding
            binding.quantityView.maxQuantity = it
            val view = binding.quantityView
            if (view.quantity > it) {
                view.quantity = it
            }
        }
    }

    private fun updateOptionTotal(p1: Any?, p2: Any?, p3: Any?): Any? {
        val total = p1 as String
        val cartTotal = p2 as String
        val previousPrice = p3 as String
        // The total is stored on the sheet before the options view's total callback receives the
        // same value, and previousPrice is written only after both view updates. When the sheet's
        // binding is null, both view updates are skipped but both fields are still set.
        val bottomSheetFragment = receiver as ProductOptionSheetFragment
        bottomSheetFragment.total = total
        (bottomSheetFragment.binding as ProductOptionSheetBinding?)?.cartTotalView?.setTotal(cartTotal)
        (bottomSheetFragment.binding as ProductOptionSheetBinding?)?.optionsView?.onTotalCostChange?.invoke(total, null, null)
        bottomSheetFragment.previousPrice = previousPrice
        return Unit
    }

    private fun measureAndPlace(p1: Any?, p2: Any?, p3: Any?): Any? {
        val scope = p1 as MeasureScope
        // The child is measured with the incoming constraints unchanged, and the layout takes
        // exactly the child's measured width and height with no alignment lines. Placement is left
        // to the object built from the placeable and the receiver.
        val placeable = (p2 as Measurable).measure(p3 as Constraints)
        val width = placeable.width
        val height = placeable.height
        val state = receiver as V.A_2
        return scope.layout(width, height, emptyMap(), Td.U_2(3, placeable, state))
    }

    private fun applyNodeModifier(p1: Any?, p2: Any?, p3: Any?): Any? {
        // The node is written through the composer held by the scope in p1, while the modifier is
        // materialized, and its compound key hash read, with the composer from p2.
        val scopeComposer = (p1 as app.frame.H0_2).a
        val composer = p2 as Composer
        (p3 as Number).toInt()
        val compositeKeyHash = composer.compoundKeyHash
        val modifier = composer.materialize(receiver as Modifier)
        val nodeComposer = scopeComposer
        nodeComposer.startReplaceableGroup(509942095)
        // Updater.set writes the modifier only when the node is being inserted or the value
        // differs from the remembered one.
        Updater<Any?>(nodeComposer).set(modifier, ComposeUiNodeSetters.setModifier)
        val setHash = ComposeUiNodeSetters.setKeyHash
        // The key hash is only written again when inserting or when it has changed
        if (nodeComposer.inserting || nodeComposer.rememberedValue() != compositeKeyHash) {
            nodeComposer.updateRememberedValue(compositeKeyHash); nodeComposer.apply(compositeKeyHash, setHash)
        }
        // Each start group above is matched by an end before returning, which Compose needs to
        // keep its slot table balanced.
        nodeComposer.endReplaceableGroup()
        return Unit
    }

    @Suppress("UNCHECKED_CAST")
    private fun rememberFunctionNode(p1: Any?, p2: Any?, p3: Any?): Any? {
        p1 as Modifier
        val composer = p2 as Composer
        (p3 as Number).toInt()
        val it = composer
        // Two nested groups wrap one remembered slot keyed on the receiver function, and they
        // close inner first before the value is returned.
        it.startReplaceableGroup(-1608161351)
        it.startReplaceableGroup(1157296644)
        val function = receiver as Function1<Any?, Any?>
        val changed = it.changed(function)
        var rememberedValue = it.rememberedValue()
        // The value is rebuilt when the receiver changed or the slot still holds Composer.Empty.
        // Otherwise the stored instance is reused.
        if (changed || rememberedValue === Composer.Empty) {
            rememberedValue = b0.B_2(function)
            it.updateRememberedValue(rememberedValue)
        }
        it.endReplaceableGroup()
        val result = rememberedValue as b0.B_2
        it.endReplaceableGroup()
        return result
    }

    private fun rememberStateNode(p1: Any?, p2: Any?, p3: Any?): Any? {
        p1 as Modifier
        val composer = p2 as Composer
        (p3 as Number).toInt()
        val it = composer
        // Same remember pattern as rememberFunctionNode, but keyed on the receiver state object
        // instead of a function; p1 and p3 are only type-checked.
        it.startReplaceableGroup(-1415685722)
        it.startReplaceableGroup(1157296644)
        val state = receiver as b0.p0_2
        val changed = it.changed(state)
        var rememberedValue = it.rememberedValue()
        if (changed || rememberedValue === Composer.Empty) {
            rememberedValue = b0.P_2(state)
            it.updateRememberedValue(rememberedValue)
        }
        it.endReplaceableGroup()
        val result = rememberedValue as b0.P_2
        it.endReplaceableGroup()
        return result
    }

    /**
     * Measures with the stored size, each dimension clamped into the incoming constraints.
     */
    private fun measureWithSize(p1: Any?, p2: Any?, p3: Any?): Any? {
        val scope = p1 as MeasureScope
        val measurable = p2 as Measurable
        val constraints = p3 as Constraints
        Modifier.defaultMinSize()
        val size = (receiver as i0.x0_2).f
        // The stored size packs two ints into one Long: the high 32 bits become the minimum width
        // and the low 32 bits the minimum height, each clamped into the incoming range. With width
        // 100, height 50 and constraints of 0 to 80 wide and 0 to 200 high, the child gets minimum
        // width 80 and minimum height 50, and the maximums stay as they were.
        val placeable = measurable.measure(
            constraints.copy(
                minWidth = (size shr 32).toInt().coerceIn(constraints.minWidth, constraints.maxWidth),
                minHeight = (size and 0xffffffffL).toInt().coerceIn(constraints.minHeight, constraints.maxHeight)
            )
        )
        // The layout size is the child's measured size, which can exceed the stored size when the
        // child takes more room within the maximums.
        return scope.layout(placeable.width, placeable.height, emptyMap(), E4.v_2(12, placeable))
    }

    private fun textSizeModifier(p1: Any?, p2: Any?, p3: Any?): Any? {
        p1 as Modifier
        val composer = p2 as Composer
        (p3 as Number).toInt()
        val it = composer
        // Density, font resolver and layout direction are read from composition locals, so a
        // change to any of them recomposes this call and feeds the checks below.
        it.startReplaceableGroup(1582736677)
        val density = it.consume(LocalDensity) as Density
        val fontResolver = it.consume(LocalFontFamilyResolver) as FontFamily.Resolver
        val layoutDirection = it.consume(LocalLayoutDirection) as LayoutDirection
        // The first slot holds the style with defaults resolved for the layout direction, rebuilt
        // only when the receiver style or the direction changes.
        it.startReplaceableGroup(511388516)
        val style = receiver as TextStyle
        val styleChanged = it.changed(style) or it.changed(layoutDirection)
        var rememberedStyle = it.rememberedValue()
        if (styleChanged || rememberedStyle === Composer.Empty) {
            rememberedStyle = resolveDefaults(style, layoutDirection)
            it.updateRememberedValue(rememberedStyle)
        }
        it.endReplaceableGroup()
        val resolvedStyle = rememberedStyle as TextStyle
        // The second slot resolves the font from the resolved style's span style. It falls back to
        // FontWeight.Normal, style value 0 and FontSynthesis.All when those are unset, and the
        // resolver returns a State whose value is read below.
        it.startReplaceableGroup(511388516)
        val fontChanged = it.changed(fontResolver) or it.changed(resolvedStyle)
        var rememberedFont = it.rememberedValue()
        if (fontChanged || rememberedFont === Composer.Empty) {
            val spanStyle = resolvedStyle.toSpanStyle()
            val family = spanStyle.fontFamily
            val weight = spanStyle.fontWeight ?: FontWeight.Normal
            val fontStyle = spanStyle.fontStyle
            val fontStyleValue = if (fontStyle != null) fontStyle.value else 0
            val synthesis = spanStyle.fontSynthesis
            val synthesisValue = if (synthesis != null) synthesis else FontSynthesis.All
            rememberedFont = fontResolver.resolve(family, weight, FontStyle(fontStyleValue), synthesisValue)
            it.updateRememberedValue(rememberedFont)
        }
        it.endReplaceableGroup()
        val fontState = rememberedFont as State<*>
        // The third slot creates the size holder once per call site and afterwards mutates it in
        // place rather than replacing it, so the layout modifier built below always reads the same
        // holder.
        it.startReplaceableGroup(-492369756)
        var rememberedSize = it.rememberedValue()
        if (rememberedSize === Composer.Empty) {
            val value = fontState.value
            val sizeHolder = i0.x0_2()
            rememberedSize = sizeHolder
            sizeHolder.a = layoutDirection
            sizeHolder.b = density
            sizeHolder.c = fontResolver
            sizeHolder.d = style
            sizeHolder.e = value
            sizeHolder.f = i0.k0_2.b(style, density, fontResolver)
            it.updateRememberedValue(rememberedSize)
        }
        it.endReplaceableGroup()
        val sizeHolder = rememberedSize as i0.x0_2
        // Reading the state's value during composition makes a change of the resolved font
        // recompose this call.
        val value = fontState.value
        // Recompute the size only when one of its inputs has changed
        if (layoutDirection !== sizeHolder.a || density != sizeHolder.b || fontResolver != sizeHolder.c
            || resolvedStyle != sizeHolder.d || value != sizeHolder.e
        ) {
            sizeHolder.a = layoutDirection
            sizeHolder.b = density
            sizeHolder.c = fontResolver
            sizeHolder.d = resolvedStyle
            sizeHolder.e = value
            sizeHolder.f = i0.k0_2.b(resolvedStyle, density, fontResolver)
        }
        // The measure lambda builds a dispatcher for MEASURE_WITH_SIZE with the size holder as
        // receiver, so each measurement reads the holder's current packed size.
        val modifier = Modifier.layout { measurable, constraints -> StoreLambdaDispatcher(sizeHolder, MEASURE_WITH_SIZE)(this, measurable, constraints) as MeasureResult }
        it.endReplaceableGroup()
        return modifier
    }

    @Suppress("UNCHECKED_CAST")
    private fun sizeStateModifier(p1: Any?, p2: Any?, p3: Any?): Any? {
        val modifier = p1 as Modifier
        val composer = p2 as Composer
        (p3 as Number).toInt()
        val it = composer
        // The size state starts at IntSize.Zero and is remembered without keys, so it lives as
        // long as this call site. Structural equality means that writing an equal size notifies no
        // readers.
        it.startReplaceableGroup(1980580247)
        val density = it.consume(LocalDensity) as Density
        it.startReplaceableGroup(-492369756)
        var rememberedState = it.rememberedValue()
        if (rememberedState === Composer.Empty) {
            rememberedState = mutableStateOf(IntSize.Zero, structuralEqualityPolicy())
            it.updateRememberedValue(rememberedState)
        }
        it.endReplaceableGroup()
        val sizeState = rememberedState as MutableState<*>
        val manager = receiver as k0.K_2
        val stateLambda = gf.c_2(17, manager, sizeState)
        it.startReplaceableGroup(-753410549)
        // The callback is rebuilt when the state object or the density changes, so it never keeps
        // an older density.
        val changed = it.changed(sizeState) or it.changed(density)
        var rememberedCallback = it.rememberedValue()
        if (changed || rememberedCallback === Composer.Empty) {
            rememberedCallback = k0.P_2(density, sizeState, 1)
            it.updateRememberedValue(rememberedCallback)
        }
        val function = rememberedCallback as Function1<Any?, Any?>
        it.endReplaceableGroup()
        k0.B_2.a
        // The function built from the state lambda and the remembered callback is passed with the
        // incoming modifier to the final call, whose result is returned.
        val combined = Tf.j_2(4, stateLambda, function)
        val result = com.bumptech.glide.b_2.j(modifier, b1.p_2.l, combined)
        it.endReplaceableGroup()
        return result
    }

    private fun showText(p1: Any?, p2: Any?, p3: Any?): Any? {
        p1 as b0.i0_2
        val composer = p2 as Composer
        // When the masked flag bits equal 16 and the composer reports skipping, the group is
        // skipped and the earlier output is kept. Otherwise the receiver string is passed with the
        // composer to the call below.
        if (((p3 as Number).toInt() and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            l0.b3_2.b(
                receiver as String, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                null, composer, 0, 0, 131070
            )
        }
        return Unit
    }

    private fun createWrapper(p1: Any?, p2: Any?, p3: Any?): Any? {
        // This is the fallback for every caseId outside 0 to 11. p2 is not used, and p1 and the
        // receiver are cast before the result is built from p3, the receiver and p1.
        val target = p1 as Di.f_2
        val owner = receiver as xi.i
        return l0.g1_2(p3, owner, target, 4)
    }

    /**
     * Case ids run from 0 to 11 without gaps. A new id needs both a constant and a branch in
     * invoke, or it falls through to createWrapper.
     */
    companion object {
        private const val OPEN_MAP = 0
        private const val LIMIT_ROW_QUANTITY = 1
        private const val LIMIT_SECTION_QUANTITY = 2
        private const val UPDATE_OPTION_TOTAL = 3
        private const val MEASURE_AND_PLACE = 4
        private const val APPLY_NODE_MODIFIER = 5
        private const val REMEMBER_FUNCTION_NODE = 6
        private const val REMEMBER_STATE_NODE = 7
        private const val MEASURE_WITH_SIZE = 8
        private const val TEXT_SIZE_MODIFIER = 9
        private const val SIZE_STATE_MODIFIER = 10
        private const val SHOW_TEXT = 11
    }

}
