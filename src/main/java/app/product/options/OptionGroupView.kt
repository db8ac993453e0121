/*
 * Builds a vertical block with a title above a horizontal RecyclerView of the option's values,
 * backed by FlagOptionAdapter. The titleView, adapter and onItemClick fields are reachable from
 * the package so OptionGroupItemClickHandler can move the selection, rebuild the title with
 * buildTitleText, refresh the list and forward the click.
 */
package app.product.options

import com.elmerio.R
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.compat.ContextColors
import app.decoration.SpacingItemDecoration
import app.options.adapter.FlagOptionAdapter
import app.util.LayoutSize
import app.util.ViewUtils
import app.util.setFontTypeface
import com.elmerio.models.ProductOption
import com.elmerio.models.appArchitecture.enums.FontTypeface
import com.elmerio.views.widgets.ElmerioTextView

/**
 * Option group: a title above a horizontal list of the option's values.
 */
@SuppressLint("ViewConstructor")
class OptionGroupView(context: Context) : LinearLayoutCompat(context, null) {

    val titleView: ElmerioTextView = ElmerioTextView(context, null).apply {
        setFontTypeface(FontTypeface.MEDIUM)
        setTextColor(ContextColors.getColor(context, R.color.text_main_dark))
        textSize = 16f
    }

    val adapter = FlagOptionAdapter().apply { setHasStableIds(true) }

    val recyclerView = RecyclerView(context, null).apply {
        setHasFixedSize(true)
        setItemViewCacheSize(20)
        clipToPadding = false
        setAdapter(this@OptionGroupView.adapter)
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        layoutParams = ViewUtils.frameLayoutParams(LayoutSize.FILL, LayoutSize.WRAP)
        val start = ViewUtils.dpToPx(12f)
        val top = ViewUtils.dpToPx(8f)
        addItemDecoration(SpacingItemDecoration(0, start, top, 0))
    }

    /**
     * Stays null unless set from outside; the click handler still updates the selection and the
     * list when it is null.
     */
    internal var onItemClick: ((newItem: ProductOption.OptionValue, previous: ProductOption.OptionValue) -> Unit)? = null

    init {
        orientation = VERTICAL
        // The order in which views are added puts the title above the list.
        addView(titleView)
        addView(recyclerView)
        layoutParams = ViewUtils.linearLayoutParams(LayoutSize.FILL, LayoutSize.WRAP)
    }

    companion object {
        /**
         * Builds the title label for [option], appending a red " *" when the option is required.
         */
        fun buildTitleText(option: ProductOption): SpannableStringBuilder {
            val builder = SpannableStringBuilder().append(option.name)
            // A null required flag counts as not required. For example, a required option named
            // Size gets the title "Size *", with only " *" in red.
            if (option.required == true) {
                builder.append(
                    " *",
                    ForegroundColorSpan(Color.RED),
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }
            return builder
        }
    }
}
