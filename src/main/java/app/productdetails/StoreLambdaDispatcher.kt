package app.productdetails

import com.elmerio.features.store.map.MapFragment
import com.elmerio.features.store.productDetails.ProductDetailsFragment
import com.elmerio.features.store.productOptions.ProductOptionSheetFragment
import com.elmerio.models.MapLocation
import app.databinding.BaseCartItemBinding as ProductOptionSheetBinding
import app.databinding.SectionProductInfoNewDesignBinding as QuantityRowBinding
import app.databinding.SectionProductInfoBinding as QuantitySectionBinding
import maps.MapArguments

/**
 * One class backs several lambdas: caseId picks the branch, and receiver is the captured value,
 * cast to that branch's type. A receiver of the wrong type throws ClassCastException.
 */
class StoreLambdaDispatcher(
    private val receiver: Any?,
    private val caseId: Int
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Any caseId outside the constants below falls through to createWrapper rather than failing.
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
        val optionId = p1 as Long?
        val title = p2 as String?
        val hasSavedLocation = p3 as Boolean
        val mapFragment = MapFragment()
        val fragment = receiver as ProductDetailsFragment
        if (hasSavedLocation) {
            val option = fragment.product.cachedSelectedOptions.firstOrNull { it.isMap }
            // Only the first map option among the cached selections is read. With no such option,
            // or an empty list, the picker is shown without arguments.
            val mapLocationArray = option?.value as ArrayList<*>?
            if (mapLocationArray != null && !mapLocationArray.isEmpty()) {
                // Index 0 holds latitude and index 1 longitude, both as numeric strings. A
                // one-element list or non-numeric text throws.
                val pickedLat = (mapLocationArray[0] as String).toDouble()
                val pickedLng = (mapLocationArray[1] as String).toDouble()
                val models = MapLocation(pickedLat, pickedLng, "", true)
                mapFragment.arguments = MapArguments.build(models, title = title)
            }
        } else {
            val models = MapLocation(null, null, "", true)
            mapFragment.arguments = MapArguments.build(models, title = title)
        }

        // The option id travels with the callback so the picked location is tied to that option.
        mapFragment.onLocationPicked = MapResultCallback(fragment, optionId, mapFragment, 0)
        mapFragment.show(fragment.parentFragmentManager, "MapFragment")
        return Unit
    }

    /**
     * Applies a new maximum quantity and lowers the current quantity if it is above it.
     */
    private fun limitRowQuantity(p1: Any?, p2: Any?, p3: Any?): Any? {
        // The first two arguments are only type-checked. A value of another type throws even
        // though it is otherwise ignored.
        p1 as Boolean?
        p2 as Long?
        val maxQuantity = p3 as Int?
        return maxQuantity?.let {
            val binding = receiver as QuantityRowBinding
            // The new maximum is set before clamping. For example, a max of 3 with a current
            // quantity of 5 leaves the quantity at 3.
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
        // Same rule as limitRowQuantity, applied to the section binding.
        p1 as Boolean?
        p2 as Long?
        val maxQuantity = p3 as Int?
        return maxQuantity?.let {
            val binding = receiver as QuantitySectionBinding
            binding.quantityView.maxQuantity = it
            val view = binding.quantityView
            if (view.quantity > it) {
                view.quantity = it
            }
        }
    }

    private fun updateOptionTotal(p1: Any?, p2: Any?, p3: Any?): Any? {
        // All three values must be non-null strings, or the casts throw.
        val total = p1 as String
        val cartTotal = p2 as String
        val previousPrice = p3 as String
        val bottomSheetFragment = receiver as ProductOptionSheetFragment
        // When binding is null, the view updates are skipped, but total and previousPrice are
        // still stored.
        bottomSheetFragment.total = total
        (bottomSheetFragment.binding as ProductOptionSheetBinding?)?.cartTotalView?.setTotal(cartTotal)
        (bottomSheetFragment.binding as ProductOptionSheetBinding?)?.optionsView?.onTotalCostChange
        bottomSheetFragment.previousPrice = previousPrice
        return Unit
    }

    private fun measureAndPlace(p1: Any?, p2: Any?, p3: Any?): Any? {
        val scope = p1 as Y0.K_2
        // The node is measured with the incoming constraints unchanged and is placed at exactly
        // its measured size.
        val placeable = (p2 as Y0.H_2).l((p3 as u1.a_2).a)
        val width = placeable.d
        val height = placeable.e
        val state = receiver as V.A_2
        return Y0.K_2.I(scope, width, height, Td.U_2(3, placeable, state))
    }

    private fun applyNodeModifier(p1: Any?, p2: Any?, p3: Any?): Any? {
        val scopeComposer = (p1 as app.frame.H0_2).a
        val composer = p2 as t0.l_2
        (p3 as Number).toInt()
        val compositeKeyHash = (composer as t0.o_2).P
        val modifier = com.bumptech.glide.b_2.x(receiver as F0.m_2, composer)
        val nodeComposer = scopeComposer as t0.o_2
        // Every R call in these branches is matched by an r(false) before returning. Keep them
        // paired when editing.
        nodeComposer.R(509942095)
        t0.u_2.C(modifier, a1.j_2.c, nodeComposer)
        val setHash = a1.j_2.f
        // The key hash is only written again when inserting or when it has changed
        if (nodeComposer.O || nodeComposer.H() != compositeKeyHash) {
            I7.j_2.t(compositeKeyHash, nodeComposer, compositeKeyHash, setHash)
        }
        nodeComposer.r(false)
        return Unit
    }

    @Suppress("UNCHECKED_CAST")
    private fun rememberFunctionNode(p1: Any?, p2: Any?, p3: Any?): Any? {
        p1 as F0.m_2
        val composer = p2 as t0.l_2
        (p3 as Number).toInt()
        val it = composer as t0.o_2
        it.R(-1608161351)
        it.R(1157296644)
        val function = receiver as Function1<Any?, Any?>
        val changed = it.f(function)
        var rememberedValue = it.H()
        // The value is rebuilt when the receiver changed or the slot still holds t0.k_2.a.
        // Otherwise the stored instance is reused.
        if (changed || rememberedValue === t0.k_2.a) {
            rememberedValue = b0.B_2(function)
            it.d0(rememberedValue)
        }
        it.r(false)
        val result = rememberedValue as b0.B_2
        it.r(false)
        return result
    }

    private fun rememberStateNode(p1: Any?, p2: Any?, p3: Any?): Any? {
        p1 as F0.m_2
        val composer = p2 as t0.l_2
        (p3 as Number).toInt()
        val it = composer as t0.o_2
        it.R(-1415685722)
        it.R(1157296644)
        val state = receiver as b0.p0_2
        val changed = it.f(state)
        var rememberedValue = it.H()
        if (changed || rememberedValue === t0.k_2.a) {
            rememberedValue = b0.P_2(state)
            it.d0(rememberedValue)
        }
        it.r(false)
        val result = rememberedValue as b0.P_2
        it.r(false)
        return result
    }

    /**
     * Measures with the stored size, each dimension clamped into the incoming constraints.
     */
    private fun measureWithSize(p1: Any?, p2: Any?, p3: Any?): Any? {
        val scope = p1 as Y0.K_2
        val measurable = p2 as Y0.H_2
        val constraints = (p3 as u1.a_2).a
        androidx.compose.foundation.layout.c_2.b(F0.j_2.d, 0.0f, 3)
        // Width sits in the high 32 bits and height in the low 32. Width 500 under a max of 300
        // measures at 300.
        val size = (receiver as i0.x0_2).f
        val placeable = measurable.l(
            u1.a_2.a(
                constraints,
                (size shr 32).toInt().coerceIn(u1.a_2.j(constraints), u1.a_2.h(constraints)),
                0,
                (size and 0xffffffffL).toInt().coerceIn(u1.a_2.i(constraints), u1.a_2.g(constraints)),
                0,
                10
            )
        )
        return Y0.K_2.I(scope, placeable.d, placeable.e, E4.v_2(12, placeable))
    }

    private fun textSizeModifier(p1: Any?, p2: Any?, p3: Any?): Any? {
        p1 as F0.m_2
        val composer = p2 as t0.l_2
        (p3 as Number).toInt()
        val it = composer as t0.o_2
        it.R(1582736677)
        val density = it.k(b1.g0_2.e) as u1.b_2
        val fontResolver = it.k(b1.g0_2.h) as n1.d_2
        val layoutDirection = it.k(b1.g0_2.k) as u1.l_2
        it.R(511388516)
        val style = receiver as i1.w_2
        // The resolved style is rebuilt only when the style or the layout direction changes.
        val styleChanged = it.f(style) or it.f(layoutDirection)
        var rememberedStyle = it.H()
        if (styleChanged || rememberedStyle === t0.k_2.a) {
            rememberedStyle = i4.a_2.H(style, layoutDirection)
            it.d0(rememberedStyle)
        }
        it.r(false)
        val resolvedStyle = rememberedStyle as i1.w_2
        it.R(511388516)
        val fontChanged = it.f(fontResolver) or it.f(resolvedStyle)
        var rememberedFont = it.H()
        if (fontChanged || rememberedFont === t0.k_2.a) {
            val spanStyle = resolvedStyle.a
            val family = spanStyle.f
            // Missing weight, style and synthesis fall back to n1.k_2.j, 0 and 1 respectively.
            val weight = spanStyle.c ?: n1.k_2.j
            val fontStyle = spanStyle.d
            val fontStyleValue = if (fontStyle != null) fontStyle.a else 0
            val synthesis = spanStyle.e
            val synthesisValue = if (synthesis != null) synthesis.a else 1
            rememberedFont = (fontResolver as n1.e_2).b(family, weight, fontStyleValue, synthesisValue)
            it.d0(rememberedFont)
        }
        it.r(false)
        val fontState = rememberedFont as t0.b1_2
        it.R(-492369756)
        var rememberedSize = it.H()
        // The holder is created once per slot. Later input changes are handled by the comparison
        // below rather than by a new holder.
        if (rememberedSize === t0.k_2.a) {
            val value = fontState.value
            val sizeHolder = i0.x0_2()
            rememberedSize = sizeHolder
            sizeHolder.a = layoutDirection
            sizeHolder.b = density
            sizeHolder.c = fontResolver
            sizeHolder.d = style
            sizeHolder.e = value
            sizeHolder.f = i0.k0_2.b(style, density, fontResolver)
            it.d0(rememberedSize)
        }
        it.r(false)
        val sizeHolder = rememberedSize as i0.x0_2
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
        // Measurement reads sizeHolder.f when it runs, so a recomputed size takes effect without a
        // new modifier.
        val modifier = androidx.compose.ui.layout.a_2.b(F0.j_2.d, StoreLambdaDispatcher(sizeHolder, MEASURE_WITH_SIZE))
        it.r(false)
        return modifier
    }

    @Suppress("UNCHECKED_CAST")
    private fun sizeStateModifier(p1: Any?, p2: Any?, p3: Any?): Any? {
        val modifier = p1 as F0.m_2
        val composer = p2 as t0.l_2
        (p3 as Number).toInt()
        val it = composer as t0.o_2
        it.R(1980580247)
        val density = it.k(b1.g0_2.e) as u1.b_2
        it.R(-492369756)
        var rememberedState = it.H()
        if (rememberedState === t0.k_2.a) {
            // The size state starts from u1.k_2(0L) and is created only once.
            rememberedState = t0.u_2.x(u1.k_2(0L), t0.c0_2.d)
            it.d0(rememberedState)
        }
        it.r(false)
        val sizeState = rememberedState as t0.b0_2
        val manager = receiver as k0.K_2
        val stateLambda = gf.c_2(17, manager, sizeState)
        it.R(-753410549)
        // The callback is rebuilt when the size state or the density changes.
        val changed = it.f(sizeState) or it.f(density)
        var rememberedCallback = it.H()
        if (changed || rememberedCallback === t0.k_2.a) {
            rememberedCallback = k0.P_2(density, sizeState, 1)
            it.d0(rememberedCallback)
        }
        val function = rememberedCallback as Function1<Any?, Any?>
        it.r(false)
        k0.B_2.a
        val combined = Tf.j_2(4, stateLambda, function)
        val result = com.bumptech.glide.b_2.j(modifier, b1.p_2.l, combined)
        it.r(false)
        return result
    }

    private fun showText(p1: Any?, p2: Any?, p3: Any?): Any? {
        p1 as b0.i0_2
        val composer = p2 as t0.l_2
        // Drawing is skipped only when the flags masked with 0x51 equal 16 and z() is true. For
        // example, 0x10 can skip, but 0x11 always draws.
        if (((p3 as Number).toInt() and 0x51) == 16 && (composer as t0.o_2).z()) {
            (composer as t0.o_2).M()
        } else {
            // The receiver must be a String. All other text parameters are passed as defaults.
            l0.b3_2.b(
                receiver as String, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                null, composer, 0, 0, 131070
            )
        }
        return Unit
    }

    private fun createWrapper(p1: Any?, p2: Any?, p3: Any?): Any? {
        val target = p1 as Di.f_2
        val owner = receiver as xi.i
        // The second argument is ignored, and p3 is passed on uncast.
        return l0.g1_2(p3, owner, target, 4)
    }

    /**
     * Each id must have a matching branch in invoke. An id without one silently runs
     * createWrapper.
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
