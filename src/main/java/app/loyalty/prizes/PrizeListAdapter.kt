/*
 * Lists prize items through ListAdapter diffing, with one PrizeItemView per item. submitPrizes
 * stores the language words and the flag before calling submitList, so binds caused by that
 * submission read the new values. Each bind fills in the name, type label, cost and action button,
 * decides whether the whole cell is clickable, and copies the adapter's two callbacks onto the
 * item view.
 */
package app.loyalty.prizes

import app.util.primaryColor
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ui.categories.SwitchClickListener
import app.util.ElmerioUtils as AppUtils
import app.util.DimensionUnit
import app.util.DrawableFactory
import app.util.ViewUtils
import app.util.setCustomIconText
import com.elmerio.models.LanguageWords
import com.elmerio.models.LoyaltyProgram
import com.elmerio.views.widgets.ElmerioTextView
import lang.HashUtils
import loyalty.PrizeClickHandler
import loyalty.PrizeItemView

class PrizeListAdapter : ListAdapter<LoyaltyProgram.PrizeItem, RecyclerView.ViewHolder>(PrizeItemDiffCallback()) {

    var onPrizeActionClicked: ((LoyaltyProgram.PrizeItem) -> Unit)? = null
    var onPrizeClicked: ((LoyaltyProgram.PrizeItem) -> Unit)? = null
    /**
     * The empty defaults let binds run before the first submitPrizes call.
     */
    private var languageWords: LanguageWords = LanguageWords()
    private var preferEnglish: Boolean = false

    fun submitPrizes(
            languageWords: LanguageWords,
            newList: ArrayList<LoyaltyProgram.PrizeItem>,
            isArabic: Boolean
    ) {
        this.languageWords = languageWords
        preferEnglish = isArabic
        submitList(newList)
    }

    /** The same as submitPrizes, for a list of prize items held untyped. */
    @Suppress("UNCHECKED_CAST")
    fun setItems(languageWords: LanguageWords, newList: List<*>, isArabic: Boolean) {
        // The unchecked cast checks nothing at this point, so newList must hold only PrizeItem
        // values.
        submitPrizes(languageWords, ArrayList(newList) as ArrayList<LoyaltyProgram.PrizeItem>, isArabic)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val context = parent.context
        val view = PrizeItemView(context)
        return PrizeViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as PrizeViewHolder
        val item = getItem(position)
        val itemView = viewHolder.binding
        val langWords = languageWords
        val preferEnglish = this.preferEnglish
        val prizeBinding = itemView.binding
        prizeBinding.item = item

        val tvPrizeName: ElmerioTextView = prizeBinding.tvPrizeName
        tvPrizeName.text = item.getPrizeName(preferEnglish)
        tvPrizeName.setCustomIconText(tvPrizeName.context)

        val tvPrizeType: TextView = prizeBinding.tvPrizeType
        // The label is chosen from the prize key, and a null key shows an empty label.
        tvPrizeType.text = when (item.key) {
            LoyaltyProgram.Key.FreeProduct -> HashUtils.getWord(langWords, "free_product") as CharSequence?
            LoyaltyProgram.Key.CouponDiscount -> HashUtils.getWord(langWords, "coupon_discount") as CharSequence?
            LoyaltyProgram.Key.FreeShipping -> HashUtils.getWord(langWords, "free_shipping") as CharSequence?
            null -> ""
        }

        // The cost text is the point count, a space, and the point word; for example, costPoints
        // 150 gives 150 followed by that word.
        prizeBinding.costView.title = "${item.costPoints} ${HashUtils.getWord(langWords, "point")}"
        prizeBinding.btnAction.setOnClickListener(SwitchClickListener(17, itemView, item))

        val btnAction: View = prizeBinding.btnAction
        val tvAction: TextView = prizeBinding.tvAction
        // The background is rebuilt on every bind, with 8dp corners and a colour derived from the
        // primary colour.
        btnAction.background = DrawableFactory.createRoundedDrawable(
                cornerRadius = ViewUtils.toPixels(8f, DimensionUnit.DP),
                color = AppUtils.adjustColor(0.9f, primaryColor())
        )
        val show = langWords.common.elements["show"]
        val bonus = HashUtils.getWord(langWords, "bonus")
        tvAction.text = "$show $bonus"
        tvAction.setTextColor(primaryColor())

        // Only free-product prizes open on a click of the whole cell
        if (item.key == LoyaltyProgram.Key.FreeProduct) {
            AppUtils.setClickAction(prizeBinding.root, PrizeClickHandler(itemView, item))
        } else {
            // Holders are recycled, so a cell that earlier showed a free-product prize must have
            // its click handler and clickability cleared here.
            prizeBinding.root.setOnClickListener(null)
            prizeBinding.root.isClickable = false
        }

        // Copied on every bind, so callbacks assigned after a submission still reach cells bound
        // afterwards.
        viewHolder.binding.onPrizeActionClicked = this.onPrizeActionClicked
        viewHolder.binding.onPrizeClicked = this.onPrizeClicked
    }
}
