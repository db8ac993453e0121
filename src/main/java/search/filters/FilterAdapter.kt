/*
 * Turns a list of search filters into RecyclerView rows, either one expanded row per filter or a
 * header row plus a collapsed body row per filter. getItemViewType maps each entry of
 * displayedFilters to a number from 0 to 6 using isFilterName, key and isExpanded, and
 * onCreateViewHolder maps those numbers to holder kinds. onBindViewHolder fills each holder and
 * attaches callbacks that change the Filter objects in displayedFilters in place, then pass a new
 * list of those same objects to listener. boundHolders and priceWatchers keep per-holder state
 * from bind time until onViewRecycled clears it, so a holder is filled again only after it has
 * been recycled.
 */
package search.filters

import adapters.EmptyViewHolder
import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CellFilterNameBinding as ItemFilterNameBinding
import app.databinding.CellFilterPriceBinding as ItemFilterPriceBinding
import app.databinding.CellFilterRatingBinding as ItemFilterRatingBinding
import app.databinding.FilterBinding as ItemFilterValuesBinding
import app.filter.ApplyFilterAction
import app.filter.ClearPriceFilterAction
import app.filter.FilterOptionViewHolder
import app.filter.FilterViewHolder
import app.filter.OptionViewHolder
import app.filter.PriceRangeViewHolder
import app.filter.PriceTextWatcher
import app.filter.StarRatingClickListener
import app.helpers.CollectionHelper as HashUtils
import app.store.filters.FilterMergeLambda
import app.util.DrawableFactory
import app.util.ElmerioUtils
import app.util.setCustomIconHint
import app.util.setCustomIconText
import com.elmerio.R
import com.elmerio.models.BaseModel.Filter
import com.elmerio.models.BaseModel.Filter.FilterKey
import com.elmerio.models.LanguageWords
import java.util.Locale
import androidx.core.content.ContextCompat
/**
 * Every adapter position is an index into displayedFilters, and each row's callbacks keep the
 * index they were bound with.
 */
class FilterAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Called with a new ArrayList holding the same Filter objects after each expand, value, price
     * or rating change; when it is null, the Filter objects are still changed but nothing is
     * notified.
     */
    var listener: FilterMergeLambda? = null
    /**
     * Holds the header copies and the real filters in display order; submitFilters clears and
     * refills it.
     */
    val displayedFilters: ArrayList<Filter> = ArrayList()
    /**
     * Checked with contains in onBindViewHolder and emptied entry by entry in onViewRecycled.
     */
    val boundHolders: ArrayList<RecyclerView.ViewHolder> = ArrayList()
    /**
     * The two watchers added to a price holder at bind time, kept so that onViewRecycled can
     * remove exactly those from the same EditTexts.
     */
    private val priceWatchers = HashMap<RecyclerView.ViewHolder, List<PriceTextWatcher>>()
    /**
     * Read into price hints and labels at bind time; stays empty until submitFilters runs.
     */
    var userCurrency = ""
    var languageWords = LanguageWords()

    /**
     * Sets isExpanded on the caller's Filter objects as well as filling the list. With filters A
     * and B and expandAllFilters false, the list becomes [A header copy, A, B header copy, B],
     * four rows; with true it is [A, B], two rows.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun submitFilters(filters: ArrayList<Filter>, expandAllFilters: Boolean, currency: String, languageWords: LanguageWords) {
        userCurrency = currency
        this.languageWords = languageWords
        // Cleared first so that repeated calls replace the rows instead of adding to them.
        this.displayedFilters.clear()
        filters.forEach {
            if (expandAllFilters) {
                it.isExpanded = true
                displayedFilters.add(it)
            } else {
                // A collapsed header row followed by the filter itself
                val copyFilterName = it.copy()
                copyFilterName.isFilterName = true
                copyFilterName.isExpanded = false
                displayedFilters.add(copyFilterName)

                // The body row starts collapsed, so getItemViewType returns 6 for it and it shows
                // as an empty view until its header is clicked.
                it.isExpanded = false
                displayedFilters.add(it)
            }
        }

        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = displayedFilters.size

    /**
     * Removing the holder from boundHolders lets the next onBindViewHolder fill it for its new
     * position.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        boundHolders.remove(holder)
        if (holder is PriceRangeViewHolder) {
            // Holders with no stored watchers are skipped; for the rest, the destructured pair is
            // the from watcher and then the to watcher, in the order they were stored.
            priceWatchers.remove(holder)?.let { (fromWatcher, toWatcher) ->
                holder.binding.etPriceFrom.removeTextChangedListener(fromWatcher)
                holder.binding.etPriceTo.removeTextChangedListener(toWatcher)
            }
        }
    }

    /** The filters with a choice made in them (a value, a rating or a price), header rows left out. */
    fun getSelectedFilters(): ArrayList<Filter> = ArrayList(displayedFilters.filter {
        !it.isFilterName && (it.selectedValueKey != null || it.selectedValue != null || it.selectedRating != null || it.selectedPrice != null)
    })

    override fun getItemId(position: Int): Long {
        return position.hashCode().toLong()
    }

    /**
     * A header row gets 0 whatever its key. An expanded Price filter gets 3, a collapsed one gets
     * 6, and an expanded filter whose key is none of the four listed gets 5.
     */
    override fun getItemViewType(position: Int): Int {
        val item = displayedFilters[position]
        return when {
            item.isFilterName -> 0
            item.key == FilterKey.Category && item.isExpanded -> 1
            item.key == FilterKey.Brand && item.isExpanded -> 2
            item.key == FilterKey.Price && item.isExpanded -> 3
            item.key == FilterKey.Rating && item.isExpanded -> 4
            item.isExpanded -> 5
            else -> 6
        }
    }

    /**
     * A holder already in boundHolders is skipped, so its views, listeners and captured position
     * stay as set on its first bind until it is recycled.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Each holder instance is bound only once until it is recycled
        if (!boundHolders.contains(holder)) {
            boundHolders.add(holder)
            when(holder) {
                is OptionViewHolder -> {
                    // The Filter is read once here, so later clicks act on this object even if the
                    // list changes.
                    val item = displayedFilters[position]
                    // The header and its filter row (same label) open or close together: the row's
                    // type follows isExpanded, so its values show. apply changes the shared Filter
                    // in place, so the list passed on holds the same objects as displayedFilters.
                    val onFilterNameClick: (Filter) -> Unit = { clicked ->
                        val expand = !clicked.isExpanded
                        val filterListCopy = ArrayList(displayedFilters.map { filter ->
                            if (filter.label == clicked.label) {
                                filter.apply {
                                    isExpanded = expand
                                }
                            } else {
                                filter
                            }
                        })

                        listener?.invoke(filterListCopy)
                        notifyDataSetChanged()
                    }

                    holder.binding.run {
                        title.text = item.label
                        // The icon text follows the header's current isExpanded.
                        if (item.isExpanded) dropdownIcon.text = "\uea56" else dropdownIcon.text = "\uea50"
                        root.setOnClickListener {
                            onFilterNameClick(item)
                            // The click has already flipped item.isExpanded, because item carries
                            // the clicked label and is changed by the map, so the icon shows the
                            // new state.
                            dropdownIcon.text = if (item.isExpanded) "\uea56" else "\uea50"
                        }
                    }
                }
                is FilterViewHolder -> {
                    val item = displayedFilters[position]
                    // Stores the chosen key on the row at the position captured at bind time, not
                    // at the row's current position.
                    val onFilterValueSelected: (String?) -> Unit = {
                        val filterListCopy = ArrayList(displayedFilters.mapIndexed { index, filter ->
                            if (index == position) {
                                filter.apply {
                                    selectedValueKey = it
                                }
                            } else {
                                filter
                            }
                        })

                        listener?.invoke(filterListCopy)
                    }

                    holder.binding.run {
                        // Old buttons are removed before one button is added per filter value, so
                        // buttons are not doubled in the group.
                        if (slider.childCount > 0) {
                            slider.removeAllViews()
                        }

                        // Each button gets a newly generated view id and starts checked only when
                        // its key equals selectedValueKey.
                        item.filterValues.forEachIndexed { index, stock ->

                            val radioButton = DrawableFactory.createRadioButton(slider.context,
                                View.generateViewId(),
                                stock.value,
                                item.selectedValueKey == stock.key,
                                ContextCompat.getDrawable(slider.context, R.drawable.ic_select_24),
                                ApplyFilterAction(item, stock, onFilterValueSelected)
                            )

                            slider.addView(radioButton)
                        }
                    }
                }
                is PriceRangeViewHolder -> {
                    // Currency and words are read once here, at bind time.
                    val currency = userCurrency
                    val languageWords = languageWords
                    val item: Filter = displayedFilters[position]
                    // Choosing a preset range clears isManualPrice, so the typed fields no longer
                    // take priority over the preset buttons.
                    val onPriceValueSelected: (String?) -> Unit = {
                        val filterListCopy = ArrayList(displayedFilters.mapIndexed { index, filter ->
                            if (index == position) {
                                filter.apply {
                                    selectedValueKey = it
                                    isManualPrice = false
                                }
                            } else {
                                filter
                            }
                        })

                        listener?.invoke(filterListCopy)
                    }

                    // Stored on the holder because the label code below reads the currency and
                    // words from the holder, not from the adapter.
                    holder.userCurrency = currency
                    holder.languageWords = languageWords
                    // Wrap the hint in directional embedding marks matching the layout direction
                    val pattern = if (ElmerioUtils.isRtl()) "\u202b%d %s\u202c" else "\u202a%d %s\u202c"
                    // Locale.ENGLISH keeps the digit in ASCII form. With a left-to-right layout
                    // and currency "EUR", the hint is "0 EUR" wrapped in the two marks.
                    val hint = String.format(Locale.ENGLISH, pattern, 0, currency)

                    holder.binding.run {
                        etPriceFrom.hint = hint
                        etPriceFrom.setCustomIconHint(etPriceFrom.context)
                        etPriceTo.hint = hint
                        etPriceTo.setCustomIconHint(etPriceTo.context)

                        // When min and max are equal, the preset group is hidden and no preset
                        // buttons are built.
                        if (item.min == item.max) {
                            rgPriceFilters.visibility = View.GONE
                        } else {
                            if (rgPriceFilters.childCount > 0) {
                                rgPriceFilters.removeAllViews()
                            }

                            // Labels by case: from 0 and to "50" gives the less_than word plus 50
                            // formatted; from 50 and to "100" gives the from word, 50, the to word
                            // and 100; to "undefined", "*" or null gives the more_than word plus
                            // the from price.
                            item.filterValues.forEachIndexed { index, value ->
                                val from = value.from
                                val to = value.to
                                val label = if (from != null && from == 0 && to != null && to != "undefined") {
                                    val lessThan = HashUtils.getWord(holder.languageWords, "less_than")
                                    val toPrice = to.let { ElmerioUtils.formatPrice(it.toDouble(), holder.userCurrency, false, 6) }
                                    "$lessThan $toPrice"
                                } else if (from != 0 && to != null && to != "*" && to != "undefined") {
                                    val fromWord = HashUtils.getWord(holder.languageWords, "from")
                                    val fromPrice = from?.let { ElmerioUtils.formatPrice(it.toDouble(), holder.userCurrency, true, 2) }
                                    val toWord = HashUtils.getWord(holder.languageWords, "to")
                                    val toPrice = to.let { ElmerioUtils.formatPrice(it.toDouble(), holder.userCurrency, false, 6) }
                                    "$fromWord $fromPrice $toWord $toPrice"
                                } else if (to == "undefined") {
                                    val moreThan = HashUtils.getWord(holder.languageWords, "more_than")
                                    val fromPrice = from?.let { ElmerioUtils.formatPrice(it.toDouble(), holder.userCurrency, false, 6) }
                                    "$moreThan $fromPrice"
                                } else {
                                    val moreThan = HashUtils.getWord(holder.languageWords, "more_than")
                                    val fromPrice = from?.let { ElmerioUtils.formatPrice(it.toDouble(), holder.userCurrency, false, 6) }
                                    "$moreThan $fromPrice"
                                }

                                // A preset button is checked only when the price was not typed by
                                // hand and both ends of selectedPrice match this value's from and
                                // to.
                                val isSelected = !item.isManualPrice &&
                                        item.selectedPrice?.first == value.from &&
                                        item.selectedPrice?.second == value.to

                                rgPriceFilters.addView(
                                    DrawableFactory.createRadioButton(
                                        rgPriceFilters.context,
                                        index,
                                        label,
                                        isSelected,
                                        ContextCompat.getDrawable(rgPriceFilters.context, R.drawable.ic_select_24),
                                        ClearPriceFilterAction(item, value, onPriceValueSelected, holder)
                                    )
                                )
                            }
                        }

                        // Typed values are written back into the fields before the watchers are
                        // attached below, so restoring the text does not trigger this bind's
                        // watchers.
                        if (item.isManualPrice) {
                            item.selectedPrice?.second?.let {
                                // The second part of selectedPrice is already text, while the
                                // first is converted with toString.
                                etPriceTo.setText(it)
                                etPriceTo.setCustomIconText(etPriceTo.context)
                            }
                            item.selectedPrice?.first?.let {
                                etPriceFrom.setText(it.toString())
                                etPriceFrom.setCustomIconText(etPriceFrom.context)
                            }
                        }

                        // The last argument, 0 or 1, picks the from or to field. Watchers are
                        // removed when the holder is recycled, so they are never stacked.
                        val fromWatcher = PriceTextWatcher(holder, this, item, onPriceValueSelected, 0)
                        val toWatcher = PriceTextWatcher(holder, this, item, onPriceValueSelected, 1)
                        // Stored under this holder so that onViewRecycled can remove these two
                        // watchers.
                        priceWatchers[holder] = listOf(fromWatcher, toWatcher)
                        etPriceFrom.addTextChangedListener(fromWatcher)
                        etPriceTo.addTextChangedListener(toWatcher)
                    }
                }
                is FilterOptionViewHolder -> {
                    val item = displayedFilters[position]
                    // Stores the chosen rating key on the row at the position captured at bind
                    // time.
                    val onFilterValueSelected: (String?) -> Unit = {
                        val filterListCopy = ArrayList(displayedFilters.mapIndexed { index, filter ->
                            if (index == position) {
                                filter.apply {
                                    selectedValueKey = it
                                }
                            } else {
                                filter
                            }
                        })

                        listener?.invoke(filterListCopy)
                    }

                    holder.binding.run {
                        // Listed from s5 down to s1, so a lower list index means a higher rating.
                        val startRatings = listOf(
                            s5,
                            s4,
                            s3,
                            s2,
                            s1
                        )

                        startRatings.forEachIndexed { index, starRadioButton ->
                            val rating = startRatings.size - index
                            starRadioButton.setRating(rating)
                            // The key is parsed with toInt, so it must be numeric text. A null key
                            // leaves every star button unchecked.
                            starRadioButton.radioButton.isChecked = (rating == item.selectedValueKey?.toInt())
                            starRadioButton.radioButton.setOnClickListener(
                                StarRatingClickListener(
                                    startRatings,
                                    item,
                                    index,
                                    onFilterValueSelected
                                ))
                        }
                    }
                }
            }
        }
    }

    /**
     * Category, Brand and other expanded filters (types 1, 2 and 5) share the value-list layout.
     * Header, price and rating rows each have their own layout, and a collapsed body (6) gets a
     * bare view.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> {
                val root = ItemFilterNameBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                OptionViewHolder(root)
            }
            1, 2, 5 -> {
                val root = ItemFilterValuesBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                FilterViewHolder(root)
            }
            3 -> {
                val root = ItemFilterPriceBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                PriceRangeViewHolder(root)
            }
            4 -> {
                val root = ItemFilterRatingBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                FilterOptionViewHolder(root)
            }
            else -> {
                // A plain View with no content, so a collapsed body row shows nothing.
                val root = View(parent.context)
                EmptyViewHolder(root)
            }
        }
    }
}
