/*
 * A frame view wrapping a RecyclerView of payment method items. A flex layout manager lays them
 * out with 5dp start spacing, and the frame takes full width and wrapped height.
 */
package app.cart.holders

import android.content.Context
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import app.decoration.SpacingItemDecoration
import adapters.MixedListAdapter
import app.util.LayoutSize as ViewSize
import app.util.dpToPx
import app.util.frameParams

class PaymentMethodsView(context: Context) : FrameLayout(context) {

    private val adapter = MixedListAdapter(4).apply {
        setHasStableIds(true)
    }

    init {
        val rv = RecyclerView(context, null)
        val layoutManager = FlexboxLayoutManager(context, FlexDirection.ROW).apply {
            // Integer flex settings; justifyContent is set, with a layout request, only when it
            // differs.
            flexWrap = 1
            if (justifyContent != 2) {
                justifyContent = 2
                requestLayout()
            }
            alignItems = 2
        }
        rv.layoutManager = layoutManager
        rv.addItemDecoration(SpacingItemDecoration(startSpacing = 5f.dpToPx()))
        rv.adapter = adapter
        addView(rv)
        layoutParams = frameParams(ViewSize.FILL, ViewSize.WRAP)
    }

    /**
     * Replaces the whole item list with the given entries and redraws every row; an empty list
     * clears the view.
     */
    internal fun setData(paymentMethods: ArrayList<out Any>) {
        adapter.items.clear()
        adapter.items.addAll(paymentMethods)
        adapter.notifyDataSetChanged()
    }
}
