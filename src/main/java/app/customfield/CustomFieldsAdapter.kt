/*
 * Lists custom fields as rows, each with a name, an icon and a "more" link. updateItems swaps in a
 * new list, compact flag and word table, then rebinds every row. Each bind applies compact to the
 * row's icon and name padding, and wires the "more" link to listener.
 */
package app.customfield

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.customfield.holder.BindingViewHolder
import app.databinding.CustomFieldBinding
import app.util.ViewUtils.dpToPx
import app.util.ViewUtils.setPaddings
import com.elmerio.models.CustomField
import com.elmerio.models.LanguageWords

class CustomFieldsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var listener: ((String?) -> Unit)? = null
    var compact = false
    val items: ArrayList<CustomField> = arrayListOf()
    var languageWords: LanguageWords = LanguageWords()
    /**
     * These hold the layout's default name paddings, captured at inflation. Non-compact binds
     * restore them on a holder last bound as compact.
     */
    private var nameStartPadding = 0
    private var nameEndPadding = 0

    fun updateItems(languageWords: LanguageWords, items: ArrayList<CustomField>, compact: Boolean) {
        this.compact = compact
        this.languageWords = languageWords
        // Items are copied into this adapter's own list, so later changes to the caller's list
        // don't show until the next update.
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = CustomFieldBinding.inflate(inflater, parent, false)
        nameStartPadding = binding.tvName.paddingStart
        nameEndPadding = binding.tvName.paddingEnd
        return BindingViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val binding = (holder as BindingViewHolder).binding
        val item = items[position]
        binding.tvName.text = item.name
        binding.tvMore.text = languageWords.common.titles["more"]
        binding.ivCustomFields.visibility = if (compact) View.GONE else View.VISIBLE
        if (compact) {
            // compact rows lose the icon, so the name gets horizontal padding instead
            val horizontalPadding = 12f.dpToPx()
            setPaddings(binding.tvName, start = horizontalPadding, end = horizontalPadding)
        } else {
            binding.tvName.setPaddingRelative(nameStartPadding, binding.tvName.paddingTop, nameEndPadding, binding.tvName.paddingBottom)
        }
        // Clicking "more" passes this row's field id to listener (the product page opens the field
        // of that id). If listener is null, nothing happens.
        binding.tvMore.setOnClickListener { listener?.invoke(item.id) }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemId(position: Int): Long {
        // An Int's hashCode is its own value, so the id equals the position; for example, row 3
        // gets id 3.
        return position.hashCode().toLong()
    }
}
