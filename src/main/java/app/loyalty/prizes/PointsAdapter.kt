/*
 * Shows a list of loyalty point-earning ways, each in a LoyaltyActionView row. The host fills
 * points, userCurrencySymbol and languageWords and then notifies the adapter. onBindViewHolder
 * reads all three at bind time, so changing them without a notify leaves old text on screen. Each
 * row routes two taps: the row itself goes to actionListener, and the action button goes to
 * clickListener through the view's onActionClick.
 */
package app.loyalty.prizes

import com.elmerio.R
import app.util.primaryColor
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.elmerio.models.LanguageWords
import com.elmerio.models.LoyaltyProgram
import app.compat.ContextColors
import app.lambdas2.PointClickHandler
import app.lambdas2.ShowHowToEarnSheet
import loyalty.LoyaltyActionView
import app.util.DimensionUnit
import app.util.DrawableFactory
import util.PointsFormatter
import app.util.ElmerioUtils
import app.util.ViewUtils

class PointsAdapter : RecyclerView.Adapter<PointViewHolder>() {
    var clickListener: PointClickHandler? = null
    var actionListener: ShowHowToEarnSheet? = null
    /**
     * Mutable backing list that the adapter reads directly, so callers edit it in place and then
     * notify.
     */
    val points = arrayListOf<LoyaltyProgram.Point>()
    var userCurrencySymbol: String = ""
    var languageWords = LanguageWords()

    override fun getItemCount(): Int = points.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PointViewHolder {
        val view = LoyaltyActionView(parent.context)
        return PointViewHolder(view)
    }

    override fun getItemId(position: Int): Long {
        // Ids come from the hash of the point's id. Every point with a null id maps to 0, so such
        // points share one id.
        return points[position].id?.hashCode()?.toLong() ?: 0
    }

    override fun onBindViewHolder(holder: PointViewHolder, position: Int) {
        holder.apply {
            with(holder.binding) {
                val currentItem = points[position]
                val currencySymbol = userCurrencySymbol
                val languageWords = this@PointsAdapter.languageWords
                binding.apply {
                    pointsTitle.title = PointsFormatter.formatPointsLabel(currentItem, currencySymbol, languageWords)
                    // A null icon leaves the glyph text null. Otherwise codePointToString turns
                    // the value into the text shown.
                    val icon = currentItem.icon?.let { ElmerioUtils.codePointToString(it) }
                    iconView.apply {
                        text = icon
                        background = DrawableFactory.createDrawable(
                            cornerRadius = ViewUtils.toPx(100f, DimensionUnit.DP),
                            fillColor = ViewUtils.getColor(iconView, R.color.surface_variant_fill)
                        )
                    }
                    nameText.text = currentItem.name
                    actionButton.apply {
                        // onActionClick is read when the tap happens, not here, so the assignment
                        // after this block still takes effect. A null handler makes the tap do
                        // nothing.
                        setOnClickListener { this@with.onActionClick?.invoke(currentItem) }
                        // Only an explicit true counts as completed; null or false falls to the
                        // active branch.
                        if (currentItem.isCompleted == true) {
                            val shape = DrawableFactory.createDrawable(
                                cornerRadius = ViewUtils.toPx(8f, DimensionUnit.DP),
                                fillColor = ContextColors.getColor(context, R.color.loyalty_completed_fill)
                            )
                            // Replaces the uniform 8 dp radius with per-corner radii: the first
                            // two corners stay square and the last two are rounded by 8 dp.
                            shape.cornerRadii = ViewUtils.cornerRadii(
                                0f,
                                0f,
                                ViewUtils.toPx(8f, DimensionUnit.DP),
                                ViewUtils.toPx(8f, DimensionUnit.DP),
                            )
                            background = shape
                            text = languageWords.pages.loyaltyProgram["completed"]
                            // Disabled, so a completed point's button ignores taps even though the
                            // click listener above stays attached.
                            isEnabled = false
                            setTextColor(ViewUtils.getColor(actionButton, R.color.loyalty_completed_text))
                        } else {
                            // Sets every property the completed branch changes (background,
                            // enabled, text colour, text). Without that, a recycled holder could
                            // keep the completed look.
                            val shape = DrawableFactory.createDrawable(
                                cornerRadius = ViewUtils.toPx(8f, DimensionUnit.DP),
                                fillColor = ElmerioUtils.lightenColor(0.9F, primaryColor())
                            )
                            shape.cornerRadii = ViewUtils.cornerRadii(
                                0f,
                                0f,
                                ViewUtils.toPx(8f, DimensionUnit.DP),
                                ViewUtils.toPx(8f, DimensionUnit.DP),
                            ) // Set corner radius
                            background = shape
                            isEnabled = true
                            setTextColor(primaryColor())
                            // Falls back to empty text when the description is null.
                            text = currentItem.description ?: ""
                        }
                    }
                }
            }
            // The row opens the way's details (actionListener: the how-to-earn sheet, whose own
            // button reports to clickListener); the action button reports to clickListener.
            holder.itemView.setOnClickListener {
                // Sends the item at the bound position to actionListener. Nothing happens if no
                // listener is set.
                actionListener?.invoke(points[position])
            }
            // Reassigned on every bind, so a recycled view always reports to the current
            // clickListener.
            holder.binding.onActionClick = clickListener
        }
    }
}
