/*
 * Lists the products of an order with their ratings, one collapsible row each, showing stars, a
 * text verdict, written feedback and attached images. setRatings replaces the items, wording and
 * edit permission in one call and redraws all rows. onBindViewHolder reads each RatingProductModel
 * and derives visibility from its feedback. It copies the adapter's add, edit and delete callbacks
 * onto the holder, and the row's click handlers call the holder's copies. Per-row state lives in
 * the models themselves: the expand toggle flips isExpanded, and moving the stars writes into
 * feedback.rating.
 */
package app.feedback

import com.elmerio.R
import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CellProductRatedBinding
import app.localization.getWord
import app.util.DimensionUnit
import app.util.applyCornerRadii
import app.util.bindRatingView
import app.util.convertDPtoPX
import app.util.isRtlLanguage
import app.util.justify
import app.viewholders.OrderRatingViewHolder
import com.iarcuschin.simpleratingbar.SimpleRatingBar
import com.elmerio.models.LanguageWords
import com.elmerio.models.OrderDetailsRating
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

class OrderRatingAdapter : RecyclerView.Adapter<OrderRatingViewHolder>() {
    
    val items: ArrayList<OrderDetailsRating.RatingProductModel> = arrayListOf()
    var languageWords: LanguageWords = LanguageWords()

    /**
     * Global switch for the action buttons; a row also needs feedback.canUpdate to be true before
     * they appear.
     */
    var canEditRatings: Boolean = false
    var onEditRating: ((OrderDetailsRating.RatingProductModel) -> Unit)? = null
    var onAddRating: ((OrderDetailsRating.RatingProductModel) -> Unit)? = null
    var onDeleteRating: ((OrderDetailsRating.RatingProductModel) -> Unit)? = null

    @SuppressLint("NotifyDataSetChanged")
    fun setRatings(
        languageWords: LanguageWords,
        newItems: ArrayList<OrderDetailsRating.RatingProductModel>,
        canEditRatings: Boolean
    ) {
        this.languageWords = languageWords
        this.canEditRatings = canEditRatings
        items.clear()
        items.addAll(newItems)
        notifyDataSetChanged()
    }

    /**
     * Returning the position makes every row its own view type, so holders are never shared
     * between positions.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun getItemId(position: Int): Long {
        // Uses the product id when there is one, otherwise the position.
        return (items[position].product?.id ?: position).hashCode().toLong()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderRatingViewHolder {
        // Inflates the rated product row layout into its data binding
        val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context), R.layout.cell_product_rated, parent, false) as CellProductRatedBinding
        return OrderRatingViewHolder(binding)
    }

    override fun onBindViewHolder(holder: OrderRatingViewHolder, position: Int) {

        val model = items[position]

        // The collapse toggle appears only when there are at least two products; a single row
        // keeps whatever isExpanded its model has.
        holder.binding.ivCollapse.visibility =
            if (items.size > 1) View.VISIBLE
            else View.GONE
        holder.binding.ivCollapse.setOnClickListener {
            // The expanded flag is stored on the model, and notifyItemChanged re-runs this bind so
            // the section below picks up the new state.
            model.isExpanded = !model.isExpanded
            notifyItemChanged(position)
        }

        // The click handlers below call these holder fields, so they always use the adapter's
        // callbacks as of the latest bind.
        holder.onDeleteRating = onDeleteRating
        holder.onEditRating = onEditRating
        holder.onAddRating = onAddRating

        holder.binding.model = model

        holder.binding.apply {
            // A rating of 0 means the product has not been rated yet
            if (canEditRatings && model.feedback?.canUpdate == true) {
                layoutActions.visibility = View.VISIBLE

                // A null rating is treated as rated here: null == 0f is false, so Add is hidden
                // and Edit and Delete are shown.
                tvAddRating.visibility = if (model.feedback?.rating == 0f) View.VISIBLE else View.GONE
                tvEditRating.visibility = if (model.feedback?.rating != 0f) View.VISIBLE else View.GONE
                tvDeleteRating.visibility = if (model.feedback?.rating != 0f) View.VISIBLE else View.GONE
            }
            else {
                layoutActions.visibility = View.GONE
            }

            tvDeleteRating.setTitle(languageWords.getWord("delete") as String?)
            tvEditRating.setTitle(languageWords.getWord("edit") as String?)
            // The Add label joins two localized words with a space.
            tvAddRating.setTitle("${languageWords.getWord("add")} ${languageWords.pages.rating["rate"]}")

            tvEditRating.justify {
                holder.onEditRating?.invoke(model)
            }

            tvDeleteRating.justify {
                holder.onDeleteRating?.invoke(model)
            }

            tvAddRating.justify {
                holder.onAddRating?.invoke(model)
            }

            // Unrated rows hide the verdict text; the feedback block below shows it again for any
            // non-zero rating.
            if (model.feedback?.rating == 0f){
                tvRatingExpression.visibility = View.GONE
            }

            if (model.feedback?.content?.isNotEmpty() == true) {
                tvContent.text = model.feedback?.content
                tvContent.visibility = View.VISIBLE
            }
            else {
                tvContent.visibility = View.GONE
            }

            // Converts an 8 dp radius to pixels and rounds all four corners of the product image
            // with it.
            val radius = convertDPtoPX(8f, DimensionUnit.DP)
            ivProduct.applyCornerRadii(radius, radius, radius, radius)

            // When feedback has images, both branches make the list visible and fill the holder's
            // image adapter with a copy of them; otherwise the list is hidden.
            if (model.feedback?.images?.isNotEmpty() == true) {
                if (holder.imageAdapter.items.size == 0) {
                    rvAttachedImages.visibility = View.VISIBLE
                    holder.imageAdapter.replaceItems(
                        ArrayList<Any?>(model.feedback?.images ?: arrayListOf())
                    )
                }
                else {
                    rvAttachedImages.visibility = View.VISIBLE
                    holder.imageAdapter.replaceItems(
                        ArrayList<Any?>(model.feedback?.images ?: arrayListOf())
                    )
                }
            }
            else {
                rvAttachedImages.visibility = View.GONE
            }

            model.feedback?.let { feedback ->
                val rating = feedback.rating
                // A null rating also passes this check, and bindRatingView then receives 0f.
                if (rating != 0f) {
                    tvRatingExpression.visibility = View.VISIBLE

                    bindRatingView(
                        rating ?: 0f,
                        tvRatingExpression,
                        languageWords
                    )
                }
            }

            // Stars are aligned to the reading direction of the current language.
            ratingBar.setGravity(
                if (isRtlLanguage) SimpleRatingBar.Gravity.Right
                else SimpleRatingBar.Gravity.Left
            )

            // The old listener is removed before the stored rating is applied, so setting the
            // value cannot trigger a handler left over from an earlier bind.
            ratingBar.setOnRatingBarChangeListener(null)
            model.feedback?.let { ratingBar.rating = it.rating ?: 0f }
            // Moving the stars updates only the in-memory feedback rating and the verdict text; it
            // does nothing if the feedback is null.
            ratingBar.setOnRatingBarChangeListener { _, rating, _ ->

                model.feedback?.rating = rating
                bindRatingView(
                    rating,
                    tvRatingExpression,
                    languageWords
                )
            }

            // The rating section is shown only while expanded, and the toggle switches between two
            // icon-font glyphs.
            if (model.isExpanded){
                layoutProductRating.visibility = View.VISIBLE
                ivCollapse.text = "\uf1af"
            }
            else {
                layoutProductRating.visibility = View.GONE
                ivCollapse.text = "\uea13"
            }

            // Titles and click handlers are assigned a second time with the same values as above,
            // after the rest of the row has been bound.
            tvDeleteRating.setTitle(languageWords.getWord("delete") as String?)
            tvEditRating.setTitle(languageWords.getWord("edit") as String?)
            tvAddRating.setTitle("${languageWords.getWord("add")} ${languageWords.pages.rating["rate"]}")

            tvEditRating.justify {
                holder.onEditRating?.invoke(model)
            }

            tvDeleteRating.justify {
                holder.onDeleteRating?.invoke(model)
            }

            tvAddRating.justify {
                holder.onAddRating?.invoke(model)
            }
        }
    }
}
