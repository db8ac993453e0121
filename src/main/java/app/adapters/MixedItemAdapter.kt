/*
 * Shows one of three list modes, fixed at construction by viewType: 0 is a mixed list of
 * CombinedItem entries that each supply their own layout, id and binding, 1 is OrderRating cells,
 * and any other value is currency rows. Item count, view type, id, holder creation and binding all
 * switch on that same value, so they stay in step. In mode 0, combinedItems holds the list built
 * by setItems. In mode 1 the same field is read as LanguageWords for the cell labels, so callers
 * must fill it with the type the mode expects.
 */
package app.adapters

import com.elmerio.R
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import adapters.EmptyViewHolder
import app.dispatch3.SwitchedLambda as ClickAction
import app.binding.BindingInflater
import app.databinding.CellCurrencyBinding
import app.databinding.CellOrderRatingBinding
import app.home.adapter.CallbackViewHolder
import app.rating.RatingViewHolder
import app.text.LanguageText
import app.ui.categories.SwitchClickListener
import app.util.DimensionUnit
import app.util.DrawableFactory
import app.util.ViewUtils
import app.util.onClick
import com.elmerio.models.Currency
import com.elmerio.models.LanguageWords
import com.elmerio.models.OrderRating

class MixedItemAdapter(val viewType: Int) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var items: ArrayList<Any> = ArrayList()

    // Leading list of the combined list, or the selected currency code.
    var selectedCode: Any? = null

    // Combined list of items, or the language words used by the rating cells.
    var combinedItems: Any? = null

    // What a tap on a currency row hands the currency to (SwitchClickListener case 23).
    var clickCallback: Function1<*, *>? = null

    // Text colours of a currency row as first inflated, used for rows that are not selected.
    private var defaultOptionColors: ColorStateList? = null

    /**
     * Modes 1 and 2 swap in a fresh empty list; other modes keep the list created by the field
     * initializer.
     */
    init {
        when (viewType) {

            1, 2 -> {//currency or ratings
                items = ArrayList()
            }

            else -> {
            }
        }
    }

    /**
     * Selected entries come first, then the rest: 2 selected plus 3 items give a combined list of
     * 5, with the selected ones at positions 0 and 1. No notify call is made here, so the
     * RecyclerView sees the change only after the caller notifies it.
     */
    fun setItems(newSelectedItems: List<Any>, newItems: ArrayList<Any>) {
        val combined = ArrayList<Any>(newSelectedItems.size + newItems.size).apply {
            addAll(newSelectedItems)
            addAll(newItems)
        }

        selectedCode = newSelectedItems

        items = newItems

        combinedItems = combined
    }

    /**
     * Mode 0 counts the combined list, selected entries included; every other mode counts only
     * items.
     */
    override fun getItemCount(): Int =
        when (viewType) {
            0 -> (combinedItems as ArrayList<*>).size
            else -> items!!.size
        }

    /**
     * In mode 0 the item's own viewType is what onCreateViewHolder inflates as a layout resource,
     * so it must be a layout id.
     */
    override fun getItemViewType(position: Int) =
        when (viewType) {
            0 -> ((combinedItems as ArrayList<*>)[position] as CombinedItem).viewType
            else -> super.getItemViewType(position)
        }

    /**
     * Rating ids are the hash of the rating's id widened to Long; the currency mode falls back to
     * the base implementation.
     */
    override fun getItemId(position: Int): Long =
        when (viewType) {
            0 -> ((combinedItems as ArrayList<*>)[position] as CombinedItem).id
            1 -> (items!![position] as OrderRating).id.hashCode().toLong()
            else -> super.getItemId(position)
        }

    override fun onCreateViewHolder(parent: ViewGroup, layoutType: Int): RecyclerView.ViewHolder = when (viewType) {

        // The layoutType received here is the layout id returned by getItemViewType; the holder
        // stays empty because CombinedItem.bind fills the view.
        0 -> LayoutInflater.from(parent.context).inflate(layoutType, parent, false)
            .let(::EmptyViewHolder)

        1 ->
            (BindingInflater.inflate(parent, LayoutInflater.from(parent.context), false, R.layout.cell_order_rating) as CellOrderRatingBinding)
                .let { RatingViewHolder(this, it) }

        else -> (BindingInflater.inflate(parent, LayoutInflater.from(parent.context), false, R.layout.cell_settings_currency) as CellCurrencyBinding)
            .let { CallbackViewHolder(this, it) }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (viewType) {

            0 -> ((combinedItems as ArrayList<*>)[position] as CombinedItem)
                .bind(holder.itemView)

            1 -> (holder as RatingViewHolder).run {
                val r = items!![position] as OrderRating
                binding.rating = r
                // A tap dispatches case 1 of the click action with the adapter and this rating.
                binding.root.onClick(ClickAction(1, adapter, r))

                val iconView = binding.iconView
                val iconBackground = ViewUtils.themeColor(iconView, R.color.surface_variant_fill)
                // A 100 dp corner radius turns the icon background into a circle or pill for any
                // icon smaller than that.
                iconView.background = DrawableFactory.roundedDrawable(
                    radius = ViewUtils.toPixels(100f, DimensionUnit.DP),
                    fillColor = iconBackground
                )
                iconView.setTextColor(ViewUtils.themeColor(iconView, R.color.chip_text_unselected))

                val actionView = binding.actionView
                // A waiting rating gets the "add" word joined to the rating page's "rate" text,
                // and any other gets "show" joined to "filter_rating". Without language words the
                // title is left unchanged.
                val titleWords = adapter.combinedItems as LanguageWords?
                if (titleWords != null) {
                    actionView.title = if (r.feedbackStatus == OrderRating.FeedbackStatusType.Waiting)
                        LanguageText.join(
                            LanguageText.word(titleWords, "add"), " ",
                            titleWords.pages.rating["rate"]
                        )
                    else
                        LanguageText.join(
                            LanguageText.word(titleWords, "show"), " ",
                            titleWords.pages.categories["filter_rating"]
                        )
                }

                val feedbackStatus = r.feedbackStatus
                val waiting = OrderRating.FeedbackStatusType.Waiting
                // The same waiting check picks the action glyph: one for a rating still to give
                // and the other for one already given.
                actionView.icon = if (feedbackStatus == waiting) "\uea13" else "\uecb5"

                val statusView = binding.statusView
                val statusWords = adapter.combinedItems as LanguageWords?
                if (statusWords != null) {
                    // Waiting shows "not_done" plus the rating label; otherwise the rating page's
                    // "rated" text is shown as is.
                    statusView.text = if (r.feedbackStatus == waiting)
                        LanguageText.join(
                            LanguageText.word(statusWords, "not_done"), " ",
                            LanguageText.label(statusWords, "rating")
                        )
                    else statusWords.pages.rating["rated"] as CharSequence?
                }
            }

            else -> (holder as CallbackViewHolder).run {

                val currency = items!![position] as Currency

                binding.tvOptionName.text = currency.name.toString()

                val code = currency.code

                // The first currency row bound stores its inflated text colours, and every later
                // row that is not selected is reset to them. This undoes the muted colour a
                // recycled row may still carry.
                val defaultColors = this@MixedItemAdapter.defaultOptionColors
                    ?: binding.tvOptionName.textColors.also { this@MixedItemAdapter.defaultOptionColors = it }
                // The row whose code equals the holder callback's selectedCode, read as a String,
                // is drawn in the muted colour.
                if (code == (callback?.selectedCode as String?)) {
                    binding.tvOptionName.setTextColor(ViewUtils.themeColor(binding.tvOptionName, R.color.text_muted))
                } else {
                    binding.tvOptionName.setTextColor(defaultColors)
                }

                // A tap runs case 23 of the switch listener with the holder's callback and this
                // currency.
                val listener = SwitchClickListener(23, callback, currency)
                itemView.setOnClickListener(listener)
            }
        }
    }


}
