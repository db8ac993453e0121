package pager

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import bindings.ViewPagerIndicatorBinding as PromotionBinding
import com.elmerio.views.pagerIndicator.PagerIndicator

/**
 * Follows the paged list that the indicator belongs to: when the list settles on a page, the dot
 * of that page (the position wrapped on listSize, as the endless pages repeat) becomes the only
 * active one, the count text reads "listSize / page", and the indicator's listener is told.
 */
class PagerScrollListener(
    private val indicator: PagerIndicator,
    private val listSize: Int,
    private val binding: PromotionBinding,
) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        if (newState != RecyclerView.SCROLL_STATE_IDLE || listSize <= 0) return
        val manager = recyclerView.layoutManager as? LinearLayoutManager ?: return
        var position = manager.findFirstCompletelyVisibleItemPosition()
        if (position == RecyclerView.NO_POSITION) position = manager.findFirstVisibleItemPosition()
        if (position == RecyclerView.NO_POSITION) return
        val page = position % listSize

        for (i in 0 until listSize) {
            val holder = binding.rvIndicator.findViewHolderForAdapterPosition(i) as? IndicatorViewHolder
            holder?.indicator?.setActive(i == page)
        }

        val text = SpannableStringBuilder()
        text.append(listSize.toString())
        text.setSpan(StyleSpan(Typeface.BOLD), 0, text.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        text.append(" / ").append((page + 1).toString())
        binding.tvCountIndicator.text = text

        indicator.onPageChangedListener?.invoke(page)
    }
}
