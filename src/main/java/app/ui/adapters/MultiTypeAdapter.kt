/*
 * Serves one kind of list cell per adapter instance, chosen by the constructor's viewType; items
 * holds untyped rows that each mode casts to its own model. onCreateViewHolder and
 * onBindViewHolder branch on the same mode, so the holder created always matches the cast done at
 * bind time. Only mode 3 also uses the per-row view type, to choose between a text cell and a
 * color cell. Data enters through replaceItems. Click handlers are attached at bind time, and some
 * of them capture the row position rather than the item.
 */
package app.ui.adapters

import com.elmerio.R
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.databinding.ViewDataBinding as BaseBinding
import app.binding.BindingInflater
import app.brand.BrandLogoView
import app.brand.BrandLogoViewHolder
import app.brand.BrandView
import app.brand.BrandViewHolder
import app.dispatch3.SwitchedLambda
import app.cart2.PlaceholderViewHolder
import app.cart2.SectionViewHolder
import app.collections.ListUtils
import app.databinding.CellSocialMediaBinding as ActionItemBinding2
import app.databinding.CellPrizeBrandBinding as BrandItemBinding
import app.databinding.CellCartColorBinding as ColorOptionBinding
import app.databinding.CellProductRatedImageBinding as ImageItemBinding
import app.databinding.CellCartTextBinding as ItemBinding
import app.databinding.CellSettingsOptionsBinding as PlainItemBinding2
import app.databinding.CellTagBinding as TagItemBinding2
import app.databinding.CellSearchHistoryBinding as TitleItemBinding
import app.home.adapter.ActionItemViewHolder
import app.home.adapter.PlainItemViewHolder
import app.images.ImageViewHolder
import app.ui.categories.SwitchClickListener as AdapterItemClickListener
import app.loyalty.prizes.BindingViewHolder
import app.pageinfo.DispatchLambda
import app.store.viewholders.TagViewHolder
import app.titles.TitleViewHolder
import app.ui.categories.SwitchClickListener
import app.ui.clicks.ViewClickDispatcher
import app.util.DimensionUnit
import app.util.DrawableFactory
import app.util.ImageLoaders
import app.util.LayoutSize
import app.util.ElmerioUtils
import app.util.ShowViewRunnable
import app.util.ViewUtils
import com.elmerio.models.BlogTag
import com.elmerio.models.Brand
import com.elmerio.models.SelectedOption
import com.elmerio.models.StoreAbout
import kotlin.jvm.internal.Lambda
/**
 * The mode is fixed for the adapter's lifetime. Any mode without its own branch, such as 8, falls
 * to the else branches and uses the social-media cell.
 */
class MultiTypeAdapter(val viewType: Int) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Read only by ClickActionLambda code 0, which casts it to BlogArticleClickHandler. In mode 0
     * it must be that type or null.
     */
    var clickCallback: Function<*>? = null

    /**
     * Changing this list directly, without replaceItems, gives RecyclerView no change
     * notification.
     */
    val items = ArrayList<Any?>()

    fun replaceItems(newItems: ArrayList<Any?>) {
        this.items.clear()
        this.items.addAll(newItems)
        // Rebinds every row, since no finer change is reported.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        if (viewType != 3) return items.size

        // At most two selected options are shown
        return if (items.size <= 2) {
            items.size
        } else {
            2
        }
    }

    /**
     * Ids come from the hashCode of the model's id, so two models whose ids hash alike share an
     * item id. Mode 4 uses the position itself, because an Int's hashCode is its value.
     */
    override fun getItemId(position: Int): Long {
        return when (viewType) {
            0 -> (items[position] as BlogTag).id.hashCode().toLong()
            1, 5, 2 -> (items[position] as Brand).id.hashCode().toLong()
            4 -> position.hashCode().toLong()
            else -> super.getItemId(position)
        }
    }

    override fun getItemViewType(position: Int): Int {
        return when (viewType) {
            // 1: text option, 2: color option
            3 -> if (!(items[position] as SelectedOption).isColor && !(items[position] as SelectedOption).isRadioColor) 1 else 2
            // Each position gets its own view type, so a recycled holder is reused only for the
            // same position.
            4, 8 -> position
            else -> super.getItemViewType(position)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (viewType) {
            0 -> {
                holder as TagViewHolder
                // Throws on a null item.
                holder.bind(items[position]!!, true)

                // Code 0 makes the click read clickCallback and items[position] at click time.
                ViewUtils.setClickHandler(holder.binding.root, ClickActionLambda(position, 0, this))
            }

            1 -> {
                holder as BrandLogoViewHolder
                val brand = items[position] as Brand
                val logoView = holder.logoView
                // The Brand instance is captured directly here, unlike mode 0, which looks up its
                // row by position at click time.
                ViewUtils.setClickHandler(logoView, DispatchLambda(17, this, brand))
                logoView.setData(brand)
            }

            2 -> {
                holder as BrandViewHolder
                val brand = items[position] as Brand
                val brandView = holder.brandView
                ViewUtils.setClickHandler(brandView, DispatchLambda(18, this, brand))
                brandView.setData(brand)
            }

            5 -> {
                holder as BindingViewHolder
                val brand = items[position] as Brand
                val binding = holder.binding
                val logo = binding.brandImage
                ImageLoaders.loadImage(logo, brand.logo)
                // The fixed stroke color and the 1dp width are set again on every bind.
                logo.strokeColor = ColorStateList.valueOf(ElmerioUtils.parseColor("#E6E6E9"))
                logo.strokeWidth = ElmerioUtils.toPx(1f, DimensionUnit.DP)
                binding.brandName.text = brand.name
                binding.root.setOnClickListener(AdapterItemClickListener(14, holder.listener, brand))
            }

            7 -> {
                holder as PlainItemViewHolder
                val about = items[position] as StoreAbout
                val binding = holder.binding
                binding.tvName.text = about.name.toString()
                val icon = about.icon
                val iconView = binding.tvIcon
                // A null icon hides the icon view with GONE, so the text takes its place.
                // Otherwise the number is turned into text by ViewUtils.iconText.
                if (icon != null) {
                    iconView.text = ViewUtils.iconText(icon.toInt())
                    iconView.visibility = View.VISIBLE
                } else {
                    iconView.visibility = View.GONE
                }
                holder.itemView.setOnClickListener(AdapterItemClickListener(25, holder.listener, about))
            }

            4 -> {
                holder as ImageViewHolder
                val url = items[position] as String
                val imageView = holder.binding.productImage
                // The same 8dp radius is applied to all four corners.
                val radius = ElmerioUtils.toPx(8f, DimensionUnit.DP)
                ImageLoaders.setCornerRadii(imageView, radius, radius, radius, radius)
                // Strips double quotes from both ends, so a stored value "\"a.jpg\"" loads as
                // a.jpg.
                ImageLoaders.loadImage(imageView, url.trim('"'))
                // The listener gets the adapter and 26 but not the position.
                holder.itemView.setOnClickListener(ViewClickDispatcher(this, 26))
            }

            6 -> {
                val title = ListUtils.getOrNull(position, items) as String?
                if (title != null) {
                    val titleHolder = holder as? TitleViewHolder
                    if (titleHolder != null) {
                        val binding = titleHolder.binding
                        binding.tvTitle.text = title
                        ViewUtils.setClickHandler(binding.root, SwitchedLambda(21, this, title))
                    }
                }
            }

            3 -> {
                // itemCount is the capped count, so with 5 items the last row is position 1.
                val isLastItem = position == itemCount - 1
                // The divider is hidden only on the last row of a list of at most two items. With
                // 2 items, position 1 hides it. With 3 items, position 1 is still the last row
                // shown but keeps its divider.
                val showDivider = !(items.size <= 2 && isLastItem)

                when (holder.itemViewType) {
                    1 -> {
                        val sectionHolder = holder as? SectionViewHolder
                        if (sectionHolder != null) {
                            val item = items[position] as SelectedOption
                            val size = items.size
                            // Falls back to the value's string when valueName is null.
                            val title = item.valueName ?: item.value?.toString()
                            val binding = sectionHolder.binding

                            binding.tvOptionName.text = title

                            // The width follows items.size, not the capped row count. One option
                            // gets screen/1.3 − 90dp, exactly two get screen/2 − 90dp, and more
                            // than two get screen/2 − 105dp. Example: a 1080px screen with 90dp as
                            // 270px gives 830.77 − 270, which is truncated to 560.
                            binding.tvOptionName.maxWidth = if (size == 1) {
                                (ViewUtils.screenWidth() / 1.3 - ElmerioUtils.dpToPx(90f)).toInt()
                            } else {
                                if (size > 2) {
                                    ViewUtils.screenWidth() / 2 - ElmerioUtils.dpToPx(105f)
                                } else {
                                    ViewUtils.screenWidth() / 2 - ElmerioUtils.dpToPx(90f)
                                }
                            }

                            binding.tvSeparator.visibility = if (showDivider) View.VISIBLE else View.GONE

                            ViewUtils.setClickHandler(binding.root, SwitchClickListener(this, 1))
                        }
                    }

                    2 -> {
                        val colorHolder = holder as? PlaceholderViewHolder
                        if (colorHolder != null) {
                            val item = items[position] as SelectedOption
                            val title = item.valueName
                            val binding = colorHolder.binding
                            // When valueName is null or empty, the background, the swatch and the
                            // divider keep their recycled state. The click handler is still set.
                            if (title != null && title.length > 0) {
                                val colorContainer = binding.colorContainer
                                val bgColor = ElmerioUtils.getColor(colorContainer, R.color.surface_variant_fill)
                                val strokeColor = ElmerioUtils.getColor(colorContainer, R.color.border_light)
                                colorContainer.background = DrawableFactory.create(
                                    ElmerioUtils.dpToPx(1.5f),
                                    strokeColor,
                                    100.0f,
                                    bgColor
                                )

                                // The option's valueName is the color string parsed here.
                                binding.colorView.setBackgroundColor(ElmerioUtils.parseColor(title))
                                binding.tvSeparator.visibility = if (showDivider) View.VISIBLE else View.GONE
                            }

                            ViewUtils.setClickHandler(binding.root, SwitchClickListener(this, 0))
                        }
                    }
                }
            }

            else -> {
                holder as ActionItemViewHolder
                val about = items[position] as StoreAbout
                val binding = holder.binding
                // TikTok icons use awesome.ttf and all others use sallaicons.ttf. The font is
                // loaded from assets on every bind.
                if (about.type == StoreAbout.ContactType.Tiktok) {
                    val context = binding.root.context
                    binding.socialIcon.typeface = Typeface.create(
                        Typeface.createFromAsset(context.assets, "fonts/awesome.ttf"),
                        Typeface.NORMAL
                    )
                } else {
                    val context = binding.root.context
                    binding.socialIcon.typeface = Typeface.create(
                        Typeface.createFromAsset(context.assets, "fonts/sallaicons.ttf"),
                        Typeface.NORMAL
                    )
                }
                val icon = about.icon
                // A null icon clears the text, so a recycled cell does not show an old glyph.
                binding.socialIcon.text = if (icon != null) ViewUtils.iconText(icon.toInt()) else null
                binding.socialIcon.setOnClickListener(AdapterItemClickListener(26, holder.listener, about))
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Branches on the adapter's mode, while the viewType parameter is the row type from
        // getItemViewType.
        return when (this.viewType) {
            0 -> {
                val inflater = LayoutInflater.from(parent.context)
                TagViewHolder(BaseBinding.inflateInternal(inflater, R.layout.cell_tag, null, false, null) as TagItemBinding2)
            }

            1 -> {
                // Built in code, with no layout inflated.
                BrandLogoViewHolder(BrandLogoView(parent.context))
            }

            2 -> {
                val context = parent.context
                val brandView = BrandView(context)
                // Passing brandView as the root attaches the layout into it. The cell then fills
                // the width and wraps its content in height.
                View.inflate(context, R.layout.cell_brand_view, brandView)
                brandView.layoutParams = ViewUtils.layoutParams(LayoutSize.FILL, LayoutSize.WRAP)
                BrandViewHolder(brandView)
            }

            4 -> ImageViewHolder(
                BindingInflater.inflate(parent, LayoutInflater.from(parent.context), false, R.layout.cell_product_rated_image) as ImageItemBinding
            )

            3 -> {
                // Here viewType is the row type. A value of 2 gives the color cell, and any other
                // value gives the text cell.
                if (viewType == 2) {
                    val inflater = LayoutInflater.from(parent.context)
                    PlaceholderViewHolder(BindingInflater.inflate(null, inflater, false, R.layout.cell_cart_color) as ColorOptionBinding)
                } else {
                    val inflater = LayoutInflater.from(parent.context)
                    SectionViewHolder(BindingInflater.inflate(null, inflater, false, R.layout.cell_cart_text) as ItemBinding)
                }
            }

            7 -> {
                val inflater = LayoutInflater.from(parent.context)
                // The holder receives the adapter itself.
                PlainItemViewHolder(this, BindingInflater.inflate(parent, inflater, false, R.layout.cell_settings_options) as PlainItemBinding2)
            }

            5 -> {
                val inflater = LayoutInflater.from(parent.context)
                BindingViewHolder(this, BindingInflater.inflate(parent, inflater, false, R.layout.cell_prize_brand) as BrandItemBinding)
            }

            6 -> {
                val inflater = LayoutInflater.from(parent.context)
                TitleViewHolder(BindingInflater.inflate(null, inflater, false, R.layout.cell_search_history) as TitleItemBinding)
            }

            else -> {
                // Pairs with the else branch in onBindViewHolder, which casts to
                // ActionItemViewHolder.
                ActionItemViewHolder(
                    this,
                    BindingInflater.inflate(parent, LayoutInflater.from(parent.context), false, R.layout.cell_social_media) as ActionItemBinding2
                )
            }
        }
    }
}
