/*
 * Renders a list in which every row uses the same cell kind, chosen once by the constructor's
 * viewType rather than per position. updateItems replaces the untyped items list and rebinds
 * everything. onCreateViewHolder picks the holder class for that mode. onBindViewHolder then casts
 * both the holder and items[position] to what the mode expects: an OfferModel for 1, a String for
 * 0, 2, 3 and 4, an IntroModel list for 5, an ActionCard for 6, and a nullable URL String for any
 * other value. Callers must therefore fill the list with elements of the matching type, or binding
 * fails with a cast exception.
 */
package adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.binding.BindingInflater
import app.cart2.FrameViewHolder
import app.databinding.CellActionOrderOptionsBinding as ActionItemBinding
import app.databinding.CellOrderImageBinding
import app.databinding.CellSelectedDateBinding as DateItemBinding
import app.databinding.CellBankOfferBinding as OfferItemBinding
import app.device.DeviceAttribute
import app.intro.IntroImageView
import app.orders.adapters.OrderBindingHolder
import app.orders.events.ActionCard
import app.pageinfo.ClickDispatcher
import bindings.PaymentBinding
import app.review.listeners.ReviewSheetClickListener
import app.store.images.ProductImageHolder
import app.store.productoptions.ItemViewHolder
import app.store.viewholders.CardViewHolder
import app.store.viewholders.LinearViewHolder
import app.store.viewholders.ProductCarouselViewHolder
import app.sync3.TextBinding
import app.text.HashUtils
import app.util.DimensionUnit
import app.util.ImageLoaders
import app.util.LayoutSize
import app.util.ViewUtils
import elmerio.viewholder.ContentViewHolder
import app.views.ChildViewFinder
import com.elmerio.R
import com.elmerio.models.OfferModel
import com.elmerio.views.widgets.ElmerioTextView

class MixedListAdapter(val viewType: Int) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Element type depends on the adapter's mode, and each element is cast when it is bound.
     */
    val items : ArrayList<Any?> = ArrayList()

    /**
     * Whatever the parameter name, this serves every mode; the old rows are dropped and all rows
     * are redrawn.
     */
    fun updateItems(bankOffers : ArrayList<*>) {
        items.clear()
        items.addAll(bankOffers)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Mode 1 uses the offer's id, so an offer with id 42 gets 42L, and falls back to the position
     * when the id is null. Modes 2 and 6 always use the position, and every other mode returns
     * RecyclerView.NO_ID from the superclass.
     */
    override fun getItemId(position: Int): Long {
        return when(viewType){
            1 -> (items[position] as OfferModel).id?.toLong() ?: position.toLong()
            6 -> position.toLong()
            2 -> position.toLong()
            else -> super.getItemId(position)
        }
    }

    /**
     * The viewType parameter RecyclerView passes in is ignored, because the whole adapter has a
     * single cell kind.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (this.viewType) {
            1 ->
                ProductCarouselViewHolder(
                    BindingInflater.inflate(
                        null,
                        LayoutInflater.from(parent.context),
                        false,
                        R.layout.cell_bank_offer,
                    ) as OfferItemBinding,
                )
            3 ->
                ItemViewHolder(
                    BindingInflater.inflate(
                        null,
                        LayoutInflater.from(parent.context),
                        false,
                        R.layout.cell_selected_date,
                    ) as DateItemBinding,
                )

            // Inflated with a null parent, so the XML root's layout_* attributes are not resolved
            // against the RecyclerView.
            0 -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.cell_bank_payment, null, false)
                // The image view is looked up by hand; if it is absent, the NullPointerException
                // names the missing resource so the layout mismatch shows at creation time rather
                // than at bind time.
                val ivPaymentMethods = ChildViewFinder.find(view, R.id.imgPaymentMethods) as AppCompatImageView?
                    ?: throw NullPointerException(
                        "Missing required view with ID: " + view.resources.getResourceName(R.id.imgPaymentMethods)
                    )
                // The cast requires cell_bank_payment's root to be a ConstraintLayout.
                CardViewHolder(
                    PaymentBinding(view as ConstraintLayout, ivPaymentMethods)
                )
            }
            // Same lookup pattern as mode 0, but the cell_payment_method root must be a
            // FrameLayout.
            4 -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.cell_payment_method, null, false)
                val ivPaymentMethods = ChildViewFinder.find(view, R.id.imgPaymentMethods) as AppCompatImageView?
                    ?: throw NullPointerException(
                        "Missing required view with ID: " + view.resources.getResourceName(R.id.imgPaymentMethods)
                    )
                FrameViewHolder(
                    DeviceAttribute(view as FrameLayout, ivPaymentMethods)
                )
            }
            // The view is built in code with no XML; it fills its parent and FIT_XY stretches the
            // image to both dimensions.
            5 -> ContentViewHolder(IntroImageView(parent.context).also {
                it.scaleType = ImageView.ScaleType.FIT_XY
                it.layoutParams = ViewUtils.layoutParams(LayoutSize.FILL, LayoutSize.FILL)
            })
            // Unlike modes 1 and 3 and the fallback, this mode passes the parent to
            // BindingInflater.
            6 -> OrderBindingHolder(BindingInflater.inflate(parent, LayoutInflater.from(parent.context), false, R.layout.cell_action_order_options) as ActionItemBinding)
            // The root must be a LinearLayout that contains tvPaymentText.
            2 -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.cell_description_text, null, false)
                val tvText = ChildViewFinder.find(view, R.id.tvPaymentText) as ElmerioTextView?
                    ?: throw NullPointerException(
                        "Missing required view with ID: " + view.resources.getResourceName(R.id.tvPaymentText)
                    )
                LinearViewHolder(
                    TextBinding(view as LinearLayout, tvText)
                )
            }
            else ->
                ProductImageHolder(
                    BindingInflater.inflate(
                        null,
                        LayoutInflater.from(parent.context),
                        false,
                        R.layout.cell_order_image,
                    ) as CellOrderImageBinding,
                )
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (viewType) {
            // The string holds a date and an optional time separated by the first space. For
            // example, "Mon 10:30" gives date "Mon" and time "10:30", while "Mon" alone gives time
            // "" because the default for substringAfter is an empty string.
            3 ->{
                val model = items[position] as String

                val date = model.substringBefore(" ")
                val time = model.substringAfter(" ", "")

                val viewHolder = holder as ItemViewHolder

                viewHolder.binding.tvDate.text = date

                // Both branches set all three visibilities, because a recycled row could otherwise
                // keep the time views from its previous item.
                if (time.isEmpty()){
                    viewHolder.binding.apply {
                        tvTime.visibility = View.GONE
                        ivTime.visibility = View.GONE
                        separator.visibility = View.GONE
                    }
                } else {
                    viewHolder.binding.apply {
                        tvTime.visibility = View.VISIBLE
                        ivTime.visibility = View.VISIBLE
                        separator.visibility = View.VISIBLE
                        tvTime.text = time
                    }
                }

                // A new ClickDispatcher, built from this adapter and the constant 22, replaces the
                // listener on every bind.
                viewHolder.itemView.setOnClickListener(ClickDispatcher(this, 22))
            }

            // The discount label is filled only when details and discountValue are present; a
            // value of 15 becomes the text "15%".
            1 -> {
                val viewHolder = holder as ProductCarouselViewHolder
                val model = items[position] as OfferModel
                model.details?.apply {
                    val intValue = discountValue?.toInt()
                    intValue?.let {
                        val labelView = viewHolder.binding.tvDiscountValue
                        // The 11dp size is converted to pixels before it is given to the corner
                        // label.
                        val textSize = ViewUtils.toPixels(11f, DimensionUnit.DP)
                        val byPercent = "$intValue%" // deal by percent
                        labelView.cornerLabel.text = byPercent
                        labelView.cornerLabel.textSize = textSize
                        // The paint is set up and the text measured only after the text and size
                        // are assigned, so the measurement reflects both.
                        labelView.cornerLabel.setupPaint(labelView.context)
                        labelView.cornerLabel.measureText()
                    }
                }

                ImageLoaders.loadImage(viewHolder.binding.ivBankLogo, model.details?.logo)

                // A non-null payments list is pushed into the holder's nested adapter and shown,
                // even if it is empty; a null list hides the nested RecyclerView.
                model.details?.payments?.run {
                    viewHolder.adapter.updateItems(this)
                    viewHolder.binding.rvPaymentMethods.visibility = View.VISIBLE
                } ?:run {
                    viewHolder.binding.rvPaymentMethods.visibility = View.GONE
                }
            }

            // The raw string and the same TextView are handed to HashUtils.handleHashes, which
            // decides what is shown.
            2 -> ( holder as LinearViewHolder ).let { vh ->
                val text = items[position] as String
                HashUtils.handleHashes(vh.binding.tvText, text, "getContext(...)", vh.binding.tvText)
            }

            // The item is an icon key that becomes the file name "<key>_512.png" under a fixed
            // icons path.
            0 -> (holder as CardViewHolder ).let { vh ->
                ImageLoaders.loadSvgOrImage(
                    vh.binding.ivPaymentMethods,
                    "https://cdn.assets.store.example/prod/stores/vendor/checkout/images/icons/${items[position] as String}_512.png"
                )
            }

            // Same pattern as mode 0, but the key is formatted into a "<key>_mini.png" name under
            // a different path.
            4 -> ( holder as FrameViewHolder ).let { vh ->
                // setting the full URL
                val imageUrl = "https://cdn.store.example/images/payment/%s_mini.png".format(items[position] as String)
                ImageLoaders.loadSvgOrImage(vh.binding.ivPaymentMethods, imageUrl)
            }

            // A single item is a whole list of IntroModel passed to the view. Because of generic
            // erasure, the cast checks only that the item is an ArrayList, not what it contains.
            5 -> ( holder as ContentViewHolder ).let { vh ->
                vh.view.setData((items[position] as ArrayList<com.elmerio.models.appArchitecture.IntroModel>))
            }

            // The listener captures the bind-time position; this stays correct because updateItems
            // always triggers a full rebind.
            6 -> (holder as OrderBindingHolder).let { h ->
                h.binding.root.setOnClickListener(ReviewSheetClickListener(this, position))
                val item = items[position] as ActionCard
                // The actionView must be an ElmerioTextWithIconView, or this cast throws.
                val binding = h.binding.actionView as com.elmerio.views.widgets.ElmerioTextWithIconView
                // A single primary color is resolved once and used to tint both the title and the
                // icon.
                val color = app.util.colorOf(binding, R.color.primary)

                binding.apply {
                    setTitle(item.title)
                    setIcon(item.icon)
                    setTitleColor(color)
                    setIconColor(color)
                }
            }

            else -> {
                (holder as ProductImageHolder).binding.apply {
                    // Both null and empty URLs show the placeholder, so a recycled row never keeps
                    // the previous product's image; for example, "" shows the placeholder and a
                    // non-empty URL is loaded.
                    val imgUrl = items[position] as String?
                    if (imgUrl == null) {
                        ivProductImage.setImageResource(R.drawable.placeholder)
                    } else if (imgUrl.isEmpty()) {
                        ivProductImage.setImageResource(R.drawable.placeholder)
                    } else {
                        ImageLoaders.loadImage(ivProductImage, imgUrl)
                    }
                }
            }
        }
    }
}
