/*
 * Builds a vertical block with a medium-weight title above a horizontally scrolling list of option
 * values drawn by an ImageOptionAdapter. The caller fills titleView and valuesAdapter.
 * OptionValueChangeLambda, given this view, updates the selection flags, resets the title through
 * buildTitle, refreshes the adapter and then forwards the change to onItemClick.
 */
package app.product.options

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.options.adapter.ImageOptionAdapter
import app.util.LayoutSize
import app.util.colorOf
import app.util.dpToPx
import app.util.linearLayoutParams
import app.util.marginLayoutParams
import app.util.setFontTypeface
import app.decoration.SpacingItemDecoration
import com.elmerio.R
import com.elmerio.models.ProductOption
import com.elmerio.models.appArchitecture.enums.FontTypeface
import com.elmerio.views.widgets.ElmerioTextView

class CheckBoxOptionView(context: Context) :
    LinearLayoutCompat(context, null) {

    val titleView: ElmerioTextView
    val valuesAdapter: ImageOptionAdapter

    /**
     * Receives the newly chosen value and the previously chosen one; while it is null, selection
     * changes stop at the view.
     */
    internal var onItemClick: ((optionValue: ProductOption.OptionValue, oldOptionValue: ProductOption.OptionValue) -> Unit)? =
        null

    init {
        titleView = ElmerioTextView(context, null).apply {
            setFontTypeface(this, FontTypeface.MEDIUM)
            setTextColor(colorOf(this, R.color.dark))
            textSize = 16F
        }
        // Stable ids let RecyclerView match rows by id when notifyDataSetChanged is called after a
        // selection change.
        valuesAdapter = ImageOptionAdapter().apply { setHasStableIds(true) }

        val recyclerView = RecyclerView(context, null).apply {
            setHasFixedSize(true)
            setItemViewCacheSize(20)
            adapter = valuesAdapter
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            // Turned off so items may draw inside the list's padding instead of being clipped at
            // it.
            clipToPadding = false
            layoutParams =
                marginLayoutParams(LayoutSize.FILL, LayoutSize.WRAP).apply {
                    setMargins(0, dpToPx(8F), 0, 0)
                }
            // Each item gets 12dp above it and 8dp after it along the horizontal axis, on top of
            // the 8dp top margin set above.
            addItemDecoration(
                SpacingItemDecoration(
                    startSpacing = 0,
                    topSpacing = dpToPx(12F),
                    endSpacing = dpToPx(8F),
                    bottomSpacing = 0,
                )
            )
        }
        orientation = VERTICAL
        addView(titleView)
        addView(recyclerView)
        layoutParams = linearLayoutParams(LayoutSize.FILL, LayoutSize.WRAP)
    }

    companion object {

        // Required options get a red asterisk after the name
        fun buildTitle(option: ProductOption): SpannableStringBuilder {
            return SpannableStringBuilder().apply {
                append(option.name)
                if (option.required == true) {
                    val red = ForegroundColorSpan(Color.RED)
                    // The span starts after the name. For the name "Size", pos is 4 and length
                    // becomes 6, so only " *" at 4..6 turns red.
                    val pos = length
                    append(" *")
                    setSpan(red, pos, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                }
            }
        }

    }


}
