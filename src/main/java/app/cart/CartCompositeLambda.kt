/*
 * Packs several cart-screen callbacks into one four-argument function. The integer mode fixed at
 * construction picks the body: refreshing the cart with a product, replacing sheet option
 * selections, opening an SQLite cursor, running a lazy-list item, or resolving a Typeface. Each
 * mode casts the captured object to the type it expects, so pairing a mode with the wrong object
 * throws ClassCastException.
 */
package app.cart

import android.database.sqlite.SQLiteCursor
import android.database.sqlite.SQLiteCursorDriver
import android.database.sqlite.SQLiteQuery
import android.graphics.Typeface
import android.view.View
import app.database.DelegatingQuery
import androidx.sqlite.db.SupportSQLiteQuery as QueryTracker
import app.databinding.CartBinding as CartFragmentBinding
import com.elmerio.features.store.cart.CartFragment
import com.elmerio.models.SelectedOption as CartCreateInputRequest
import com.elmerio.features.store.cart.subControllers.OrderOptionsSheetFragment
import kotlinx.coroutines.launch

class CartCompositeLambda(
    private val second: Any?,
    private val first: Int
) : (Any?, Any?, Any?, Any?) -> Any? {

    /**
     * The parameters shadow the fields, so the mode and the captured object are read as this.first
     * and this.second.
     */
    override fun invoke(first: Any?, second: Any?, third: Any?, fourth: Any?): Any? = when (this.first) {
        0 -> {
            val productId = (first as Number).toLong()
            val note = second as String
            val quantity = (third as Number).toInt()
            val options = fourth as ArrayList<CartCreateInputRequest>
            val cartFragment = this.second as CartFragment
            val model = cartFragment.viewModel
            model.launch { CartRefreshJob(model, productId, quantity, note, options).run() }
            (cartFragment.binding as CartFragmentBinding?)?.loadingView?.visibility = View.VISIBLE
            Unit
        }
        // Stores the options under the cart item id, in place of the earlier selection of the
        // option whose id second is. third is ignored.
        1 -> {
            (this.second as OrderOptionsSheetFragment).selectionsByCartItem.getOrPut((first as Number).toLong()) { arrayListOf() }.apply {
                removeAll { it.id == second }
                addAll(fourth as ArrayList<CartCreateInputRequest>)
            }
            Unit
        }
        2 -> {
            val query = fourth as SQLiteQuery?
            (this.second as QueryTracker).bindTo(DelegatingQuery(query!!))
            SQLiteCursor(second as SQLiteCursorDriver?, third as String?, query)
        }
        3 -> {
            val itemScope = first as androidx.compose.foundation.lazy.LazyItemScope
            val composer = third as androidx.compose.runtime.Composer
            var changed = (fourth as Number).toInt()
            if ((changed and 0xe) == 0) {
                // When the low bits are unset, they come from composer.changed(itemScope): 0
                // becomes 4 or 2. A value of 130 keeps its bits 2 and passes the skip test, since
                // 130 and 0x28b is 130; the content gets only changed and 0xe.
                changed = changed or if (composer.changed(itemScope)) 4 else 2
            }
            // Skips the item content when nothing it depends on has changed
            if ((changed and 0x28b) == 130 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                (this.second as (Any?, Any?, Any?) -> Any?).invoke(itemScope, composer, changed and 0xe)
            }
            Unit
        }
        else -> {
            val fontFamily = first as n1.q_2?
            val fontWeight = second as n1.k_2
            val fontStyle = (third as n1.i).a
            val fontSynthesis = (fourth as n1.j_2).a
            val intrinsics = this.second as q1.d_2
            // If the result of b is not an n1.s_2, it is wrapped with the current m in a new
            // io.sentry.s1_2 that replaces m, and its g is returned; otherwise the result's d is
            // returned.
            val result = (intrinsics.h as n1.e_2).b(fontFamily, fontWeight, fontStyle, fontSynthesis)
            if (result !is n1.s_2) {
                val tracker = io.sentry.s1_2(result, intrinsics.m)
                intrinsics.m = tracker
                tracker.g as Typeface
            } else {
                result.d as Typeface
            }
        }
    }
}
