/*
 * Renders a group's conditions and steps as a vertical list mixing two row kinds: plain step rows,
 * and customizable rows that add a wrapping list of tags. getItemViewType picks the kind from
 * isCustomizable, and onCreateViewHolder inflates the matching binding. onBindViewHolder then
 * tints each row with the primary colour and fills in its chip, icon and name. The host sets
 * languageWords, currencyCode and steps before notifying. Tag taps in customizable rows reach each
 * TagViewHolder's onTagClicked, which is set to stepListener on every bind.
 */
package app.loyalty.prizes

import com.elmerio.R
import app.util.primaryColor
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexboxLayoutManager
import com.elmerio.models.LanguageWords
import com.elmerio.models.LoyaltyProgram
import app.databinding.CellLoyaltyPointInfoBinding as PlainItemBinding
import app.databinding.CellSpecificLoyaltyPointInfoBinding as TagItemBinding
import app.decoration.SpacingItemDecoration
import localization.HashUtils
import loyalty.PlainViewHolder
import loyalty.TagClickHandler
import loyalty.TagViewHolder
import app.util.DimensionUnit
import app.util.DrawableFactory
import app.util.ElmerioUtils
import app.util.ViewUtils

class StepsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Receives tag events from customizable rows. The payload is untyped, so the receiver decides
     * how to read it.
     */
    var stepListener: ((Any) -> Unit)? = null
    /**
     * View type codes. getItemViewType only returns these two, and any other value makes
     * onCreateViewHolder throw.
     */
    val stepViewType = 1
    val customViewType = 2
    val steps = arrayListOf<LoyaltyProgram.CombinedConditionsAndSteps>()
    var languageWords = LanguageWords()
    var currencyCode: String? = null

    override fun getItemCount(): Int = steps.size

    override fun getItemViewType(position: Int): Int {
        val item = steps[position]
        // Only an explicit true selects the tag row; null or false gives a plain step.
        return if (item.isCustomizable == true) {
            customViewType
        } else stepViewType
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            (stepViewType) -> {
                val binding = PlainItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                PlainViewHolder(binding)
            }

            (customViewType) -> {
                val binding = TagItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                TagViewHolder(binding)
            }
            else -> {
                throw IllegalArgumentException("Unknown view type")
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Holds the whole list despite its name; each branch indexes it by position.
        val currentItem = steps
        val languageWords = this@StepsAdapter.languageWords
        val currencyCode = this@StepsAdapter.currencyCode
        when (holder) {
            is PlainViewHolder -> {
                val item = currentItem[position]
                // True only for the final row. This hides the connector so no line trails past the
                // last step.
                val isLast = position == currentItem.size - 1
                with(holder.binding) {
                    pointsChip.apply {
                        // The chip and the step label below exclude each other: rows with points
                        // show the chip, and rows without points show a numbered step label.
                        visibility = if (item.points != null) View.VISIBLE else View.GONE
                        // Set even while hidden. With null points the text would read "null …" but
                        // stays GONE.
                        title =
                            "${item.points} ${HashUtils.getWord(languageWords, "point")}"
                        setIconColor(primaryColor())
                        setTitleColor(primaryColor())
                        background = DrawableFactory.createDrawable(cornerRadius = ViewUtils.toPx(4f, DimensionUnit.DP),fillColor = ElmerioUtils.lightenColor(0.9F, primaryColor()))
                    }
                    stepLabel.apply {
                        visibility = if (item.points == null) View.VISIBLE else View.GONE
                        // Numbers steps from 1 using the holder's absolute position. For example,
                        // absolute position 2 reads as the step word followed by 3.
                        text = "${languageWords.pages?.loyaltyProgram?.get("step")} ${holder.absoluteAdapterPosition + 1}"
                        setTextColor(primaryColor())
                        background = DrawableFactory.createDrawable(cornerRadius = ViewUtils.toPx(4f, DimensionUnit.DP),fillColor = ElmerioUtils.lightenColor(0.9F, primaryColor()))
                    }
                    conditionIcon.apply {
                        setTextColor(primaryColor())
                        background = DrawableFactory.createDrawable(cornerRadius = ViewUtils.toPx(250f, DimensionUnit.DP), strokeColor = primaryColor(),
                            strokeWidth = ViewUtils.dpToPx(1.5f), fillColor = ViewUtils.getColor(conditionIcon, R.color.surface_white))
                        text = ElmerioUtils.getConditionIcon( item)
                    }

                    connector.visibility = if (isLast.not()) View.VISIBLE else View.GONE
                    // The string template turns a null name into the text "null".
                    nameText.text = "${item.name}"
                }
            }

            is TagViewHolder -> {
                val item = currentItem[position]
                with(holder.binding) {
                    ViewUtils.setDynamicPadding(root, bottom = ViewUtils.dpToPx(8f))
                    pointsChip.apply {
                        visibility = if (item.points != null) View.VISIBLE else View.GONE
                        // Order-total conditions show a rate instead of a count. For example,
                        // currencyCode "USD" and 5 points gives "1 USD = 5" plus the point word. A
                        // null currencyCode prints "null".
                        if (item.condition != "total_order")
                            title = "${item.points} ${HashUtils.getWord(languageWords, "point")}"
                        else
                            title = "1 $currencyCode = ${item.points} ${HashUtils.getWord(languageWords, "point")}"
                        setIconColor(primaryColor())
                        setTitleColor(primaryColor())
                        background = DrawableFactory.createDrawable(cornerRadius = ViewUtils.toPx(4f, DimensionUnit.DP),fillColor = ElmerioUtils.lightenColor(0.9F, primaryColor()))
                    }
                    conditionIcon.apply {
                        setTextColor(primaryColor())
                        background = DrawableFactory.createDrawable(cornerRadius = ViewUtils.toPx(250f, DimensionUnit.DP), strokeColor = primaryColor(),
                            strokeWidth = ViewUtils.dpToPx(1.5f), fillColor = ViewUtils.getColor(conditionIcon, R.color.surface_white))
                        text = ElmerioUtils.getConditionIcon( item)
                    }

                    nameText.text = "${item.name}"

                    tagsList.apply {
                        // Added only once per recycled list, so rebinding does not stack the 4 dp
                        // spacing.
                        if (itemDecorationCount == 0) addItemDecoration(SpacingItemDecoration(spacing = ViewUtils.dpToPx(4f)))
                        adapter = holder.adapter
                        // Direction 0 with flexWrap 1 lays the tags out in rows that wrap onto new
                        // lines. A new manager is created on every bind.
                        layoutManager = FlexboxLayoutManager(context, 0).apply {
                            flexWrap = 1
                        }
                        // Only an explicitly empty tag list hides the row
                        visibility = if (item.values?.isEmpty() == true) View.GONE else View.VISIBLE
                    }
                    // The tag adapter belongs to the holder, so its items are replaced on each
                    // bind. A null value list becomes an empty one.
                    holder.adapter.apply {
                        placeholder = TagClickHandler(holder)
                        items.clear()
                        items.addAll(item.values ?: arrayListOf())

                        notifyDataSetChanged()
                    }
                    // Reassigned on every bind, so a recycled holder always reports to the current
                    // stepListener.
                    holder.onTagClicked = stepListener
                }
            }
        }
    }
}
