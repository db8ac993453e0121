/*
 * Shows one expandable card per ordered product, where the user gives a star rating, a written
 * review and, when uploads are enabled, images, with the add controls hidden once three are
 * attached; it then gathers the answers into JSON for sending. submitItems fills the list and
 * rebinds every row. onBindViewHolder copies the stored rating, text and images back into each
 * reused card and attaches listeners built around that card's RatingProductModel.
 * buildRatingsPayload later reads the feedback held on those same model objects. Fonts, the image
 * loader and the add-image callback reach a holder only when it binds, so they must be set before
 * binding.
 */
package app.feedback

import app.listeners.Resetter
import app.words.HashUtils
import com.iarcuschin.simpleratingbar.SimpleRatingBar.Gravity as GravityAlignment
import icons.IconFontType
import app.callbacks3.StringBuilderHelper
import app.databinding.CellProductRatingBinding as EditReviewContentBinding
import app.fonts.PrimaryFontSource
import app.fonts.SecondaryFontSource
import app.gift.SwitchingClickListener
import app.imaging.ImageLoadingSource
import app.ratingdetails.AddFeedbackImage
import app.ratingdetails.MyViewHolder
import app.ratingdetails.RemoveRowFeedbackImage
import app.ratingdetails.ReviewTextWatcher
import app.ui.categories.SwitchClickListener
import app.util.ElmerioUtils as AppUtils
import app.util.DimensionUnit
import app.util.ImageLoaders
import app.util.ViewUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonArray
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import com.elmerio.models.LanguageWords
import com.elmerio.models.OrderDetailsRating.RatingProductModel
import kotlin.jvm.internal.Intrinsics
class ProductRatingAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Declared val, so the reference never changes; submitItems swaps its contents instead.
     */
    val items: ArrayList<RatingProductModel> = ArrayList()
    /**
     * Read only during bind, so a change shows after the next rebind.
     */
    var uploadEnabled = false
    var languageWords = LanguageWords()
    var primaryFont: PrimaryFontSource? = null
    var secondaryFont: SecondaryFontSource? = null
    var imageLoader: ImageLoadingSource? = null

    // Set by the rating details screen: a product's rate action, a tap on an attached image (its
    // url and the product id) and a product's add-image action (the product id).
    var onRateClick: ((com.elmerio.models.Product?) -> Unit)? = null
    var onImageClick: ((String, Long) -> Unit)? = null
    var onAddImageClick: ((Long) -> Unit)? = null

    /**
     * The caller's list is copied entry by entry, so later changes to that list object are not
     * seen here, though the model objects inside are shared.
     */
    fun submitItems(languageWords: LanguageWords, items: ArrayList<RatingProductModel>, uploadEnabled: Boolean) {
        this.languageWords = languageWords
        this.uploadEnabled = uploadEnabled
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    /**
     * Builds a list of rating payloads from submitted items.
     *
     * @return List of JSON objects with rating, comment, product_id and optional images,
     *         or null if any item lacks a rating or product id, or if there are no items.
     */
    fun buildRatingsPayload(): ArrayList<JsonObject>? {
        val ratings = ArrayList<JsonObject>()

        for (item in items) {
            val rating = item.feedback?.rating
            val productId = item.product?.id
            // A single item without a rating or product id voids the whole payload: with two items
            // where only the second lacks a rating, null is returned even though the first object
            // was already built.
            if (rating == null || productId == null) return null
            val jsonObject = JsonObject().apply {
                addProperty("rating", rating)
                // A missing review is sent as an empty string rather than left out.
                addProperty("comment", item.feedback?.content ?: "")
                addProperty("product_id", productId)

                // The images key is added only when the feedback has an image list; an empty list
                // still yields an empty array.
                item.feedback?.images?.let { images ->
                    val imageArray = JsonArray()
                    images.forEach { image ->
                        val cleanedImage = image.trim('"')
                        imageArray.add(if (cleanedImage == null) JsonNull.INSTANCE else JsonPrimitive(cleanedImage))
                    }
                    add("images", imageArray)
                }
            }
            ratings.add(jsonObject)
        }
        // With no items the loop never runs, and the empty list becomes null as well.
        return if (ratings.isEmpty()) null else ratings
    }

    // The first product of the list whose rating is given already; null while the products wait
    // for theirs (the rating screen's products step).
    fun getPendingProduct(): RatingProductModel? = items.firstOrNull { it.feedback != null }

    override fun getItemCount() = items.size

    override fun getItemId(position: Int): Long {
        val product = items[position].product
        // Uses the hash of the product id, or the position itself when the product or id is null;
        // an Int's hashCode is its value, so position 3 gives 3.
        val anyId = product?.id?.hashCode() ?: position.hashCode()
        return anyId.toLong()
    }

    /**
     * Every position is its own view type, so a holder is reused only for the position it was made
     * for.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // The cast holds because onCreateViewHolder creates only MyViewHolder.
        val viewHolder = holder as MyViewHolder
        val item = items[position]

        // The collapse toggle appears only when there is more than one product, so a lone card
        // cannot be collapsed.
        if (items.size > 1)
            viewHolder.binding.ivCollapse.setVisibility(View.VISIBLE)
        else
            viewHolder.binding.ivCollapse.setVisibility(View.GONE)

        viewHolder.binding.ivCollapse.setOnClickListener(
            SwitchingClickListener(item, this, position, 8)
        )

        val showImageUpload = uploadEnabled
        val words = languageWords

        viewHolder.binding.item = item
        viewHolder.binding.languageWords = words

        // 8dp converted to pixels and used for all four corners of the product image.
        ViewUtils.toPx(
            8f,
            DimensionUnit.DP
        ).let { corner ->
            ImageLoaders.applyCornerRadii(
                viewHolder.binding.ivImage,
                corner, corner, corner, corner
            )
        }

        val gravity = if (AppUtils.isRtlLanguage()) GravityAlignment.Right else GravityAlignment.Left
        viewHolder.binding.ratingProduct.setGravity(gravity)
        // The old listener is detached before the stored rating is restored, so restoring it is
        // not handled as a user change; a listener for this row's item is attached afterwards.
        viewHolder.binding.ratingProduct.setOnRatingBarChangeListener(null)
        item.feedback?.rating?.let { viewHolder.binding.ratingProduct.setRating(it) }
        viewHolder.binding.ratingProduct.setOnRatingBarChangeListener(Resetter(item, viewHolder, words, 12))

        val textWatcher = ReviewTextWatcher(item)
        ReviewTextWatcher.replaceOn(viewHolder.binding.etReview, textWatcher)
        // The watcher is taken off while the stored text is put back, so setText does not pass
        // through it; text is restored only for items that already have a rating.
        if (item.feedback?.rating != null) {
            viewHolder.binding.etReview.removeTextChangedListener(textWatcher)
            if (item.feedback?.content != null) {
                viewHolder.binding.etReview.setText(item.feedback?.content)
            }
            viewHolder.binding.etReview.addTextChangedListener(textWatcher)
        }

        // A missing write_product_rate key shows as "null" in the label, while a missing
        // not_less_than_chars makes the String cast throw; the :chars placeholder becomes 4.
        val pleaseWriteTextFirst = (words.pages.rating as HashMap<*, *>)["write_product_rate"]
        val minSymbols = ((words.common.errors as HashMap<*, *>)["not_less_than_chars"] as String).replace(":chars", "4")
        val finalLabel = "$pleaseWriteTextFirst $minSymbols"
        viewHolder.binding.tvRate.setText(finalLabel)

        // Expansion state lives on the item, so it survives recycling; the toggle's icon-font
        // glyph changes with it.
        if (item.isExpanded) {
            viewHolder.binding.layoutProductRating.setVisibility(View.VISIBLE)
            viewHolder.binding.ivCollapse.setText(("\uf1af"))
        } else {
            viewHolder.binding.layoutProductRating.setVisibility(View.GONE)
            viewHolder.binding.ivCollapse.setText(("\uea13"))
        }

        viewHolder.binding.layoutUploadImages.setVisibility(if (showImageUpload) View.VISIBLE else View.GONE)

        if (showImageUpload) {
            viewHolder.binding.tvAddImages.setText(StringBuilderHelper.getWord(words, "add_image") as CharSequence?)
            viewHolder.binding.include.tvSelectFile.setIconFontType(IconFontType.REMIX_ICONS)
            viewHolder.binding.include.tvSelectFile.setTitle((words.common.uploader as HashMap<*, *>)["upload"] as String)
            viewHolder.binding.include.tvSelectFile.setIcon("\uf249")
            viewHolder.binding.include.tvSelectFile.setIconColor(ViewUtils.themeColor())
            viewHolder.binding.include.tvSelectFile.setOnClickListener(
                SwitchClickListener(15, viewHolder, item)
            )
            viewHolder.binding.include.tvSelectedFile.setText(HashUtils.getLabel(words, "select") as CharSequence?)

            // Three message templates get their placeholders filled, one per line: :count with 3,
            // :types with the jpg, jpeg, png list and :size with 263*350.
            val imageLimitsText = StringBuilder()
                .append(((words.common.messages as HashMap<*, *>)["maximum_images"] as String).replace(":count", "3"))
                .append("\n" + ((words.common.messages as HashMap<*, *>)["allowed_images"] as String).replace(":types", "jpg , jpeg , png"))
                .append("\n" + ((words.common.messages as HashMap<*, *>)["right_size_image"] as String).replace(":size", "263*350"))

            viewHolder.binding.tvImageSizes.setText(imageLimitsText)

            val images = viewHolder.binding.rvImages
            // The image list shows only when images exist. The select and add-image controls hide
            // at exactly three images, the same 3 given as :count above, so with two images they
            // stay visible.
            images.setVisibility(if (!item.feedback?.images.isNullOrEmpty()) View.VISIBLE else View.GONE)
            images.setAdapter(viewHolder.imageFeedbackAdapter)
            viewHolder.binding.include.tvSelectFile.setVisibility(if (item.feedback?.images?.size == 3) View.GONE else View.VISIBLE)
            viewHolder.binding.tvAddImages.setVisibility(if (item.feedback?.images?.size == 3) View.GONE else View.VISIBLE)

            // A missing list falls back to a fresh empty list that is not stored on the item.
            val currentImages = item.feedback?.images ?: ArrayList<String>()
            viewHolder.imageFeedbackAdapter.setImages(currentImages, words)

            // Both handlers are set again on every bind, so they refer to this row's item and not
            // to one a recycled holder served before.
            viewHolder.imageFeedbackAdapter.onRemoveImage = RemoveRowFeedbackImage(viewHolder, item)
            viewHolder.imageFeedbackAdapter.onAddImage = AddFeedbackImage(viewHolder, item)
        }

        // Assigned on every bind; onProductClick receives the add-image callback.
        viewHolder.primaryFont = primaryFont
        viewHolder.secondaryFont = secondaryFont
        viewHolder.imageLoader = imageLoader
        viewHolder.onProductClick = onAddImageClick
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Inflated without attaching to the parent, since RecyclerView attaches the view itself.
        val itemBinding = EditReviewContentBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyViewHolder(itemBinding)
    }
}
