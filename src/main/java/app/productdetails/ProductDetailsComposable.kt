/*
 * Runs one of several callbacks chosen by type and reads its two call arguments and three
 * constructor values through casts whose targets differ per branch. Types 0 and 1 receive map
 * coordinates and a place name, push them into the product details adapter or the option sheet,
 * and then close the map. Types 2 onward treat the arguments as a Compose composer plus change
 * flags. Types 3, 5 and the last branch build a layout node the same way: open groups, create or
 * reuse the node, set its measure policy and locals, emit the child content, then close.
 */
@file:OptIn(InternalComposeApi::class)

package app.productdetails

import androidx.compose.foundation.layout.Arrangement
import node.UiNodes.ColumnScopeInstance
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.Composer as ComposerImpl
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.State
import lambdas.ContentLambda as ComposableLambdaImpl
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.layoutId
import node.UiNodes.modifierMaterializerOf
import node.UiNodes as ComposeUiNode
import app.databinding.BaseCartItemBinding as ProductOptionSheetBinding
import com.elmerio.features.store.map.MapFragment
import com.elmerio.features.store.productDetails.ProductDetailsFragment
import com.elmerio.features.store.productOptions.ProductOptionSheetFragment
import foundation.BoxMeasurePolicies
import lambdas.ContentLambdas
import material.ComposableLambdaBase

/**
 * Several callbacks and composable contents in one class; [type] selects which one runs.
 */
class ProductDetailsComposable(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val type: Int
) : (Any?, Any?) -> Unit {
    override fun invoke(
        composer: Any?,
        changed: Any?
    ) {
        // Used as the horizontal alignment by the column branches (3 and 5); the bare Modifier is
        // the column modifier in type 3 and the base for layoutId in the last branch.
        val alignment = Alignment.Start
        val modifier = Modifier

        when (type) {
            0 -> {
                // In types 0 and 1, the parameters named composer and changed carry the picked
                // coordinates and place name, and second carries an optional id passed with them.
                // Both adapter updaters are optional and run only when set, and the map sheet in
                // third is dismissed with state loss allowed, so it still closes after state has
                // been saved.
                val theLatLng = composer as DoubleArray
                val locationName = changed as String?
                val location = (first as ProductDetailsFragment).detailsAdapter
                (location.availabilityUpdater as ((Any?, Any?, Any?) -> Any?)?)?.invoke(theLatLng, locationName, second as Long?)
                (location.optionsUpdater as ((Any?) -> Any?)?)?.invoke(location.productDetails)
                (third as MapFragment).dismissAllowingStateLoss()
            }

            // Same flow for the product option sheet: its binding must already exist because of
            // the !! assertion, and the location goes straight to its optionsView.
            1 -> {
                val theLatLng = composer as DoubleArray
                val locationName = changed as String?
                val binding = (first as ProductOptionSheetFragment).binding!!
                (binding as ProductOptionSheetBinding).optionsView.setOptionLocation(theLatLng, locationName, second as Long?)
                (third as MapFragment).dismissAllowingStateLoss()
            }

            2 -> {
                val composer = composer as Composer
                // Skip test shared by every composable branch. With changed = 2, 2 and 0xb is 2,
                // so the group is skipped while the composer is skipping. With changed = 3, 3 and
                // 0xb is 3, so the content is emitted again.
                if (((changed as Number).toInt() and 0xb) == 2 &&
                    composer.skipping
                ) {
                    composer.skipToGroupEnd()
                } else {
                    // All three constructor values and the composer are passed on unchanged with
                    // 72; third must be a ContentLambda.
                    ComposeUiNode.provideCommonLocals(
                        first,
                        second,
                        third as ComposableLambdaImpl,
                        composer,
                        72
                    )
                }
            }

            3 -> {
                val composer = composer as Composer
                if (((changed as Number).toInt() and 0xb) == 2 &&
                    composer.skipping
                ) {
                    composer.skipToGroupEnd()
                } else {
                    // Composer and ComposerImpl name the same runtime type here, so this cast only
                    // renames the object.
                    val composerImpl = composer as ComposerImpl
                    composerImpl.startReplaceableGroup(-483455358)
                    val columnMeasurePolicy = ComposeUiNode.columnMeasurePolicy(Arrangement.Top, alignment, composerImpl)
                    composerImpl.startReplaceableGroup(-1323940314)
                    val compositeKeyHash = composerImpl.compoundKeyHash
                    val currentCompositionLocalMap = composerImpl.currentCompositionLocalMap
                    val ctor = ComposeUiNode.Constructor
                    val materialized = modifierMaterializerOf(modifier)
                    // Opens the node this column emits. On first composition (inserting), a new
                    // node is built from ComposeUiNode.Constructor; on recomposition, the existing
                    // node is reused.
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(ctor)
                    } else {
                        composerImpl.useNode()
                    }
                    t0.u_2.C(columnMeasurePolicy, ComposeUiNode.SetMeasurePolicy, composerImpl)
                    t0.u_2.C(currentCompositionLocalMap, ComposeUiNode.SetResolvedCompositionLocals, composerImpl)
                    val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                    // The key hash is passed on first insertion, or later when the remembered
                    // value no longer equals the current compound key hash; an unchanged hash
                    // skips the call.
                    if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
                        I7.j_2.t(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                    }
                    I7.j_2.q(
                        0,
                        materialized,
                        SkippableUpdater(composerImpl),
                        composerImpl,
                        2058660585
                    )
                    // Top and bottom bars are optional. A null first or second leaves that slot
                    // null; otherwise the function is wrapped in ComposableLambdaBase and passed
                    // through ContentLambdas.remember under its own key.
                    val topBar = (first as Function2<*, *, *>?)?.let {
                        ContentLambdas.remember(composerImpl, 620104160, ComposableLambdaBase(it, 1))
                    }
                    val bottomBar = (second as Function2<*, *, *>?)?.let {
                        ContentLambdas.remember(composerImpl, 1965858367, ComposableLambdaBase(it, 3))
                    }
                    l0.g_2.a(topBar, bottomBar, composerImpl, 6)
                    (third as ComposableLambdaImpl).invoke(composerImpl, 0)
                    // Content emitted before endNode becomes children of the column node, so these
                    // end calls must come after third is invoked.
                    composerImpl.endReplaceableGroup()
                    composerImpl.endNode()
                    composerImpl.endReplaceableGroup()
                    composerImpl.endReplaceableGroup()
                }
            }

            4 -> {
                val composer = composer as Composer
                if (((changed as Number).toInt() and 0xb) == 2 &&
                    composer.skipping
                ) {
                    composer.skipToGroupEnd()
                } else {
                    // first must be a State holding a Color, and reading its value during
                    // composition ties this scope to that State. second must be PaddingValues and
                    // third a three-argument function.
                    val contentColor = (first as State<*>).value as Color
                    t0.u_2.a(
                        l0.X_2.a.a(contentColor),
                        ContentLambdas.remember(
                            composer,
                            -1699085201,
                            l0.N_2(second as PaddingValues, third as Function3<*, *, *, *>, 1)
                        ),
                        composer,
                        48
                    )
                }
            }

            5 -> {
                val composer = composer as Composer
                if (((changed as Number).toInt() and 0xb) == 2 &&
                    composer.skipping
                ) {
                    composer.skipToGroupEnd()
                } else {
                    // Modifier order matters: the vertical padding sits outside the navigation bar
                    // insets, and second must be an X.H0_2.
                    val verticalPadding = l0.j1_2.d
                    val columnModifier = q4.q_2.N(
                        (first as Modifier).padding(vertical = verticalPadding).navigationBarsPadding(),
                        second as X.H0_2,
                        false,
                        14
                    )
                    // Same node sequence as type 3, but measured with the modifier built above
                    // instead of the bare Modifier.
                    val composer2 = composer as ComposerImpl
                    composer2.startReplaceableGroup(-483455358)
                    val strategy = ComposeUiNode.columnMeasurePolicy(
                        Arrangement.Top,
                        alignment,
                        composer2
                    )
                    composer2.startReplaceableGroup(-1323940314)
                    val compositeKeyHash2 = composer2.compoundKeyHash
                    val currentCompositionLocalMap2 = composer2.currentCompositionLocalMap
                    val ctor2 = ComposeUiNode.Constructor
                    val materialized2 = modifierMaterializerOf(columnModifier)
                    composer2.startReusableNode()
                    if (composer2.inserting) {
                        composer2.createNode(ctor2)
                    } else {
                        composer2.useNode()
                    }
                    t0.u_2.C(strategy, ComposeUiNode.SetMeasurePolicy, composer2)
                    t0.u_2.C(
                        currentCompositionLocalMap2,
                        ComposeUiNode.SetResolvedCompositionLocals,
                        composer2
                    )
                    val setCompositeKeyHash2 = ComposeUiNode.SetCompositeKeyHash
                    if (composer2.inserting || composer2.rememberedValue() != compositeKeyHash2) {
                        I7.j_2.t(compositeKeyHash2, composer2, compositeKeyHash2, setCompositeKeyHash2)
                    }
                    // After this call, third is invoked with ColumnScopeInstance, so its content
                    // is emitted inside the column node opened above.
                    I7.j_2.q(
                        0,
                        materialized2,
                        SkippableUpdater(composer2),
                        composer2,
                        2058660585
                    )
                    (third as ComposableLambdaImpl).invoke(ColumnScopeInstance, composer2, 6)
                    I7.j_2.z(composer2, false, true, false, false)
                }
            }

            else /* 6 */ -> {
                val composer = composer as Composer
                if (((changed as Number).toInt() and 0xb) == 2 &&
                    composer.skipping
                ) {
                    composer.skipToGroupEnd()
                } else {
                    // The box is tagged with the layout id "border" so a parent layout can find it
                    // by that id. first must be a State holding a K0.f_2, whose a field goes to
                    // the draw wrapper together with the PaddingValues in second.
                    val border = modifier.layoutId("border")
                    val labelSize = ((first as State<*>).value as K0.f_2).a
                    val corner = l0.H1_2.a
                    val borderModifier = border.drawWithContent(
                        V.n_2(labelSize, second as PaddingValues, 2)
                    )
                    val composer2 = composer as ComposerImpl
                    // The box is aligned to the top-start corner; after this, the node sequence
                    // matches the column branches.
                    composer2.startReplaceableGroup(733328855)
                    val boxMeasurePolicy = BoxMeasurePolicies.obtain(
                        Alignment.TopStart,
                        true,
                        composer2
                    )
                    composer2.startReplaceableGroup(-1323940314)
                    val compositeKeyHash3 = composer2.compoundKeyHash
                    val currentCompositionLocalMap3 = composer2.currentCompositionLocalMap
                    val ctor3 = ComposeUiNode.Constructor
                    val materialized3 = modifierMaterializerOf(borderModifier)
                    composer2.startReusableNode()
                    if (composer2.inserting) {
                        composer2.createNode(ctor3)
                    } else {
                        composer2.useNode()
                    }
                    t0.u_2.C(boxMeasurePolicy, ComposeUiNode.SetMeasurePolicy, composer2)
                    t0.u_2.C(
                        currentCompositionLocalMap3,
                        ComposeUiNode.SetResolvedCompositionLocals,
                        composer2
                    )
                    val setCompositeKeyHash3 = ComposeUiNode.SetCompositeKeyHash
                    if (composer2.inserting || composer2.rememberedValue() != compositeKeyHash3) {
                        I7.j_2.t(compositeKeyHash3, composer2, compositeKeyHash3, setCompositeKeyHash3)
                    }
                    I7.j_2.q(
                        0,
                        materialized3,
                        SkippableUpdater(composer2),
                        composer2,
                        2058660585
                    )
                    // An extra replaceable group wraps the optional content in third, and the
                    // final endReplaceableGroup closes it; a null third leaves the box empty.
                    composer2.startReplaceableGroup(1661575907)
                    (third as Function2<Any?, Any?, Any?>?)?.invoke(composer2, 0)
                    I7.j_2.z(composer2, false, false, true, false)
                    composer2.endReplaceableGroup()
                }
            }
        }
    }
}
