/*
 * Renders a store's about list from the items array and picks a row layout for each entry: icon
 * rows for social and contact links, logo rows for Tax and Maroof, language and currency pickers,
 * and a MenuItemView fallback. getItemViewType chooses a numeric type, onCreateViewHolder inflates
 * the matching binding, and onBindViewHolder fills it from the item and the shared fields for the
 * current language code, currency and titles. Clicks are forwarded to onItemClick. Icon rows log
 * an analytics event first, and logo rows forward only when the item has a url.
 */
package app.home.adapter

import com.elmerio.R
import adapters.EmptyViewHolder
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.analytics.AnalyticsTracker
import app.databinding.ContactItemBinding
import app.databinding.CurrencyItemBinding
import app.databinding.IconItemBinding
import app.databinding.LanguageItemBinding
import more.IconViewHolder
import more.MenuItemView
import more.SectionViewHolder
import more.SimpleViewHolder
import more.SpacerViewHolder
import app.util.ElmerioUtils
import app.util.ViewUtils
import app.util.loadImage
import app.util.setCustomIconText
import com.elmerio.models.LanguageWords
import com.elmerio.models.StoreAbout
import java.util.Locale

/**
 * Adapter for about section using a single adapter with variant view type.
 * It supports contact, social media, and currency/language items.
 */
class StoreAboutAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Rows are read by position at bind time, and the adapter does not notify itself here, so
     * whoever changes this list must call a notify method afterwards.
     */
    val items = ArrayList<StoreAbout>()
    
    /**
     * Read only when a language row is bound, so a new value shows only after that row is rebound.
     */
    var currentIsoCode: String = ""
    /**
     * Currency code, lowercased at bind time to look up the flag drawable.
     */
    var currency: String = ""
    var currencySymbol: String = ""
    /**
     * Supplies the "language" and "currency" titles. A missing key leaves the title text null.
     */
    var languageWords: LanguageWords = LanguageWords()
    /**
     * When null, clicks do nothing except the analytics logging on icon rows.
     */
    var onItemClick: ((StoreAbout) -> Unit)? = null
    var analyticsTracker: AnalyticsTracker? = null

    override fun getItemId(position: Int): Long {
        // An Int's hashCode is its own value, so genId -10 gives id -10L. Every item with a null
        // genId shares id 0L.
        return items[position].genId?.hashCode()?.toLong() ?: 0L
    }

    /**
     * The order of checks matters. A language or currency item with an empty list falls through,
     * for example to type 1 if it has an icon. Tax and Maroof win over an icon.
     */
    override fun getItemViewType(position: Int): Int {
        val item = items[position]
        return when {
            item.isLanguage && !item.languageItems.isNullOrEmpty() -> 4
            item.isCurrency && !item.currencyItems.isNullOrEmpty() -> 5
            item.type == StoreAbout.ContactType.Tax || item.type == StoreAbout.ContactType.Maroof -> 2
            item.icon != null -> 1
            else -> 3
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            1 -> {
                val binding = IconItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                IconViewHolder(binding)
            }
            2 -> {
                val binding = ContactItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                SimpleViewHolder(binding)
            }
            4 -> {
                val binding = LanguageItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                SpacerViewHolder(binding)
            }
            5 -> {
                val binding = CurrencyItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                SectionViewHolder(binding)
            }
            else -> {
                val view = MenuItemView(parent.context)
                EmptyViewHolder(view)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        when (holder.itemViewType) {
            1 -> {
                // A holder of the wrong class is left unbound rather than throwing.
                val iconHolder = holder as? IconViewHolder ?: return

                val binding = iconHolder.binding
                binding.tvItemName.text = item.name
                // The icon font is loaded from assets again on every bind of an icon row.
                binding.tvItemIcon.typeface = Typeface.createFromAsset(binding.root.context.assets, "fonts/remixicon.ttf").let { Typeface.create(it, Typeface.NORMAL) }
                // The !! cannot fail here, because type 1 is chosen only when icon is non-null.
                binding.tvItemIcon.text = ElmerioUtils.codePointToString(item.icon!!)
                
                binding.tvEndIcon.visibility = if (item.genId == -11 || item.genId == -10) View.GONE else View.VISIBLE

                // Analytics runs only when a tracker is set. Phone and Landline share one event
                // key, and unlisted types log nothing but still reach onItemClick.
                ElmerioUtils.setOnClick(binding.root) {
                    analyticsTracker?.let { tracker ->
                        val key = when (item.type) {
                            StoreAbout.ContactType.Snapchat -> "contact_snapchat"
                            StoreAbout.ContactType.Tiktok -> "contact_tiktok"
                            StoreAbout.ContactType.Twitter -> "contact_twitter"
                            StoreAbout.ContactType.Instagram -> "contact_instagram"
                            StoreAbout.ContactType.Whatsapp -> "contact_whatsapp"
                            StoreAbout.ContactType.Facebook -> "contact_facebook"
                            StoreAbout.ContactType.Phone -> "contact_phone"
                            StoreAbout.ContactType.Landline -> "contact_phone"
                            StoreAbout.ContactType.Email -> "contact_email"
                            StoreAbout.ContactType.YouTube -> "contact_youtube"
                            else -> null
                        }
                        key?.let(tracker::logEvent)
                    }
                    onItemClick?.invoke(item)
                }
            }
            2 -> {
                val contactHolder = holder as? SimpleViewHolder ?: return

                val binding = contactHolder.binding
                binding.tvItemName.text = item.name
                when (item.type) {
                    StoreAbout.ContactType.Maroof -> {
                        binding.ivItemType.loadImage(drawable = R.drawable.maroof_logo)
                    }
                    StoreAbout.ContactType.Tax -> {
                        binding.ivItemType.loadImage(drawable = R.drawable.tax_logo)
                    }
                    else -> {}
                }
                ElmerioUtils.setOnClick(binding.root) {
                    // Rows without a url ignore taps, so only linked Tax or Maroof entries call
                    // onItemClick.
                    if (!item.url.isNullOrEmpty())
                        onItemClick?.invoke(item)
                }
            }
            3 -> {
                val view = holder.itemView
                (view as? MenuItemView)?.apply {
                    setData(item)
                    ElmerioUtils.setOnClick(this) {
                        onItemClick?.invoke(item)
                    }
                }
            }
            4 -> {
                val languageHolder = holder as? SpacerViewHolder ?: return
                
                val binding = languageHolder.binding
                // Local copy shadows the field for the lookup below. If no language item has this
                // isoCode, the selected name shows as an empty string.
                val currentIsoCode = currentIsoCode
                val currentLanguageName = item.languageItems?.find { it.isoCode == currentIsoCode }?.name ?: ""
                
                binding.tvLanguageTitle.text = languageWords.common.titles["language"]
                binding.tvSelectedLanguage.text = currentLanguageName
                
                // The arrow glyph depends on whether the device's default locale language is
                // Arabic, not on the app's selected language.
                val icon = if (Locale.getDefault().language == "ar") ElmerioUtils.codePointToString(0xea64) else ElmerioUtils.codePointToString(0xea6e)
                binding.tvChange.text = icon
                binding.tvChange.setTextColor(ViewUtils.getThemeColor(binding.tvChange, R.color.text_disabled_gray))
                
                binding.root.setOnClickListener { }
                ElmerioUtils.setOnClick(binding.root) {
                    onItemClick?.invoke(item)
                }
            }
            5 -> {
                val currencyHolder = holder as? SectionViewHolder ?: return
                
                val binding = currencyHolder.binding
                val currencyCode = currency
                val currencySymbol = currencySymbol
                
                binding.tvCurrencyTitle.text = languageWords.common.titles["currency"]
                binding.tvCurrencySymbol.apply {
                    text = currencySymbol
                    setCustomIconText(context)
                }
                
                val changeIcon = if (Locale.getDefault().language == "ar") {
                    ElmerioUtils.codePointToString(0xea64)
                } else {
                    ElmerioUtils.codePointToString(0xea6e)
                }
                binding.tvChange.text = changeIcon
                binding.tvChange.setTextColor(ViewUtils.getThemeColor(binding.tvChange, R.color.text_disabled_gray))
                
                // For example, a currency code "SAR" becomes "sar" before the drawable lookup.
                val flagName = currencyCode.lowercase()
                val resId = ElmerioUtils.getCurrencyDrawableId(binding.root.context, flagName)
                binding.ivFlag.setImageResource(resId)
                
                binding.root.setOnClickListener { }
                ElmerioUtils.setOnClick(binding.root) {
                    onItemClick?.invoke(item)
                }
            }
        }
    }

    override fun getItemCount(): Int = items.size
}
