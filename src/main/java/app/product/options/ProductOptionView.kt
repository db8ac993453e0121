/*
 * A vertical layout that shows a product option's name above a horizontal, scrollable row of its
 * values rendered by RadioOptionAdapter. bindOption is the entry point. It hides the view when the
 * option has no values, sets the title, passes the out-of-stock rule, the currency symbol and a
 * click handler tied to this view and option to the adapter, and then replaces the adapter's
 * items. The adapter is created once per view and reused across binds, so each call overwrites its
 * earlier state.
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
import app.options.adapter.RadioOptionAdapter
import app.util.LayoutSize
import app.util.ViewUtils
import app.util.setFontTypeface
import com.elmerio.models.ProductOption
import com.elmerio.models.appArchitecture.enums.FontTypeface
import com.elmerio.views.widgets.ElmerioTextView

@SuppressLint("ViewConstructor")
class ProductOptionView(context: Context) :
    LinearLayoutCompat(context, null) {

    val titleView = ElmerioTextView(context, null).apply {
        setFontTypeface(FontTypeface.MEDIUM)
        setTextColor(ContextColors.getColor(context, R.color.text_main_dark))
        setTextSize(16f)
    }

    val adapter = RadioOptionAdapter().apply {
        // Stable ids let the RecyclerView match value rows across the full refresh in bindOption,
        // provided the adapter supplies real ids.
        setHasStableIds(true)
    }

    val recyclerView = RecyclerView(context, null).apply {
        setHasFixedSize(true)
        // Up to 20 off-screen value rows stay bound in the cache, so short horizontal scrolls need
        // no rebind.
        setItemViewCacheSize(20)
        clipToPadding = false

        adapter = this@ProductOptionView.adapter
        layoutManager = LinearLayoutManager(context, HORIZONTAL, false)

        layoutParams = ViewUtils.frameLayoutParams(LayoutSize.FILL, LayoutSize.WRAP)

        addItemDecoration(
            SpacingItemDecoration(
                0,
                ViewUtils.dpToPx(12f),
                ViewUtils.dpToPx(8f),
                0
            )
        )
    }

    init {
        orientation = VERTICAL
        addView(titleView)
        addView(recyclerView)

        layoutParams = ViewUtils.linearLayoutParams(LayoutSize.FILL, LayoutSize.WRAP)
    }


    internal var onItemClick: ((ProductOption.OptionValue, ProductOption.OptionValue) -> Unit)? =
        null

    fun bindOption(
        item: ProductOption,
        allowOutOfStockClick: Boolean,
        userCurrencySymbol: String
    ) {

        // With null values the method returns before touching visibility, title or adapter, so the
        // view keeps whatever it showed before.
        val original = item.values ?: return

        if (original.isEmpty()) {
            visibility = GONE
            return
        } else {
            visibility = VISIBLE
        }

        val values = original

        titleView.text = buildLabel(item)

        // Each bind builds a new handler for this option and installs it on the shared adapter,
        // replacing the previous option's handler.
        val safeClick = OptionValueItemClickHandler(this, item)

        adapter.apply {
            listener = safeClick
            this.allowOutOfStockClick = allowOutOfStockClick
            this.currencySymbol = userCurrencySymbol

            // The whole list is replaced and fully redrawn, not diffed.
            items.clear()
            items.addAll(values)
            notifyDataSetChanged()
        }
    }

    companion object {

        // Option name, followed by a red " *" when the option is required.
        @JvmStatic
        fun buildLabel(option: ProductOption): SpannableStringBuilder {
            val builder = SpannableStringBuilder().append(option.name)
            if (option.required == true) {
                val span = ForegroundColorSpan(Color.RED)
                // The span starts after the name: for "Size", start is 4 and the span covers
                // offsets 4 to 6, which is only " *".
                val start = builder.length
                builder.append(" *")
                builder.setSpan(span, start, builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            }
            return builder
        }
    }

}
