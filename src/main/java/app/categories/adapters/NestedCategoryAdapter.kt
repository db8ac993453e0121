/*
 * Shows a store category tree as an expandable list. Each category with children gets an arrow and
 * a child RecyclerView, bound to a fresh NestedCategoryAdapter in nested mode. Each
 * StoreCategory's isOpen picks the arrow glyph and decides whether the child list and divider
 * show. Before children are bound, a "display all" entry carrying the parent's id is inserted at
 * the head of the category's own child list. The same listener is passed down to every level.
 */
package app.categories.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.elmerio.R
import app.databinding.ItemCategoryBinding as NestedCategoryItemBinding
import app.ralbeZa.lambdas.MultiCaseLambda
import app.ui.callbacks.MultiActionLambda
import app.ui.categories.CategoryHolder
import app.decoration.DividerItemDecoration
import app.util.dpToPx
import app.util.getColor
import app.util.setSafeOnClickListener
import com.elmerio.models.LanguageWords
import com.elmerio.models.StoreCategory

/**
 * When nested is true, child rows get 14 text with 24dp side padding; top-level rows get 16 with
 * 12dp padding all round.
 */
class NestedCategoryAdapter(private val nested: Boolean): RecyclerView.Adapter<CategoryHolder>() {

    var listener: MultiActionLambda? = null
    val items = ArrayList<StoreCategory>()
    var languageWords: LanguageWords = LanguageWords()

    override fun getItemCount(): Int = items.size
    override fun getItemId(position: Int): Long {
        // Uses the hash of the id, and every category with a null id gets 0.
        return items[position].id?.hashCode()?.toLong() ?: 0L
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = NestedCategoryItemBinding.inflate(layoutInflater,null,false)
        return CategoryHolder(binding)
    }

    override fun onBindViewHolder(holder: CategoryHolder, position: Int) {
        val category = items[position]
        holder.onCategoryClick = listener
        with(holder.binding) {
            ivArrow.text = if(category.isOpen) "\uea78" else "\uea4e"
            val isVisible = category.isOpen
            with(holder.binding) {
                // A closed row sets the child list's height to 0 and hides it; opening restores
                // WRAP_CONTENT and shows the list and divider.
                if (isVisible) {
                    this.rvSubCategory.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    this.rvSubCategory.visibility = View.VISIBLE
                    divider.visibility = View.VISIBLE
                } else {
                    this.rvSubCategory.layoutParams.height = 0
                    this.rvSubCategory.visibility = View.GONE
                    divider.visibility = View.GONE
                }
            }
            val paddingSmall = 12f.dpToPx()
            val paddingMedium = 16f.dpToPx()
            val paddingLarge = 24f.dpToPx()
            if (nested) {
                tvName.textSize = 14f
                tvName.setPadding(paddingLarge,paddingMedium,paddingLarge,paddingSmall)
            } else {
                tvName.textSize = 16f
                tvName.setPadding(paddingSmall,paddingSmall,paddingSmall,paddingSmall)
            }

            tvName.text = category.name
            // Only the category with id "offers" gets the red accent. Every other row is reset to
            // black_score, so a recycled row does not stay red.
            if (category.id == "offers") {
                tvName.setTextColor(tvName.getColor(R.color.red_accent_color))
            } else {
                tvName.setTextColor(tvName.getColor(R.color.black_score))
            }
            when (true)  {
                category.items.isNullOrEmpty() -> {
                    ivArrow.visibility = View.GONE
                }
                else -> {
                    ivArrow.visibility = View.VISIBLE
                    // The entry reuses the parent's id and numId with the localized display_all
                    // word. The contains check prevents a second insert on rebind only as far as
                    // StoreCategory equality treats this new instance as equal to the one already
                    // added.
                    val all = StoreCategory(id = category.id, numId = category.numId, name = languageWords.blocks.home["display_all"])
                    if (!(category.items?.contains(all) == true)) {
                        // Inserted at index 0 of the model's own list, so the category keeps this
                        // entry after the bind.
                        category.items?.add(0, all)
                    }
                    // A new child adapter is built on each bind. Stable ids are enabled before it
                    // is attached, because RecyclerView rejects that change once an adapter has
                    // observers.
                    val nestedCategoryAdapter = NestedCategoryAdapter(true)
                    nestedCategoryAdapter.setHasStableIds(true)
                    nestedCategoryAdapter.languageWords = languageWords
                    category.items?.let {
                        nestedCategoryAdapter.items.clear()
                        nestedCategoryAdapter.items.addAll(it)
                        nestedCategoryAdapter.notifyDataSetChanged()
                    }
                    // Child rows get this holder's listener, so taps at any depth reach the same
                    // listener.
                    nestedCategoryAdapter.listener = holder.onCategoryClick
                    rvSubCategory.setItemViewCacheSize(30)
                    rvSubCategory.adapter = nestedCategoryAdapter
                    // Only added when none exists, so a rebound child list does not stack
                    // dividers.
                    if (rvSubCategory.itemDecorationCount == 0) rvSubCategory.addItemDecoration(
                        DividerItemDecoration(
                            ContextCompat.getDrawable(rvSubCategory.context, R.drawable.recyclerview_divider)!!
                        )
                    )
                }
            }

            // The whole row is the tap target, and the handler receives the category and holder.
            root.setSafeOnClickListener(MultiCaseLambda(1, category, holder))
        }
    }
}
