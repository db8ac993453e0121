/*
 * Shows groups of combined conditions and steps, one nested list per group, each driven by the
 * holder's listAdapter. Each bind copies languageWords and currencyCode into that inner adapter,
 * replaces its steps with the group's items and refreshes it. A group holding any customizable
 * item shows the usage header and spaced rows. Otherwise the header is hidden and the step
 * container gets padding and a border. Tag selections from the inner list arrive as strings and
 * are forwarded to the holder's itemAdapter, which is set to stepListener.
 */
package app.loyalty.prizes

import com.elmerio.R
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.elmerio.models.LanguageWords
import com.elmerio.models.LoyaltyProgram
import app.compat.ContextColors
import app.databinding.NestedListBinding
import app.decoration.SpacingItemDecoration
import loyalty.NestedListViewHolder
import app.loyalty.sheets.TagSelectionHandler
import app.util.DimensionUnit
import app.util.DrawableFactory
import app.util.ViewUtils

class PrizeGroupAdapter : RecyclerView.Adapter<NestedListViewHolder>() {

    var stepListener: TagSelectionHandler? = null
    /**
     * Each entry is one group. An empty group skips the styling below but still clears and
     * refreshes the inner list.
     */
    val groups = arrayListOf<ArrayList<LoyaltyProgram.CombinedConditionsAndSteps>>()
    var languageWords = LanguageWords()
    var currencyCode: String? = null

    override fun getItemCount(): Int = groups.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NestedListViewHolder {
        val binding = NestedListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return NestedListViewHolder(binding)
    }

    override fun onBindViewHolder(holder: NestedListViewHolder, position: Int) {
        val currentItem = groups[position]
        val languageWords = this@PrizeGroupAdapter.languageWords
        val currencyCode = this@PrizeGroupAdapter.currencyCode
        holder.apply {
            // An empty group leaves the header and container as the holder last showed them.
            if (currentItem.isNotEmpty()) {
                with(binding) {
                    if (currentItem.any { it.isCustomizable == true }) {
                        // Added only when no decoration exists yet, so rebinding a recycled list
                        // does not stack the 12 dp bottom spacing.
                        if (stepsList.itemDecorationCount == 0) stepsList.addItemDecoration(SpacingItemDecoration(bottomSpacing = ViewUtils.dpToPx(12f)))
                        layoutUseMechanic.visibility = View.VISIBLE
                        usageTitle.text = languageWords.pages.loyaltyProgram["usage"]
                        usageDescription.text = languageWords.pages.loyaltyProgram["usage_description"]
                    } else {
                        layoutUseMechanic.visibility = View.GONE
                        stepsContainer.apply {
                            setPadding(ViewUtils.dpToPx(14f), 0, ViewUtils.dpToPx(14f), 0)
                            setBackground(DrawableFactory.createDrawable(ViewUtils.dpToPx(1f), ContextColors.getColor(context, R.color.border_light), ViewUtils.toPx(16f, DimensionUnit.DP)))
                        }
                    }
                }
            }
            listAdapter.apply {
                this.languageWords = languageWords
                this.currencyCode = currencyCode
                steps.clear()
                steps.addAll(currentItem)
                notifyDataSetChanged()
                // Every event must be a String, because the cast throws ClassCastException for any
                // other type. The lambda reads itemAdapter when an event arrives, so the
                // assignment below reaches it.
                stepListener = {
                    val item = it as String
                    itemAdapter?.invoke(item)
                }
            }
            // A null stepListener means tag selections from this group are dropped.
            itemAdapter = this@PrizeGroupAdapter.stepListener
        }
    }
}
