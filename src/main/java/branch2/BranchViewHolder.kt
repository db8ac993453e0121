package branch2

import com.elmerio.R
import app.util.primaryColor
import app.util.DimensionUnit
import app.util.DrawableFactory
import app.util.LayoutSize
import app.util.ViewUtils
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import branches2.BranchCallback
import com.elmerio.models.Branch
import com.elmerio.models.LanguageWords
import helpers.CollectionHelper
import app.databinding.BranchItemBinding

/**
 * Callbacks are read from this holder at click time, so assigning them after bind still takes
 * effect.
 */
class BranchViewHolder(val binding: BranchItemBinding) : RecyclerView.ViewHolder(binding.root) {
    var onDetailsClick: BranchCallback? = null
    var onOptionsClick: BranchCallback? = null
    var selectedBranch: Branch? = null

    /**
     * These defaults are set once per holder; bind replaces the root and selection backgrounds on
     * every call.
     */
    init {
        val lp = ViewUtils.createLayoutParams(LayoutSize.FILL, LayoutSize.WRAP)
        binding.root.layoutParams = lp

        val root = binding.root

        // Setup card background with border for main content
        val cardBg = DrawableFactory.createGradientDrawable(
            fillColor = ViewUtils.getColor(root, R.color.surface_variant_fill),
            strokeWidth = ViewUtils.dpToPx(1.5f),
            strokeColor = ViewUtils.getColor(root, R.color.stroke_medium),
            cornerRadius = ViewUtils.toPixels(8f, DimensionUnit.DP)
        )
        root.background = cardBg

        // Setup details button with full rounded corners
        val badgeBg = DrawableFactory.createGradientDrawable(
            fillColor = ViewUtils.getColor(binding.btnDetails, R.color.details_button_fill),
            cornerRadius = ViewUtils.toPixels(180f, DimensionUnit.DP)
        )
        binding.btnDetails.background = badgeBg

        // Setup selection indicator with full rounded corners
        val selectionBg = DrawableFactory.createGradientDrawable(
            fillColor = ViewUtils.getColor(root, R.color.surface_white),
            strokeWidth = ViewUtils.dpToPx(1f),
            strokeColor = ViewUtils.getColor(root, R.color.stroke_medium),
            cornerRadius = ViewUtils.toPixels(180f, DimensionUnit.DP)
        )
        binding.iconSelection.background = selectionBg
    }

    fun bind(data: Branch, isOpenInfo: Boolean, lang: LanguageWords) {
        // Stored before the selection check below, which reads it instead of data.
        selectedBranch = data

        // BUTTON VISIBILITY - Details button in opening-info mode, options button otherwise
        binding.btnDetails.visibility = if (isOpenInfo) View.VISIBLE else View.GONE
        // Exactly one of the two buttons is visible for either mode.
        binding.btnOptions.visibility = if (isOpenInfo) View.GONE else View.VISIBLE

        // BRANCH NAME - Set when present
        data.name?.let { binding.tvName.text = it }

        // The root view serves both as the color lookup source and as the row whose background
        // changes.
        val timeWarningText = binding.tvDescription
        timeWarningText.text = ""
        val statusText = binding.tvIsOpen
        val context = binding.root

        // For example, a working_time text "From :from to :to" with from 09:00 and to 18:00
        // becomes "From 09:00 to 18:00"; that cast throws if the text is null or not a String.
        if (isOpenInfo) {
            // OPENING INFO - Shows preparation time or working hours and the open status
            if (data.isOpen == true) {
                // PREPARATION TIME - Displays estimated processing time when branch is open
                data.preparationTime?.let { prepTime ->
                    timeWarningText.text = CollectionHelper.getValue(lang, "processing_time").toString() + " " + prepTime
                }

                // AVAILABILITY STATUS - Shows "available" text when branch is open
                statusText.setTextColor(ViewUtils.getColor(context, R.color.branch_status_open))
                // A null lookup leaves the status empty, while a value of another type makes the
                // cast throw.
                statusText.text = CollectionHelper.getValue(lang, "available") as CharSequence?
            } else {
                // CLOSED BRANCH - Shows the closest working hours when branch is currently closed
                data.closestTime?.let { workingHours ->
                    timeWarningText.text = (CollectionHelper.getValue(lang, "working_time") as String)
                        .replace(":from", workingHours.from.toString())
                        .replace(":to", workingHours.to.toString())
                }

                // CLOSED STATUS - Shows "closed" text when branch is not operating
                statusText.setTextColor(ViewUtils.getColor(context, R.color.branch_status_closed))
                statusText.text = CollectionHelper.getValue(lang, "closed") as CharSequence?
            }
        } else {
            // ADDRESS MODE
            // STATUS TEXT VISIBILITY - Hides status text
            statusText.visibility = View.GONE

            // ADDRESS - Shows the first address line
            data.formatted?.addressOne?.let { address ->
                timeWarningText.text = address
            }
        }

        // DETAILS BUTTON - Action button for branch details
        binding.btnDetails.text = CollectionHelper.getValue(lang, "details") as CharSequence?
        binding.btnDetails.setOnClickListener(BranchClickListener(this, data, 0))

        // OPTIONS BUTTON - Action button for additional branch options
        binding.btnOptions.setOnClickListener(BranchClickListener(this, data, 1))

        // SELECTION INDICATOR UPDATE - Updates selection icon and main background based on selection state
        if (selectedBranch?.isSelected == true) {
            // Selected state styling - theme-colored border and check icon
            val selectedBg = DrawableFactory.createGradientDrawable(
                fillColor = ViewUtils.getColor(context, R.color.surface_variant_fill),
                strokeWidth = ViewUtils.dpToPx(1.5f),
                strokeColor = primaryColor(),
                cornerRadius = ViewUtils.toPixels(8f, DimensionUnit.DP)
            )
            // Both states set the root background, the selection background and its text, so
            // nothing carries over from a previously bound row.
            context.background = selectedBg

            val checkboxBg = DrawableFactory.createGradientDrawable(
                fillColor = primaryColor(),
                strokeWidth = ViewUtils.dpToPx(1f),
                strokeColor = ViewUtils.getColor(context, R.color.stroke_medium),
                cornerRadius = ViewUtils.toPixels(180f, DimensionUnit.DP)
            )
            binding.iconSelection.background = checkboxBg
            // This glyph marks the selected state; the unselected branch clears it to an empty
            // string.
            binding.iconSelection.text = "\uEA9D"
        } else {
            // Unselected state styling - default border and empty icon
            val defaultBg = DrawableFactory.createGradientDrawable(
                fillColor = ViewUtils.getColor(context, R.color.surface_variant_fill),
                strokeWidth = ViewUtils.dpToPx(1.5f),
                strokeColor = ViewUtils.getColor(context, R.color.stroke_medium),
                cornerRadius = ViewUtils.toPixels(8f, DimensionUnit.DP)
            )
            context.background = defaultBg

            val checkboxBg = DrawableFactory.createGradientDrawable(
                fillColor = ViewUtils.getColor(context, R.color.surface_white),
                strokeWidth = ViewUtils.dpToPx(1f),
                strokeColor = ViewUtils.getColor(context, R.color.stroke_medium),
                cornerRadius = ViewUtils.toPixels(180f, DimensionUnit.DP)
            )
            binding.iconSelection.background = checkboxBg
            binding.iconSelection.text = ""
        }
    }
}
