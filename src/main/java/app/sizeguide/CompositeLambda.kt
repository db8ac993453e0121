/*
 * Bundles many zero-argument callbacks into one class: the kind passed at construction picks the
 * branch invoke runs, and target is cast to whatever type that branch expects. Several branches
 * call another callback and cast its result to ViewModelStoreOwner. Others read the current value
 * of a currency StateFlow, build a log message prefix, or return the target itself. The rest
 * compute a Boolean, either from state or from a walk over a view or node tree. Any kind outside 0
 * through 28 reaches the final branch, and a target of the wrong type throws ClassCastException
 * when invoke runs.
 */
package app.sizeguide

import F0.l_2
import J0.t_2
import J0.x_2
import W.c0_2
import W.n0
import X.A_2
import X.C_2
import X.P_2
import Y.U_2
import a1.n_2
import a1.o_2
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelStoreOwner
import androidx.compose.ui.platform.LocalView
import com.moengage.inapp.internal.widgets.ratingbar.MoECustomRatingBar
import com.elmerio.features.hostRestaurantFragment.HostRestaurantFragment
import com.elmerio.features.ralbeZaFragment.forceUpdateMobileNumber.ForceUpdateMobileNumberSheetFragment
import com.elmerio.features.store.categories.CategoriesFragment
import com.elmerio.features.store.categories.subControllers.DefaultCategoriesFragment
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import app.store.viewholders.ProductCellView as PriceLabel
import app.productcell.ProductCardView as PriceSummary
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

/**
 * target is untyped and only cast inside invoke, so a kind paired with the wrong target fails at
 * call time, not at construction.
 */
class CompositeLambda(
    val target: Any?,
    val kind: Int
) : Lambda<Any?>(0), Function0<Any?> {

    /**
     * helper is ignored and state becomes the target with kind 16, so invoke returns the
     * updateSdkState prefix followed by state's string form.
     */
    constructor(helper: W8.d_2, state: fa.g_2) : this(state, 16)

    override fun invoke(): Any? {
        return when (kind) {
            // Kinds 0, 8, 9, 12, 18 and 26–28 invoke a wrapped function. Kinds 5, 7, 20 and 25
            // invoke a nested CompositeLambda. Every one of these results must cast to ViewModelStoreOwner.
            0 -> (target as Function0<*>).invoke() as ViewModelStoreOwner
            // Reads the StateFlow's value once without collecting; a null or non-String value
            // throws at the cast.
            1 -> ((target as PriceLabel).currencyDataStore.sarRate as StateFlow<*>).value as String
            2 -> ((target as PriceSummary).currencyDataStore.sarRate as StateFlow<*>).value as String
            // A null tag appears in the message as the text null.
            3 -> "${(target as MoECustomRatingBar).tag} setRatingIcons(): "
            // Kinds 4, 6, 19 and 24 check the target's fragment type and return the target
            // unchanged.
            4 -> target as HostRestaurantFragment
            5 -> (target as CompositeLambda).invoke() as ViewModelStoreOwner
            6 -> target as CategoriesFragment
            7 -> (target as CompositeLambda).invoke() as ViewModelStoreOwner
            8 -> (target as Function0<*>).invoke() as ViewModelStoreOwner
            9 -> (target as Function0<*>).invoke() as ViewModelStoreOwner
            10 -> (target as U0.d_2).c
            11 -> (target as U0.g_2).F0()
            12 -> (target as Function0<*>).invoke() as ViewModelStoreOwner
            13 -> {
                val transition = target as n0
                // Both checks must equal PostExit; if either differs the branch yields false.
                if (transition.b() == V.B_2.PostExit && transition.c.value == V.B_2.PostExit) {
                    true
                } else false
            }
            14 -> (target as A8.f_2).c()
            15 -> c0_2.g((target as CoroutineScope).coroutineContext)
            16 -> "Core_ComplianceHelper updateSdkState(): " + (target as fa.g_2)
            17 -> {
                // The cast only checks the type, and the returned prefix is fixed text that never
                // uses the target.
                target as Wa.e_2
                "IntVerify_5.3.1_ViewModelFactory create() : "
            }
            18 -> (target as Function0<*>).invoke() as ViewModelStoreOwner
            19 -> target as DefaultCategoriesFragment
            20 -> (target as CompositeLambda).invoke() as ViewModelStoreOwner
            21 -> {
                val node = target as A_2
                val element = androidx.compose.foundation.gestures.a_2.c
                // A true lookup for element on node answers at once; otherwise the ancestor walk
                // decides. The cast throws if the lookup gives null or a non-Boolean.
                if (node.f(element) as Boolean) {
                    true
                } else {
                    C_2.b
                    // True when some ancestor view group delays its children's pressed state.
                    var parent = (a1.g_2.f(node, LocalView) as View).parent
                    var delays = false
                    while (true) {
                        // The loop ends on the first ancestor that delays, or on the first parent
                        // that is null or not a ViewGroup, so it never runs past the top of the
                        // hierarchy.
                        if (parent != null && parent is ViewGroup) {
                            if (parent.shouldDelayChildPressedState()) {
                                delays = true
                                break
                            } else parent = parent.parent
                        } else break
                    }
                    delays
                }
            }
            22 -> {
                (target as X.B_2).t.invoke()
                true
            }
            23 -> {
                val owner = target as P_2
                var node: l_2? = owner.d
                var stack: v0.f_2<l_2>? = null
                // Stays false when neither the walk from owner.d nor the child search reaches a
                // t_2 node.
                var result = false
                while (true) {
                    val direction = J0.k_2.l
                    if (node == null) {
                        // Depth-first search through the children for the first node of kind 0x400.
                        val root = owner.d
                        // The child search requires root.p to be true and throws the message below
                        // otherwise.
                        if (!root.p) {
                            throw IllegalStateException("visitChildren called on an unattached node")
                        }
                        val queue = v0.f_2(arrayOfNulls<l_2>(16))
                        val child = root.i_2
                        // With no i_2 child, the root itself is handed to n_2.a instead of pushing
                        // a child.
                        if (child == null) n_2.a(queue, root) else queue.d(child)
                        search@ while (queue.m()) {
                            // Takes the entry at index f - 1, the top of the stack, which gives
                            // the depth-first order.
                            val popped = queue.o(queue.f - 1) as l_2
                            // A node whose g mask lacks 0x400 is not examined itself; it is passed
                            // to n_2.a and the loop moves on.
                            if ((popped.g and 0x400) == 0) {
                                n_2.a(queue, popped)
                                continue
                            }
                            var current: l_2? = popped
                            while (current != null) {
                                // Follows the i_2 sibling chain to the first node whose own f mask
                                // has 0x400; only that node is examined.
                                if ((current.f and 0x400) != 0) {
                                    var found: v0.f_2<l_2>? = null
                                    while (current != null) {
                                        if (current is t_2) {
                                            // F0().a chooses between the two handlers, and
                                            // whichever runs supplies the result before the
                                            // labelled break ends the whole search.
                                            result = if (current.F0().a) {
                                                i4.a_2.F(current)
                                            } else {
                                                x_2.e(current, 7, direction)
                                            }
                                            break@search
                                        }
                                        // Same descent as the first walk: a single flagged node in
                                        // r's chain is followed in place, while two or more all go
                                        // to found and are taken back through n_2.b.
                                        if ((current.f and 0x400) != 0 && current is o_2) {
                                            var next = current.r
                                            var count = 0
                                            while (next != null) {
                                                if ((next.f and 0x400) != 0) {
                                                    count += 1
                                                    if (count == 1) {
                                                        current = next
                                                    } else {
                                                        if (found == null) found = v0.f_2(arrayOfNulls<l_2>(16))
                                                        if (current != null) {
                                                            found.d(current)
                                                            current = null
                                                        }
                                                        found.d(next)
                                                    }
                                                }
                                                next = next.i_2
                                            }
                                            if (count == 1) continue
                                        }
                                        current = n_2.b(found)
                                    }
                                    // After the first flagged sibling is handled without a match,
                                    // control returns to the queue for the next entry.
                                    break
                                }
                                current = current.i_2
                            }
                        }
                        // The child search is the last step, so the outer loop ends here whether
                        // or not it matched.
                        break
                    }
                    if (node !is t_2) {
                        // Descends only through o_2 nodes whose f mask has 0x400; for example,
                        // three flagged entries in r's chain are all pushed on stack, while
                        // exactly one is followed directly.
                        if ((node.f and 0x400) != 0 && node is o_2) {
                            var next = node.r
                            var count = 0
                            while (next != null) {
                                if ((next.f and 0x400) != 0) {
                                    count += 1
                                    if (count == 1) {
                                        node = next
                                    } else {
                                        if (stack == null) stack = v0.f_2(arrayOfNulls<l_2>(16))
                                        if (node != null) {
                                            stack.d(node)
                                            node = null
                                        }
                                        stack.d(next)
                                    }
                                }
                                next = next.i_2
                            }
                            // With exactly one flagged entry the walk moves to it without touching
                            // the stack.
                            if (count == 1) continue
                        }
                        // With zero or several matches, the next node comes from stack through
                        // n_2.b; a null there sends the next pass into the child search.
                        node = n_2.b(stack)
                        continue
                    }
                    // node is a t_2 here, so its handler's Boolean is the result and no child
                    // search happens.
                    result = if (node.F0().a) {
                        i4.a_2.F(node)
                    } else {
                        x_2.e(node, 7, direction)
                    }
                    break
                }
                result
            }
            24 -> target as ForceUpdateMobileNumberSheetFragment
            25 -> (target as CompositeLambda).invoke() as ViewModelStoreOwner
            26 -> (target as Function0<*>).invoke() as ViewModelStoreOwner
            27 -> (target as Function0<*>).invoke() as ViewModelStoreOwner
            // Kinds 26 to 28 behave like kind 0; any other number falls through to the next
            // branch, which needs a target whose v is a Function0 returning Boolean.
            28 -> (target as Function0<*>).invoke() as ViewModelStoreOwner
            else -> ((target as U_2).v as Function0<*>).invoke() as Boolean
        }
    }
}
