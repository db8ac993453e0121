/*
 * Shows a list of sections, one per entry in items, where each entry is a list that ElmerioUtils
 * can convert to store categories, brands or products. getItemViewType and onBindViewHolder run
 * the same conversions in the same order (category, then brand, then product), so the view type,
 * the inflated layout and the binding branch agree for each entry. Categories bind as a horizontal
 * tag list, brands as a nested list, and products as a grid capped at ten items with a display-all
 * link. The exclusion flags only switch the section titles between the included and not-included
 * wording. Every listener a section uses must be set before that section is first bound.
 */
package app.loyalty.prizes

import com.elmerio.R
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.bindings.ListSectionProductGridBinding as TaskHandler
import app.databinding.ListSectionBinding
import app.decoration.SpacingItemDecoration
import app.lambdas2.MultiActionLambda
import app.loyalty.ui.BasicViewHolder
import app.loyalty.ui.NestedListViewHolder
import app.loyalty.ui.ProductGridViewHolder
import app.ui.categories.SwitchClickListener
import app.util.ElmerioUtils as AppUtils
import app.util.ViewUtils
import com.elmerio.models.LanguageWords
import com.elmerio.models.Tag
import com.elmerio.views.widgets.ElmerioTextView
import lang.HashUtils
import listeners.ItemClickListener
import listeners.ProductClickListener
import listeners.WishlistListener
import views.ViewFinder

class LoyaltyItemsAdapter(
    val languageWords: LanguageWords
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Untyped section entries; regroupItems reorders them and drops any entry that matches none of
     * the three list conversions.
     */
    val items = ArrayList<Any>()
    /**
     * When true, the products title uses the not_included word instead of included; brandsExcluded
     * and categoriesExcluded do the same for their own sections.
     */
    var productsExcluded: Boolean = false
    var brandsExcluded: Boolean = false
    var categoriesExcluded: Boolean = false
    /**
     * Read on each category bind, and lateinit, so binding a category section before it is
     * assigned throws UninitializedPropertyAccessException; the brand listener and the four
     * product listeners below follow the same rule for their sections.
     */
    lateinit var categoryListener: ItemClickListener
    lateinit var brandListener: ItemClickListener
    lateinit var productClickListener: ProductClickListener
    lateinit var productActionListener: ItemClickListener
    lateinit var productRemoveListener: ProductClickListener
    lateinit var productWishlistListener: WishlistListener

    /**
     * Maps the view type to a layout and a view holder: 2 is the category section, 3 the brand
     * section, and any other value the product grid. Each branch looks up its child views one by
     * one and builds the binding only when all of them are found.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when (viewType) {
            2 -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.section_points_prize_list, null, false)
                // missingId is advanced before each lookup, so the exception names the first view
                // not found; for example, if the list exists but the title does not, the message
                // names tvLoyaltyPrizeTitle.
                var missingId = R.id.rvLoyaltyPrizeList
                val rvList = ViewFinder.findChildViewById(view, R.id.rvLoyaltyPrizeList) as RecyclerView?
                if (rvList != null) {
                    missingId = R.id.tvLoyaltyPrizeTitle
                    val tvTitle = ViewFinder.findChildViewById(view, R.id.tvLoyaltyPrizeTitle) as ElmerioTextView?
                    if (tvTitle != null) {
                        // The last argument tells the categories and brands layouts apart
                        val binding = ListSectionBinding(view as ConstraintLayout, rvList, tvTitle, 1)
                        return BasicViewHolder(binding)
                    }
                }
                // Reached only when a lookup returned null, meaning the inflated layout lacks a
                // view the binding needs.
                throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(missingId)
                )
            }

            3 -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.section_points_group, null, false)
                var missingId = R.id.rvLoyaltyGroupList
                val rvList = ViewFinder.findChildViewById(view, R.id.rvLoyaltyGroupList) as RecyclerView?
                if (rvList != null) {
                    missingId = R.id.tvLoyaltyGroupTitle
                    val tvTitle = ViewFinder.findChildViewById(view, R.id.tvLoyaltyGroupTitle) as ElmerioTextView?
                    if (tvTitle != null) {
                        val binding = ListSectionBinding(view as ConstraintLayout, rvList, tvTitle, 0)
                        return NestedListViewHolder(binding)
                    }
                }
                throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(missingId)
                )
            }

            else -> {
                // The product grid needs three views, and the same missingId tracking runs across
                // all three lookups.
                val view = LayoutInflater.from(parent.context).inflate(R.layout.section_points_rewards, null, false)
                var missingId = R.id.rvLoyaltyItems
                val rvItems = ViewFinder.findChildViewById(view, R.id.rvLoyaltyItems) as RecyclerView?
                if (rvItems != null) {
                    missingId = R.id.tvLoyaltyFirstText
                    val firstText = ViewFinder.findChildViewById(view, R.id.tvLoyaltyFirstText) as ElmerioTextView?
                    if (firstText != null) {
                        missingId = R.id.tvLoyaltySecondText
                        val secondText = ViewFinder.findChildViewById(view, R.id.tvLoyaltySecondText) as ElmerioTextView?
                        if (secondText != null) {
                            val binding = TaskHandler(view as ConstraintLayout, rvItems, firstText, secondText)
                            return ProductGridViewHolder(binding)
                        }
                    }
                }
                throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(missingId)
                )
            }
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Stable bucketing: entries keep their relative order within each kind, and the result lists
     * all categories, then brands, then products. An entry that converts as a category is never
     * tested as a brand, which matches the order in getItemViewType. Entries matching nothing are
     * removed by the clear and are never added back.
     */
    fun regroupItems() {
        val brands = ArrayList<Any>()
        val categories = ArrayList<Any>()
        val products = ArrayList<Any>()
        for (item in items) {
            if (AppUtils.toStoreCategoryList(item) != null) {
                categories.add(item)
            } else {
                if (AppUtils.toBrandList(item) != null) {
                    brands.add(item)
                } else {
                    if (AppUtils.toProductList(item) != null) {
                        products.add(item)
                    }
                }
            }
        }
        items.clear()
        items.addAll(categories)
        items.addAll(brands)
        items.addAll(products)
        // Any position may have moved or disappeared, so the whole list is refreshed rather than
        // individual ranges.
        notifyDataSetChanged()
    }

    /**
     * Checks run in the same order as in regroupItems and onBindViewHolder. An entry matching none
     * of the conversions falls back to 2 and gets the category layout, and onBindViewHolder then
     * binds nothing for it.
     */
    override fun getItemViewType(position: Int): Int {
        val categories = AppUtils.toStoreCategoryList(items[position])
        if (categories != null) {
            return 2
        }
        if (AppUtils.toBrandList(items[position]) != null) {
            return 3
        }
        if (AppUtils.toProductList(items[position]) != null) {
            return 1
        }
        return 2
    }

    /**
     * Derives the entry's kind again rather than relying on the holder type. Because the casts are
     * safe casts, a holder of the wrong class is left unbound instead of throwing.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val categories = AppUtils.toStoreCategoryList(items[position])
        val langWords = languageWords
        if (categories != null) {
            val basicVH = holder as? BasicViewHolder
            basicVH?.apply {
                this.section = categoryListener
                // Converted again inside apply; the empty-list fallback covers only the case where
                // this second conversion returns null.
                val list = AppUtils.toStoreCategoryList(items[position]) ?: arrayListOf()
                val excluded = categoriesExcluded
                val categoriesList = ArrayList<Tag>()
                // Each category becomes a Tag holding its numId and name, which is the form
                // submitTags takes.
                for (category in list) {
                    categoriesList.add(Tag(category.numId, category.name))
                }

                binding.apply {
                    tvTitle.text = if (excluded)
                        "${langWords.pages.blogCategories["categories"]} ${HashUtils.getWord(langWords, "not_included")} "
                    else
                        "${langWords.pages.blogCategories["categories"]} ${HashUtils.getWord(langWords, "included")} "
                    // Holders are reused across binds, so the spacing decoration is added only on
                    // the first bind; without this check every rebind would stack another 12dp
                    // spacing decoration.
                    if (rvList.itemDecorationCount == 0) {
                        rvList.addItemDecoration(
                            SpacingItemDecoration(
                                0,
                                ViewUtils.dpToPx(12f),
                                0,
                                0
                            )
                        )
                    }
                    rvList.adapter = helper
                    // A new horizontal LinearLayoutManager replaces any previous one on every
                    // bind.
                    rvList.setLayoutManager(
                        LinearLayoutManager(
                            rvList.context,
                            LinearLayoutManager.HORIZONTAL, false
                        )
                    )
                    rvList.setVisibility(View.VISIBLE)
                }

                // The click listener is replaced on every bind, before the new tags are submitted.
                helper.itemClickListener = { MultiActionLambda(this, 14)(it) }
                helper.submitTags(categoriesList)
            }
        } else {
            if (AppUtils.toBrandList(items[position]) != null) {
                val nestedVH = holder as? NestedListViewHolder
                nestedVH?.apply {
                    // Set first because clickCallback at the end of this block is copied from
                    // section.
                    this.section = brandListener
                    val brands = AppUtils.toBrandList(items[position]) ?: ArrayList()
                    val excluded = brandsExcluded
                    binding.tvTitle.text =
                        if (excluded)
                            HashUtils.joinWords(
                                langWords.common.titles["brands"],
                                " ",
                                HashUtils.getWord(langWords, "not_included")
                            )
                        else
                            HashUtils.joinWords(
                                langWords.common.titles["brands"],
                                " ",
                                HashUtils.getWord(langWords, "included")
                            )
                    // The inner list is replaced wholesale and fully refreshed, so no brands from
                    // a previously bound section remain.
                    innerAdapter.items.clear()
                    innerAdapter.items.addAll(brands)
                    innerAdapter.notifyDataSetChanged()
                    innerAdapter.clickCallback = section
                }
            } else if (AppUtils.toProductList(items[position]) != null) {
                val productVH = holder as? ProductGridViewHolder
                if (productVH != null) {
                    // The four product listeners are stored on the holder first, and the grid
                    // adapter's callbacks below are copied from these fields: footerState to
                    // add-to-cart, headerState to notify-me, emptyState to like, and sectionState
                    // to image clicks.
                    productVH.footerState = productClickListener
                    productVH.sectionState = productActionListener
                    productVH.emptyState = productRemoveListener
                    productVH.headerState = productWishlistListener
                    var list = AppUtils.toProductList(items[position]) ?: ArrayList()
                    val excluded = productsExcluded
                    productVH.binding.apply {
                        (tvDisplayAll as ElmerioTextView).setText(langWords.blocks.home["display_all"])
                        (tvItemsTitle as ElmerioTextView).text =
                            if (excluded)
                                HashUtils.joinWords(
                                    langWords.pages.orders["items"],
                                    " ",
                                    HashUtils.getWord(langWords, "not_included")
                                )
                            else
                                "${langWords.pages.orders["items"]} ${HashUtils.getWord(langWords, "included")} "

                        // The display-all link shows only for more than ten products; for example,
                        // 14 products show it and exactly 10 hide it.
                        val displayAll: View = tvDisplayAll as ElmerioTextView
                        displayAll.setVisibility(
                                if (list.size > 10) View.VISIBLE else View.GONE
                        )
                        // The click listener gets the full list here, before list is reassigned
                        // below, so it still holds every product while the grid shows only the
                        // first ten.
                        displayAll.setOnClickListener(SwitchClickListener(18, productVH, list))
                        (rvItems as RecyclerView).adapter = productVH.adapter
                        productVH.adapter.onAddToCartClick = productVH.footerState
                        productVH.adapter.onNotifyMeClick = productVH.headerState
                        productVH.adapter.onLikeClick = productVH.emptyState
                        productVH.adapter.onImageClick = productVH.sectionState
                        if (list.size > 10) {
                            // Copying the sublist gives the grid its own ten-element list rather
                            // than a view backed by the full list; with 14 products, positions 0
                            // to 9 are shown.
                            list = ArrayList(list.subList(0, 10))
                        }
                    }
                    // Submitted after the truncation, so at most ten products reach the grid.
                    productVH.adapter.submitProducts(list)
                }
            }
        }
    }
}
