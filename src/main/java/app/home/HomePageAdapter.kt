/*
 * Renders a vertically stacked home screen in which every entry of `items` becomes one section:
 * banners, photo sliders, square photo grids, product lists, store features, testimonials, an
 * offer countdown, blog articles or an embedded video. `getItemViewType` turns each model's
 * component type into its ordinal, and `onCreateViewHolder` maps that ordinal back to a dedicated
 * holder or custom view. `onBindViewHolder` then fills the holder from the model's `settings`.
 * Most list-based sections fill their nested adapter only while it is still empty, so a recycled
 * holder keeps its first content and decorations are not stacked. Clicks either go straight to the
 * public callback fields, which the holders copy at bind time, or are resolved by `onSectionClick`
 * into one of those callbacks.
 */
package app.home

import com.elmerio.R
import android.annotation.SuppressLint
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import adapters.EmptyViewHolder
import app.analytics.AnalyticsTracker
import app.callbacks3.ActionDispatchLambda
import app.databinding.InfoListBinding
import bindings.ViewRecyclerWithIndicatorBinding as PhotosSliderBinding
import bindings.ViewProductsSliderBinding as ProductsSliderBinding
import app.databinding.ProgressListBinding
import bindings.ViewSquarePhotosBinding as SquarePhotosBinding
import bindings.ViewTestimonialsBinding as TestimonialBinding
import app.decoration.SpacingItemDecoration
import app.home.tasks.BlogsCallback
import app.home.tasks.CategoryCallback
import app.home.tasks.HomePageCallback
import app.home.tasks.HomePageLambda
import app.home.tasks.ProductsCallback
import app.ralbeZa.lambdas.MultiCaseLambda
import app.util.AppConfigHolder
import app.util.DateUtils
import app.util.DimensionUnit
import app.util.DrawableFactory
import app.util.ImageLoaders
import app.util.ElmerioUtils
import app.util.ViewUtils
import com.google.gson.Gson
import com.elmerio.models.BlogArticle
import com.elmerio.models.HomePageModel
import com.elmerio.models.LanguageWords
import com.elmerio.models.Product
import com.elmerio.models.appArchitecture.ComponentsStyle
import video.BannerView
import runnables.DebouncedRunnable
import home.sections.BannerSectionViewHolder
import home.sections.BannerTitleClickListener
import home.sections.CategoryClickListener
import home.sections.ChildListViewHolder
import home.sections.CountdownTimer
import home.sections.CountdownViewHolder
import home.sections.FixedBannerView
import home.sections.ImageTextOverlayView
import home.sections.IndexSelectListener
import home.sections.LinearListViewHolder
import home.sections.NestedListViewHolder
import home.sections.PagerSectionViewHolder
import home.sections.ProductSectionViewHolder
import home.sections.SectionClickListener
import home.sections.StaggeredSectionViewHolder
import helpers.CollectionUtils2
import java.util.Calendar
import java.util.regex.Pattern

/**
 * Callers fill `items` and notify the adapter themselves. Callback fields copied into holders
 * during binding only reach holders bound after the field is assigned, while `onSectionClick`
 * reads the callbacks at click time.
 */
@SuppressLint("NotifyDataSetChanged")
class HomePageAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Backing list for every section, indexed directly by adapter position. A type-less entry is
     * still counted and shown as an empty view.
     */
    val items = ArrayList<HomePageModel>()
    /**
     * Navigation callbacks. Each may be null, and every use is a safe call, so an unset callback
     * simply ignores the click.
     */
    var onProductClick: HomePageLambda ? = null
    var onProductsSliderClick: HomePageCallback ? = null
    var onFixedBannerClick: HomePageCallback ? = null
    var onCategoryClick: CategoryCallback ? = null
    var onOfferClick: ProductsCallback ? = null
    var onBrandClick: HomePageLambda ? = null
    var onPageClick: HomePageLambda ? = null
    var onExternalLinkClick:HomePageLambda?=null
    var onBlogClick: HomePageLambda? = null
    var onBlogArticlesClick: BlogsCallback? = null
    var onYoutubeClick: HomePageCallback ? = null
    var analytics:AnalyticsTracker?=null
    /**
     * Set during binding to the `observer` of the most recently bound product holder (fixed
     * products, or slider/ordered products), so each field reflects only the last bind.
     */
    var currentSliderHolder: ActionDispatchLambda? = null
    var currentProductsHolder: ActionDispatchLambda? = null
    var lastSliderHolder:ActionDispatchLambda?=null

    /**
     * Source of the localized labels read on every bind, such as the "display_all",
     * "store_features", "testimonials" and "offer_expires_in" keys. A missing key yields a null
     * text.
     */
    var languageWords: LanguageWords = LanguageWords()
    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * The id is simply the position, so it follows the slot rather than the section and changes
     * whenever sections move.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Finds the link for a clicked section and dispatches it to the callback that matches its
     * type. `childIndex` selects an entry in the section's photo list and only matters when the
     * section has no direct link.
     */
    fun onSectionClick(homePageComponent:HomePageModel, childIndex:Int){

        // A direct `settings.link` wins. Otherwise `settings.items` is parsed as a JSON array of
        // photo items, and the link of the entry at `childIndex` is used.
        val homePageRedirectLink =
        if (homePageComponent.settings.link != null) homePageComponent.settings.link
        else if (homePageComponent.settings.items != null) Gson().fromJson(homePageComponent.settings.items, Array<HomePageModel.PhotoItem>::class.java).toMutableList().let {
            // An empty array or an index at or beyond its size yields no link. For example, index
            // 3 in a 3-photo array resolves to null and the click does nothing.
            if (it.isEmpty() || childIndex >= it.size) null
            else it[childIndex].link
        }
        else null

        // No link, or a link without a type, ends the click silently.
        homePageRedirectLink?.let { model ->
            model.type?.let { type ->
                when (type) {
                    HomePageModel.LinkType.Category -> onCategoryClick?.invoke(model.id, null, null)
                    // Only the product id is known here, so a bare `Product` is built from it. A
                    // null id becomes 0L.
                    HomePageModel.LinkType.ProductDetails -> onProductClick?.invoke(Product(id = model.id?.toLong() ?: 0L))
                    HomePageModel.LinkType.BrandDetails -> onBrandClick?.invoke(model.id)
                    HomePageModel.LinkType.Blogs -> onBlogClick?.invoke(BlogArticle(id = model.id))
                    HomePageModel.LinkType.Page -> onPageClick?.invoke(model.id)
                    HomePageModel.LinkType.ExternalLink -> onExternalLinkClick?.invoke(model.url)
                    // Offers reuse the category callback with the literal category id "offers"
                    // rather than a dedicated callback.
                    HomePageModel.LinkType.Offers -> onCategoryClick?.invoke("offers", null, null)
                    HomePageModel.LinkType.None -> {}
                }
            }
        }

    }
    /**
     * Returns the component type's ordinal, or -1 when the type is null. `onCreateViewHolder`
     * relies on this mapping to pick the holder.
     */
    override fun getItemViewType(position:Int): Int {
        return items[position].type?.ordinal
            ?: (-1)
    }

    @SuppressLint("SetTextI18n", "UseCompatLoadingForDrawables")
    override fun onCreateViewHolder(parent:ViewGroup, positionType:Int):RecyclerView.ViewHolder {
        // Maps the view type back to a component type. -1, or any ordinal outside the enum, gives
        // null, which gets a bare placeholder view.
        return when (HomePageModel.ComponentType.entries.getOrNull(positionType)) {

            HomePageModel.ComponentType.Promotion -> {
                // Promotion and fixed banner sections use a plain holder around a custom view, and
                // their binding casts `itemView` back to that view.
                EmptyViewHolder(ImageTextOverlayView(parent.context))
            }

            HomePageModel.ComponentType.FixedBanner -> {
                EmptyViewHolder(FixedBannerView(parent.context))
            }

            HomePageModel.ComponentType.PhotosSlider -> {
                PagerSectionViewHolder(PhotosSliderBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }

            HomePageModel.ComponentType.SquarePhotos -> {
                ChildListViewHolder(SquarePhotosBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }

            // Store features inflate the same layout as square photos but get a different holder,
            // which binds the same title and recycler fields for another kind of content.
            HomePageModel.ComponentType.StoreFeatures -> {
                NestedListViewHolder(SquarePhotosBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }

            HomePageModel.ComponentType.Testimonial -> {
                LinearListViewHolder(TestimonialBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }

            HomePageModel.ComponentType.SpecialOfferCounter -> {
                CountdownViewHolder(
                    InfoListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                )
            }

            HomePageModel.ComponentType.FixedProducts -> {
                StaggeredSectionViewHolder(
                    ProgressListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                )
            }

            // Both product slider types share one holder, and they also share one branch in
            // `onBindViewHolder`.
            HomePageModel.ComponentType.ProductsSlider,HomePageModel.ComponentType.OrderedProducts -> {
                ProductSectionViewHolder(
                    ProductsSliderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                )
            }
            HomePageModel.ComponentType.Youtube -> {
                BannerViewHolder(BannerView(parent.context))
            }
            HomePageModel.ComponentType.Blogs ->{
                BannerSectionViewHolder(
                    ProgressListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                )
            }
            // Type-less entries get an empty `View`, and binding skips them through the final
            // `else` branch.
            null -> {
                EmptyViewHolder(View(parent.context))
            }

        }
    }

    @SuppressLint("SetTextI18n")
    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder:RecyclerView.ViewHolder, position:Int) {
        // Binding dispatches again on `model.type` rather than on the holder class. Each branch
        // casts safely and does nothing on a mismatch, except the video branch.
        val model = items[position]
        when (model.type) {
            HomePageModel.ComponentType.Promotion -> {
                holder.itemView.apply {
                    // If the item view is not the expected custom view, binding stops here without
                    // setting a click handler.
                    val promotionBannerView = this as? ImageTextOverlayView?: return
                    val promotionSections = model.settings
                    promotionBannerView.apply {
                        // Image and label are applied only while the image view has no drawable
                        // yet. A recycled view that already shows a picture keeps its existing
                        // image and label.
                        if (imageView.drawable==null && promotionSections !=null){
                            promotionSections.image?.let { image ->
                                ImageLoaders.loadImage(imageView, image)
                            }
                            promotionSections.link?.label?.let { label->
                                labelView.text = label
                                labelView.background = DrawableFactory.createGradientDrawable(
                                    fillColor = ViewUtils.getColor(promotionBannerView, R.color.promotion_label_fill)
                                )
                            }
                        }
                    }
                    // The click handler is rebuilt on every bind with this adapter, the model and
                    // the constant 0, so clicks always refer to the currently bound model.
                    val listener =HomeSectionClickHandler(this@HomePageAdapter,model,0)
                    ElmerioUtils.setClickHandler(promotionBannerView, listener)
                }
            }

            HomePageModel.ComponentType.FixedBanner -> {
               holder.itemView.apply {
                   val fixedBannerView =this as? FixedBannerView?:return
                   val listener = HomeSectionClickHandler(this@HomePageAdapter,model,1)
                   // Unlike the promotion branch, the fixed banner hands the settings to its view
                   // on every bind.
                   fixedBannerView.setData(model.settings)
                   ElmerioUtils.setClickHandler(this, listener)
               }
            }

            HomePageModel.ComponentType.PhotosSlider -> {
                (holder as? PagerSectionViewHolder)?.let { container ->
                    container.clickListener = HomeSectionClickHandler(this,model, 2)
                    val section = model.settings
                    // An empty inner adapter marks a first bind. Decorations are added only here
                    // because `addItemDecoration` stacks, and adding on every bind would grow the
                    // spacing.
                    container.adapter.let { adapter ->
                        if (adapter.items.size == 0) {
                            // Decorate List
                            val sliderBinding =container.binding
                            val slider = sliderBinding.recyclerView
                            // These dp values become pixels for the decorations. The Sides design
                            // gets the smaller gap and the Boxed design the larger one.
                            val border16 = ViewUtils.dpToPx(8.0F)
                            val border8 = ViewUtils.dpToPx(4.0F)
                            if (section.design?.photosSliderDesign == HomePageModel.PhotosSliderDesign.Sides) {
                                slider.addItemDecoration(SpacingItemDecoration(border8, border8))
                                // `setPadding` takes raw pixels. Turning off `clipToPadding` lets
                                // the slides scroll into the padded area, so the neighbouring
                                // slides show at the edges.
                                slider.setPadding(16, 0, 16, 0)
                                slider.clipToPadding = false
                            } else if (section.design?.photosSliderDesign == HomePageModel.PhotosSliderDesign.Boxed) {
                                slider.addItemDecoration(SpacingItemDecoration(border16, border16))
                            }
                            adapter.clickHandler = container.clickListener
                            val slides = section.imagesUrl
                            // Slides without an image are dropped before display, and this changes
                            // the section's own `imagesUrl` list.
                            CollectionUtils2.removeIf(slides) {
                                it.image.isNullOrEmpty()
                            }
                            val photosSliderDesign = section.design?.photosSliderDesign
                            val dimensionDesign = section.design?.imageDimension
                            adapter.sliderDesign = photosSliderDesign
                            adapter.dimensionDesign = dimensionDesign
                            adapter.items.clear()
                            adapter.items.addAll(slides)
                            adapter.notifyDataSetChanged()
                            // The Sides design shows partial neighbouring slides and no indicator.
                            // Every other design, including a null design, shows the indicator
                            // sized to the remaining slide count.
                            if (section.design?.photosSliderDesign == HomePageModel.PhotosSliderDesign.Sides) {
                                sliderBinding.pagerIndicator.visibility = View.GONE
                            } else {
                                sliderBinding.pagerIndicator.visibility = View.VISIBLE
                                sliderBinding.pagerIndicator.updateIndicator(sliderBinding.recyclerView, adapter.items.size, true)
                            }
                            sliderBinding.pagerIndicator.binding?.contentView?.background = null
                        }
                    }
                }
            }

            HomePageModel.ComponentType.SquarePhotos -> {
                (holder as? ChildListViewHolder)?.let { container ->
                    container.clickListener = HomeSectionClickHandler(this@HomePageAdapter,model, 3)
                    val section = model.settings
                    val title = section.title
                    val section8 = ViewUtils.dpToPx(8.0F)
                    val section6 = ViewUtils.dpToPx(6.0F)
                    val staggeredGrid = container.binding
                    staggeredGrid.let { grid ->

                        if (grid.recyclerView.layoutManager == null) {
                            // Maps the image-count design to a column count, with null falling
                            // back to one column. For example, Three gives a vertical staggered
                            // grid with 3 columns.
                            val spanCount = when (section.design?.imageCount) {
                                null, HomePageModel.CountSquareImagesDesign.One -> 1
                                HomePageModel.CountSquareImagesDesign.Two -> 2
                                HomePageModel.CountSquareImagesDesign.Three -> 3
                                HomePageModel.CountSquareImagesDesign.Four -> 4
                            }
                            // A horizontal scroll type uses a single-row linear layout and ignores
                            // `spanCount`. Any other value, including null, uses the vertical
                            // staggered grid.
                            val layoutManager = if (section.design?.squareScrollType == HomePageModel.SquareScrollType.Horizontal) {
                                LinearLayoutManager(grid.root.context, RecyclerView.HORIZONTAL, false)
                            } else {
                                StaggeredGridLayoutManager(spanCount, RecyclerView.VERTICAL)
                            }
                            grid.recyclerView.layoutManager = layoutManager
                            if (section.design?.squareScrollType == HomePageModel.SquareScrollType.Horizontal) {
                                grid.recyclerView.addItemDecoration(SpacingItemDecoration(section6, section6, section6, section6))
                            } else {
                                // The horizontal layout gets 6 dp on every side, while the grid
                                // mixes 8 dp and 6 dp spacings.
                                grid.recyclerView.addItemDecoration(SpacingItemDecoration(section8, section8, section6,section6))
                            }
                        }

                        container.adapter.let { adapter ->
                            if (adapter.items.size == 0) {
                                adapter.onItemClick = IndexSelectListener(container)
                                if (title.isNullOrEmpty()) {
                                    grid.titleView.visibility = View.GONE
                                } else {
                                    grid.titleView.visibility = View.VISIBLE
                                    grid.titleView.text = title
                                }
                                val squareImages = section.imagesUrl
                                val squareImagesDesign = section.design?.squareImagesDesign
                                val dimensionDesign = section.design?.imageDimension
                                val imageCountDesign = section.design?.imageCount
                                val squareScrollType = section.design?.squareScrollType
                                adapter.imagesDesign = squareImagesDesign ?: adapter.imagesDesign
                                adapter.dimensionDesign = dimensionDesign ?: adapter.dimensionDesign
                                adapter.countDesign = imageCountDesign ?: adapter.countDesign
                                adapter.scrollType = squareScrollType ?: adapter.scrollType
                                adapter.items.clear()
                                adapter.items.addAll(squareImages)
                                adapter.notifyDataSetChanged()
                            }
                        }

                    }

                }
            }
            HomePageModel.ComponentType.FixedProducts ->{
                (holder as? StaggeredSectionViewHolder)?.let { container->
                    container.run {
                        // Copies the adapter-level callbacks into the holder on every bind. The
                        // product adapter picks them up from the holder further down, but only on
                        // its first fill.
                        headerListener = onProductClick
                        productClickListener = onProductsSliderClick
                        categoryClickListener = onCategoryClick
                        itemListener = onOfferClick
                        moreClickListener = onFixedBannerClick
                        currentProductsHolder = observer
                    }
                    val untypeSection = model.settings
                    val offeredSection = untypeSection
                    val staggeredBinding =container.binding
                    // The show-all label text is refreshed on every bind, but its visibility and
                    // click handler are set only on the first fill.
                    staggeredBinding.titleView.text = languageWords.blocks.home["display_all"]
                    container.productAdapter.let { adapter->
                        if (adapter.products.isEmpty())
                        {
                            // An empty product adapter marks a first fill. A populated adapter
                            // goes to the `else` branch, which only swaps the products.
                            offeredSection?.let { section->
                              section.title.let {
                                  when {
                                      it.isNullOrEmpty()->{
                                          staggeredBinding.autoTextView.visibility = View.GONE
                                      }
                                      else -> {
                                          staggeredBinding.autoTextView.visibility = View.VISIBLE
                                          staggeredBinding.autoTextView.text = section.title
                                      }
                                  }
                              }
                               // Chosen-products and most-ordered sections never show "display
                               // all". Other sections show it only when they have a non-empty
                               // `categoryId` to navigate to.
                               val offerSpecification =
                                section.type == HomePageModel.ShowAllTypes.ChosenProducts
                                        || section.type == HomePageModel.ShowAllTypes.MostOrdered
                                           staggeredBinding.titleView.run {
                                               val productIds = section.categoryId
                                               visibility = when{
                                                   offerSpecification->View.GONE
                                                   !productIds.isNullOrEmpty()-> View.VISIBLE
                                                   else-> View.GONE
                                               }
                                           }
                                staggeredBinding.titleView.let {
                                    ElmerioUtils.setClickHandler(it, CategoryClickListener(container,section))
                                }
                                    val sectionItems = section.items
                                if (sectionItems !=null) {
                                    // The list height is computed from the size of `items`, while
                                    // the displayed rows come from `section.products`.
                                    val sectionProductsCount = sectionItems.size()
                                    val root = staggeredBinding.root
                                    // This value is used as a row count. On tablets the loop finds
                                    // the smallest multiple of 3 that is at least the count and
                                    // divides it by 3, which is the count divided by 3 rounded up.
                                    // For example, 7 products reach 9 and give 3 rows, and 0
                                    // products give 0.
                                    val columnsCount =if (ElmerioUtils.isTablet(root.context)){
                                        var columnsCountTablet = 0
                                        var tabletColumns = sectionProductsCount
                                        while (tabletColumns <= (sectionProductsCount + 3)) {
                                            if (tabletColumns % 3 == 0) {
                                                columnsCountTablet = tabletColumns / 3
                                                break
                                            }
                                            tabletColumns++
                                        }
                                        columnsCountTablet
                                    }else {
                                        // On phones the row count is the product count divided by
                                        // 2 rounded up. For example, 7 products give (7 + 1) / 2 =
                                        // 4 rows.
                                        if (sectionProductsCount % 2 == 0) {
                                            sectionProductsCount / 2
                                        } else {
                                            (sectionProductsCount + 1) / 2
                                        }
                                    }
                                    // `getDimension` returns pixels, and the chosen product cell
                                    // image size decides which height resource is used.
                                    val productSizeValue = if (AppConfigHolder.productCellStyle.imageSize == ComponentsStyle.ProductCellImageSize.Large) {
                                        root.resources.getDimension(R.dimen.product_image_height_large)
                                    } else {
                                        root.resources.getDimension(R.dimen.product_image_height_small)
                                    }
                                    // Adds 6 pixels per row, then multiplies by the row count to
                                    // fix the list's height. For example, a 200 px image with 4
                                    // rows gives 206 × 4 = 824 px.
                                    val productItemHeight = (productSizeValue + 6)
                                    val recyclerView = staggeredBinding.recyclerView
                                    val layoutParams = recyclerView.layoutParams
                                    layoutParams.height = (productItemHeight * columnsCount).toInt()
                                    recyclerView.layoutParams = layoutParams
                                    // Routes the adapter's click slots to the holder listeners set
                                    // above: image to `onProductClick`, like to
                                    // `onFixedBannerClick`, notify-me to `onOfferClick` and
                                    // add-to-cart to `onProductsSliderClick`.
                                    adapter.onImageClick = container.headerListener
                                    adapter.onLikeClick = container.moreClickListener
                                    adapter.onNotifyMeClick = container.itemListener
                                    adapter.onAddToCartClick = container.productClickListener
                                    val products = section.products
                                    // The products are delivered 500 ms later through a runnable
                                    // posted on the main looper. Until it runs, the adapter stays
                                    // empty, so a rebind in that window takes this first-fill
                                    // branch again.
                                    val context = DebouncedRunnable(20,products,adapter)
                                    Handler(Looper.getMainLooper()).postDelayed(context,500)
                                }
                            }
                        }
                        else{
                           // On later binds the products are replaced with a copy of the section's
                           // list, but only when `items` is non-null.
                           offeredSection?.let { section->
                               section.items?.let {
                                   val refactoring = ArrayList(section.products)
                                   adapter.products.clear()
                                   adapter.products.addAll(refactoring)
                                   adapter.notifyDataSetChanged()
                               }
                           }
                        }
                    }
                }
            }
            // Serves both slider-style product sections. The flow mirrors the fixed products
            // branch, but it has no height calculation and uses the copy-and-defer pattern for the
            // first fill.
            HomePageModel.ComponentType.OrderedProducts,HomePageModel.ComponentType.ProductsSlider -> {
                val untypedSection = model.settings
                val offeredSection = untypedSection
                (holder as? ProductSectionViewHolder)?.let { container->
                    container.apply {
                        productClickListener = onProductsSliderClick
                        moreClickListener = onFixedBannerClick
                        headerListener = onProductClick
                        categoryClickListener = onCategoryClick
                        sliderListener = onYoutubeClick
                        itemListener = onOfferClick
                        // Both slider observer fields point at this holder's observer, so they
                        // stay equal after each bind of this branch.
                        currentSliderHolder = container.observer
                        lastSliderHolder = container.observer
                    }
                    val sectionParser = container.binding
                    sectionParser.showAllView.text =languageWords.blocks.home["display_all"]
                    container.productAdapter.apply {
                        if (products.isEmpty()){
                            offeredSection?.let {section->
                                val title = section.title
                                // Sets the title if it is non-null. The block below then decides
                                // the visibility and sets the same text again.
                                sectionParser.sectionTitle.apply {
                                    title.let {
                                        if (it!=null) this.text = title
                                    }
                                }
                                section.title.let {
                                    when{
                                        it.isNullOrEmpty()-> sectionParser.sectionTitle.visibility = View.GONE
                                        else ->{
                                          sectionParser.sectionTitle.visibility =  View.VISIBLE
                                          sectionParser.sectionTitle.text = section.title
                                        }
                                    }
                                }
                                // Only chosen-products sections count as "specified" here.
                                // Most-ordered sections, unlike in the fixed products branch, do
                                // not.
                                val offerSpecification =
                                section.type == HomePageModel.ShowAllTypes.ChosenProducts
                                sectionParser.showAllView.let {
                                    val context = section.items
                                    context?.let { _ ->
                                        val products = section.products
                                        // The adapter's click slots receive the holder listeners
                                        // in the same mapping as the fixed products branch.
                                        onLikeClick = container.moreClickListener
                                        onAddToCartClick  = container.productClickListener
                                        onImageClick = container.headerListener
                                        onNotifyMeClick = container.itemListener
                                        // The list is copied before the adapter is cleared, and
                                        // the copy is handed to a runnable that runs 500 ms later
                                        // on the main looper.
                                        val productsCopy = ArrayList(products)
                                        this.products.clear()
                                        val deferredRunnable =DebouncedRunnable(21,productsCopy,this)
                                        Handler(Looper.getMainLooper()).postDelayed(deferredRunnable,500)
                                        val productsCount = products.size
                                        // `&&` binds tighter than `||`, so the show-all label is
                                        // hidden when a chosen-products section has fewer than 10
                                        // products, or when any section has fewer than 4. For
                                        // example, a chosen section with 6 is hidden, an unchosen
                                        // one with 6 is shown, and any section with 3 is hidden.
                                        it.visibility = if (offerSpecification && productsCount < 10 || productsCount < 4) {
                                            View.GONE
                                        } else View.VISIBLE
                                    }
                                    // The show-all click handler is installed even when `items` is
                                    // null and the product block above was skipped.
                                    ElmerioUtils.setClickHandler(it, SectionClickListener(offerSpecification,container,section))
                                }
                            }
                        }
                        else {
                            // Later binds pass a fresh copy to `submitProducts` instead of
                            // clearing and notifying directly.
                            offeredSection?.let { section ->
                                section.items?.let {
                                    submitProducts(ArrayList(section.products))
                                }
                            }
                        }
                    }
                }
            }
            // Store features reuse the square photos layout. The title is re-localized on every
            // bind, and the list is configured once.
            HomePageModel.ComponentType.StoreFeatures ->{
                (holder as? NestedListViewHolder)?.let { holderContainer->
                    val section  = model.settings
                    holderContainer.binding.titleView.text = languageWords.blocks.home["store_features"]
                    val childBinding = holderContainer.binding
                    holderContainer.apply {
                        // An empty adapter marks a first bind, so the decoration and layout
                        // manager are added only once.
                        adapter.let { containerAdapter ->
                            if (containerAdapter.items.isEmpty()) {
                                val featureSpacingLeftRight = ViewUtils.dpToPx(6.0F)
                                val featureSpacingTopBottom = ViewUtils.dpToPx(4.0F)
                                // The Tiles design scrolls horizontally with 4 dp spacing on every
                                // side. Any other design, including null, becomes a vertical list
                                // with 6 dp spacing and one zero side.
                                if (section.design?.featureDesign == HomePageModel.StoreFeatureDesign.Tiles) {
                                    childBinding.recyclerView.addItemDecoration(
                                        SpacingItemDecoration(
                                            featureSpacingTopBottom,
                                            featureSpacingTopBottom,
                                            featureSpacingTopBottom,
                                            featureSpacingTopBottom
                                        )
                                    )
                                    childBinding.recyclerView.layoutManager = LinearLayoutManager(
                                        childBinding.recyclerView.context,
                                        RecyclerView.HORIZONTAL, false
                                    )
                                } else {
                                    childBinding.recyclerView.addItemDecoration(
                                        SpacingItemDecoration(
                                            featureSpacingLeftRight,
                                            0,
                                            featureSpacingLeftRight,
                                            featureSpacingLeftRight
                                        )
                                    )
                                    childBinding.recyclerView.layoutManager =
                                        LinearLayoutManager(childBinding.recyclerView.context)
                                }
                                val storeFeatures = section.storeFeatures
                                val featureDesign = section.design?.featureDesign
                                // A null feature design keeps the adapter's current design.
                                adapter.design = featureDesign ?: adapter.design
                                adapter.items.let { it.clear()
                                    it.addAll(storeFeatures)
                                }
                                adapter.notifyDataSetChanged()
                            }
                        }
                    }
                }
            }
            // Hides the whole section when there are no testimonials, and shows it again once a
            // later bind brings a non-empty list.
            HomePageModel.ComponentType.Testimonial ->{
                (holder as? LinearListViewHolder)?.let { container ->
                    val untypedSection = model.settings
                    val section = untypedSection
                    container.binding.titleView.text = languageWords.blocks.home["testimonials"]
                    if (section.testimonial.isNotEmpty()) {
                        container.binding.root.visibility = View.VISIBLE
                        container.adapter.let { adapter ->
                            if (adapter.items.size == 0) {
                                // Design and items are copied only on the first fill. A null
                                // design keeps the adapter's default.
                                adapter.design = section.design?.testimonialDesign ?: adapter.design
                                val testimonials = section.testimonial
                                adapter.items.let { it.clear()
                                    it.addAll(testimonials)
                                }
                                adapter.notifyDataSetChanged()
                            }
                        }
                    } else {
                        container.binding.root.visibility = View.GONE
                    }
                }
            }
            HomePageModel.ComponentType.SpecialOfferCounter ->{
                (holder as? CountdownViewHolder)?.let {holder->
                    val section= model.settings
                    val binding = holder.binding
                    // A missing settings object or end date becomes an empty string, which is then
                    // handled by the date parsing fallback below.
                    val countDown = section?.endDate ?: ""
                    binding.container.background = DrawableFactory.createGradientDrawable(
                        radius = ViewUtils.toDimension(8f, DimensionUnit.DP), fillColor = ViewUtils.parseColor(section?.design?.bannerBackgroundColor)
                    )
                    // The counter background goes on `counterView` on tablets and on `rootList`
                    // otherwise. `counterView` is nullable in the binding, so the safe call skips
                    // it when the view is absent.
                    if(ElmerioUtils.isTablet(binding.root.context)){
                        binding.counterView?.apply {
                            background = DrawableFactory.createGradientDrawable(
                                radius = ViewUtils.toDimension(8f, DimensionUnit.DP),
                                fillColor = ViewUtils.parseColor(section?.design?.counterBackgroundColor)
                            )
                        }
                    }else{
                        binding.rootList.background = DrawableFactory.createGradientDrawable(
                            radius = ViewUtils.toDimension(8f, DimensionUnit.DP), fillColor = ViewUtils.parseColor(section?.design?.counterBackgroundColor)
                        )
                    }
                    // The title label uses the title color, and the eight counter labels below all
                    // use the counter color.
                    binding.labelNine.setTextColor(ViewUtils.parseColor(section?.design?.titleColor))
                    binding.apply {
                        labelEight.setTextColor(ViewUtils.parseColor(section?.design?.counterColor))
                        labelFour.setTextColor(ViewUtils.parseColor(section?.design?.counterColor))
                        labelSix.setTextColor(ViewUtils.parseColor(section?.design?.counterColor))
                        labelThree.setTextColor(ViewUtils.parseColor(section?.design?.counterColor))
                        labelFive.setTextColor(ViewUtils.parseColor(section?.design?.counterColor))
                        labelTwo.setTextColor(ViewUtils.parseColor(section?.design?.counterColor))
                        labelOne.setTextColor(ViewUtils.parseColor(section?.design?.counterColor))
                        labelSeven.setTextColor(ViewUtils.parseColor(section?.design?.counterColor))
                        // One counter label is then reused as the localized "offer expires in"
                        // caption, and `labelNine` shows the section title.
                        labelSeven.text = languageWords.pages.products["offer_expires_in"]
                        labelNine.text= section?.title

                        val calendar =Calendar.getInstance()
                        // If the end date does not parse, the calendar keeps its current time, so
                        // the end time equals the moment of binding.
                        calendar.time= DateUtils.parseDate(countDown) ?: calendar.time
                    val endTime = calendar.timeInMillis
                        // The timer is created and started only once per holder. Later binds of
                        // the same holder keep the running timer and its original end time.
                        if(holder.timer == null) {
                            holder.timer= CountdownTimer(endTime, System.currentTimeMillis(), holder,languageWords)
                            holder.timer!!.start()
                        }
                    }
                    // The whole counter card uses the same click handler class as the banners,
                    // with the constant 4.
                    val listener = HomeSectionClickHandler(this, model,4)
                    ElmerioUtils.setClickHandler(binding.root, listener)
                }
            }
            HomePageModel.ComponentType.Blogs -> {
                (holder as? BannerSectionViewHolder)?.let { container ->
                    container.apply {
                        // Blog callbacks are copied into the holder on every bind, and
                        // `onBlogClick` is also handed to the adapter's `placeholder` slot.
                        moreListener = onBlogClick
                        titleClickListener = onBlogArticlesClick
                    }
                    val section = model.settings
                    container.apply {
                        binding.titleView.text= languageWords.blocks.home["display_all"]
                        // A null article list counts as empty and hides the section root.
                        if ((section.articles ?: ArrayList<BlogArticle>())
                                .isNotEmpty()
                        ) {
                            binding.root.visibility = View.VISIBLE
                            val listener = moreListener
                            adapter.let { adapter->
                                adapter.placeholder = listener
                                binding.autoTextView.text = section.title
                                binding.titleView.let {
                                    ElmerioUtils.setClickHandler(it, BannerTitleClickListener(container,section))
                                }
                                adapter.items.let {
                                    // Articles are copied only on the first fill, while the title
                                    // text and show-all click handler are refreshed on every bind.
                                    if (it.size == 0) {
                                        val articles = section.articles ?: ArrayList()
                                        adapter.items.apply {
                                            clear()
                                            addAll(articles)
                                        }
                                        adapter.notifyDataSetChanged()

                                    }
                                }
                            }
                        } else binding.root.visibility = View.GONE
                    }
                }
            }
            // This branch uses a hard cast, which holds because `onCreateViewHolder` creates a
            // `BannerViewHolder` for this type.
            HomePageModel.ComponentType.Youtube ->{
                (holder as BannerViewHolder).let {
                    val settings = model.settings
                    val url = settings.url
                    // Extracts the video id from youtu.be, watch?v=, /videos/ and embed/ links
                    val pattern = Pattern.compile("(?<=youtu.be/|watch\\?v=|/videos/|embed\\/)[^#\\&\\?]*")
                    val matcher = pattern.matcher(url ?: "")
                    // When nothing matches, the view is left untouched and keeps any video id from
                    // an earlier bind.
                    if (matcher.find()) {
                        val videoId = matcher.group()
                        val binding =it.bannerView
                        binding.videoId=videoId
                        binding.argVideoStartPlaying= MultiCaseLambda(27, it, videoId)
                    }
                }
            }
            else -> {}
        }
    }
}
