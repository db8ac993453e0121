/*
 * Shows the position within a horizontally paged list, either as a row of dots in a RecyclerView
 * or as a numeric text, depending on the configured slider indicator type. The constructor
 * inflates the layout into this view and sets up the dot list. updateIndicator then builds the
 * indicator for a given list size and hooks a scroll listener onto the paged RecyclerView, plus
 * touch handling and a delayed auto-scroll when requested. setSelectedViewPageIndex marks which
 * dot is active once the page changes.
 */
package com.elmerio.views.pagerIndicator

import adapters.OptionsAdapter
import android.content.Context
import android.graphics.Typeface
import android.os.Handler
import android.os.Looper
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.callbacks.TouchListener
import bindings.ViewPagerIndicatorBinding as PromotionBinding
import app.decoration.SpacingItemDecoration
import app.util.AppConfigHolder
import app.util.ViewUtils
import com.elmerio.models.appArchitecture.AppData
import com.elmerio.models.appArchitecture.ComponentsStyle
import pager.AutoScrollRunnable
import pager.IndicatorViewHolder
import pager.OnPageChangedListener
import pager.PagerScrollListener

class PagerIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs, 0) {

    companion object {
        const val defaultIndex = 0
    }

    internal var onPageChangedListener: OnPageChangedListener? = null
    lateinit var appData: AppData
    /**
     * Holds one Int per dot. In dots mode its items list is filled by updateIndicator and also
     * acts as the guard against a second setup.
     */
    private val adapter = OptionsAdapter(1)
    @JvmField internal var scrollEnabled = false
    private var selectedPosition = defaultIndex
    /**
     * Inflated with attachToParent true, so the layout becomes a child of this ConstraintLayout at
     * construction.
     */
    var binding: PromotionBinding? =
        PromotionBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        binding?.rvIndicator?.apply {
            this.adapter = this@PagerIndicator.adapter
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            // The same 4 dp, converted to pixels, is passed for both spacing arguments of the
            // decoration.
            val indicatorSpacing = ViewUtils.dpToPx(4f)
            addItemDecoration(SpacingItemDecoration(indicatorSpacing, indicatorSpacing))
        }
    }

    /**
     * Makes the dot of this page the only active one, as the scroll listener does when a paged
     * list settles.
     */
    fun setSelectedViewPageIndex(index: Int) {
        selectedPosition = index
        // Only holders that are currently bound are found. An off-screen position returns null and
        // keeps its old state until it is bound again.
        for (i in adapter.items.indices) {
            val holder = binding?.rvIndicator?.findViewHolderForAdapterPosition(i) as? IndicatorViewHolder
            holder?.indicator?.setActive(i == index)
        }
    }

    fun updateIndicator(recyclerView: RecyclerView?, listSize: Int, autoScroll: Boolean) {
        // Once the dot list has been filled, later calls return here without changing anything.
        if (adapter.items.isEmpty().not()) {
            return
        }
        binding?.apply {
            if (AppConfigHolder.sliderIndicatorType == ComponentsStyle.IndicatorType.Numeric) {
                tvCountIndicator.visibility = VISIBLE
                rvIndicator.visibility = GONE
                val mSpan = SpannableStringBuilder()

                // The list size is shown in bold, followed by a fixed suffix
                val boldSpan = StyleSpan(Typeface.BOLD)
                val start = mSpan.length
                mSpan.append(listSize.toString())
                mSpan.setSpan(
                    boldSpan,
                    start,
                    mSpan.length,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
                mSpan.append(" / 1")
                tvCountIndicator.text = mSpan
            } else {
                tvCountIndicator.visibility = GONE
                rvIndicator.visibility = VISIBLE
                val indicators = adapter.items
                indicators.clear()
                // Adds 0 to listSize-1, so listSize 3 gives items [0, 1, 2], one per dot.
                repeat(listSize) {
                    indicators.add(it)
                }
                adapter.notifyDataSetChanged()
                // A single page, or none, needs no dots. The row is hidden and the method returns
                // before any auto-scroll or scroll listener is attached.
                if (listSize <= 1) {
                    rvIndicator.visibility = GONE
                    return
                }
            }
            if (autoScroll) {
                recyclerView?.setOnTouchListener(TouchListener(this@PagerIndicator, 1))
                val handler = Handler(Looper.getMainLooper())
                // The first auto-scroll step runs 5000 ms later on the main thread. The same
                // handler is handed to the runnable along with the list and its size.
                handler.postDelayed(
                    AutoScrollRunnable(this@PagerIndicator, recyclerView, listSize, handler),
                    5000.toLong()
                )
            }
            // Inside apply, this is the binding, so the listener receives this view, the list size
            // and the inflated layout. Nothing is attached when recyclerView is null.
            recyclerView?.addOnScrollListener(PagerScrollListener(this@PagerIndicator, listSize, this))
        }
    }
}
