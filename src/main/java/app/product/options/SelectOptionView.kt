/*
 * Lays out a medium-weight title over a horizontal, scrolling list of option values served by an
 * OptionValueAdapter. Callers set titleView and fill valuesAdapter. OptionValueSelectLambda, given
 * this view, moves the selected flag, rebuilds the title via buildTitle, refreshes the adapter and
 * passes the new and old values to onItemClick.
 */
package app.product.options

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.options.adapter.OptionValueAdapter
import app.util.LayoutSize
import app.util.dpToPx
import app.util.linearLayoutParams
import app.util.marginLayoutParams
import app.util.setFontTypeface
import app.decoration.SpacingItemDecoration
import com.elmerio.R
import com.elmerio.models.ProductOption
import com.elmerio.models.appArchitecture.enums.FontTypeface
import com.elmerio.views.widgets.ElmerioTextView

class SelectOptionView(context: Context) :
    LinearLayoutCompat(context, null) {

    val titleView: ElmerioTextView
    val valuesAdapter: OptionValueAdapter

    /**
     * Called last in a selection change, with the new value first and the old one second; while it
     * is null, the change goes unreported.
     */
    internal var onItemClick: ((optionValue: ProductOption.OptionValue, oldOptionValue: ProductOption.OptionValue) -> Unit)? =
        null

    init {
        titleView = ElmerioTextView(context, null).apply {
            setFontTypeface(this, FontTypeface.MEDIUM)
            setTextColor(ContextCompat.getColor(context, R.color.dark))
            textSize = 16F
        }
        // Stable ids let the list keep rows matched to their values across the full refresh that
        // follows a selection.
        valuesAdapter = OptionValueAdapter().apply { setHasStableIds(true) }

        val recyclerView = RecyclerView(context, null).apply {
            setHasFixedSize(true)
            // Keeps up to 20 off-screen item views ready, so scrolling back does not rebind them.
            setItemViewCacheSize(20)
            adapter = valuesAdapter
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            layoutParams =
                marginLayoutParams(LayoutSize.FILL, LayoutSize.WRAP).apply {
                    setMargins(0, dpToPx(8F), 0, 0)
                }
            // Unlike the check box list, items get only 8dp above them, and clipToPadding is left
            // at its default.
            addItemDecoration(
                SpacingItemDecoration(
                    startSpacing = 0,
                    topSpacing = dpToPx(8F),
                    endSpacing = dpToPx(8F),
                    bottomSpacing = 0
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
                // A null required flag counts as not required, so the name is shown without the
                // asterisk.
                if (option.required == true) {
                    val red = ForegroundColorSpan(Color.RED)
                    val pos = length
                    append(" *")
                    setSpan(red, pos, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                }
            }
        }

    }


}
