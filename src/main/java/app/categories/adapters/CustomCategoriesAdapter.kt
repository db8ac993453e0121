/*
 * Renders a list of custom categories as one of four row kinds, chosen from each item's type: a
 * brand slider, a grid, a text-and-picture row or a fixed banner. Any other type gets an empty
 * view. ListAdapter diffs submitted lists through CategoryDiffCallback. On each bind, the listener
 * is copied into the holder's callback, and for the slider and the grid it is also copied into
 * their nested adapters. Clicks go through SwitchClickListener with a different number for each
 * row kind. The categoriesDesign object is handed to the grid and banner holders when they are
 * created, so holders made before a reassignment keep the old object.
 */
package app.categories.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import adapters.EmptyViewHolder
import callbacks.ItemCallback as CategoryClickListener
import app.databinding.ItemCategoryBannerBinding
import app.databinding.ItemCategoryBinding
import app.databinding.ItemCategoryGridBinding
import app.databinding.ItemSliderBinding
import app.home.sections.CategoryBannerViewHolder
import app.home.sections.CategoryGridViewHolder
import app.home.sections.CategoryItemViewHolder
import app.home.sections.SliderViewHolder
import app.localization.get
import app.ui.categories.SwitchClickListener
import app.util.DimensionUnit
import app.util.ImageLoaders
import app.util.codePointToString
import app.util.toPixels
import com.elmerio.models.CustomCategoriesModel
import com.elmerio.models.LanguageWords
import java.util.Locale

/**
 * Supplies the localized title for the brands row.
 */
class CustomCategoriesAdapter(val languageWords: LanguageWords) :
    ListAdapter<CustomCategoriesModel.CustomCategory, RecyclerView.ViewHolder>(CategoryDiffCallback) {

    /**
     * Read at bind time for the picture frame corners, and copied into CategoryDiffCallback2 on
     * every grid bind.
     */
    var categoriesDesign = CustomCategoriesModel.CategoriesDesign()

    /**
     * Only rows bound after this is assigned pick up the new listener. Rows already on screen keep
     * the old one until they are rebound.
     */
    var listener: CategoryClickListener? = null

    /**
     * The view type is the Type ordinal, or -1 when the type is null. Both onCreateViewHolder and
     * onBindViewHolder map it back through Type.entries, so the two stay consistent.
     */
    override fun getItemViewType(position: Int): Int = getItem(position).type?.ordinal ?: -1
    /**
     * For example, a category with a null type gives view type -1, and getOrNull(-1) returns null,
     * so the else branch creates a bare View.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val data = CustomCategoriesModel.Type.entries.getOrNull(viewType)
        return when (data) {
            CustomCategoriesModel.Type.FamousBrands -> {
                val binding = ItemSliderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                SliderViewHolder(binding)
            }
            CustomCategoriesModel.Type.Grid -> {
                val binding = ItemCategoryGridBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                CategoryGridViewHolder(binding, categoriesDesign)
            }
            CustomCategoriesModel.Type.TextAndPicture -> {
                val binding = ItemCategoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                CategoryItemViewHolder(binding)

            }
            CustomCategoriesModel.Type.FixedBanner -> {
                val binding = ItemCategoryBannerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                CategoryBannerViewHolder(binding, categoriesDesign)
            }
            else -> EmptyViewHolder(View(parent.context))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val category = getItem(position)
        // The type is derived again from the item, and each branch casts the holder with as?. A
        // holder of another class is therefore left unbound.
        when (CustomCategoriesModel.Type.entries.getOrNull(getItemViewType(position))) {
            CustomCategoriesModel.Type.FixedBanner -> {
                (holder as? CategoryBannerViewHolder)?.apply holder@{
                    callback = listener
                    binding.ivBanner.apply {
                        ImageLoaders.loadImage(this, category.settings?.image)
                        setOnClickListener(SwitchClickListener(category, this@holder, 2))
                    }
                }
            }
            CustomCategoriesModel.Type.FamousBrands -> {
                (holder as? SliderViewHolder)?.apply {
                    callback = listener
                    binding.tvTitle.text = languageWords["famous_brands"]

                    val adapter = this.adapter
                    adapter.listener = callback

                    // A null settings or a null brands list gives an empty slider. Clearing before
                    // adding replaces the old contents, which stops a recycled holder from showing
                    // the brands of an earlier category.
                    val categorySettings = category.settings?.brands ?: ArrayList()
                    adapter.brands.clear()
                    adapter.brands.addAll(categorySettings)
                    // A full refresh is needed because the brands list is a plain list with no
                    // diffing.
                    adapter.notifyDataSetChanged()
                }
            }
            CustomCategoriesModel.Type.Grid -> {
                (holder as? CategoryGridViewHolder)?.apply {
                    callback = listener
                    // This is reset on every bind. In the non-collapsible branch the separator is
                    // then set from isOpened, which is now false, so the separator always starts
                    // hidden.
                    category.isOpened = false

                    val adapter = this.adapter
                    adapter.listener = callback
                    // This is a single shared value, so it holds the design from whichever grid
                    // was bound last.
                    CategoryDiffCallback2.design = categoriesDesign

                    binding.tvTitle.text = category.settings?.title.orEmpty()
                    binding.ivArrow.isVisible = category.settings?.collapsible == true
                    // ElmerioIcons glyph code points for the arrow
                    if (category.settings?.collapsible == true) {
                        binding.ivArrow.text = codePointToString(59982)
                        adapter.submitList(ArrayList())
                        binding.viewSeparatorHorizontal.isVisible = false
                    } else {
                        adapter.submitList(category.settings?.items ?: ArrayList())
                        binding.ivArrow.text = codePointToString(60024)
                        binding.viewSeparatorHorizontal.isVisible = category.isOpened
                    }
                    binding.tvTitle.setOnClickListener(SwitchClickListener(category, this@apply, 3))
                }
            }
            CustomCategoriesModel.Type.TextAndPicture -> {
                (holder as? CategoryItemViewHolder)?.apply {
                    callback = listener
                    when {
                        // isNullOrEmpty covers a null settings object, a null image and an empty
                        // image string. In each of these cases the card is removed and the title
                        // fills the row alone.
                        category.settings?.image.isNullOrEmpty() -> {
                            binding.cardView.visibility = View.GONE
                        }
                        else -> {
                            binding.cardView.visibility = View.VISIBLE
                            binding.ivPicture.apply {
                                ImageLoaders.loadImage(this, category.settings?.image)
                            }

                            // Any other frame value leaves the radius unchanged. On a recycled
                            // holder, that means the corners from a previous bind stay in place.
                            when (categoriesDesign.selectedTextImageFrameEdges) {
                                CustomCategoriesModel.FrameType.RoundedRectangle -> {
                                    binding.cardView.radius = toPixels(8f, DimensionUnit.DP)
                                }
                                CustomCategoriesModel.FrameType.Capsule -> {
                                    binding.cardView.radius = toPixels(250f, DimensionUnit.DP)
                                }
                                CustomCategoriesModel.FrameType.Square -> {
                                    binding.cardView.radius = 0f
                                }
                                else -> {}
                            }
                        }
                    }
                    binding.tvTitle.text = category.settings?.title.orEmpty()
                    binding.root.setOnClickListener(SwitchClickListener(category, this@apply, 4))
                    // This reads the default locale's language when the row is bound, not the
                    // view's layout direction. Arabic gets one arrow glyph and every other
                    // language gets the other.
                    binding.tvArrow.text = if (Locale.getDefault().language == "ar") {
                        codePointToString(60004)
                    } else {
                        codePointToString(60014)
                    }
                }
            }
            else -> {}
        }
    }
}
