package optionsadapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.util.ViewUtils
import com.elmerio.models.StoreAbout
import com.elmerio.views.widgets.ElmerioTextView

/**
 * The rows of the store options sheet: one text each (a store entry's name: the settings hand the
 * sheet StoreAbout entries under its options key); a tap hands the option to [onOptionSelected]. [kind] is the case of the merged adapter that the sheet asks for.
 */
class SettingsOptionsAdapter(private val kind: Int) : RecyclerView.Adapter<SettingsOptionsAdapter.OptionHolder>() {

    val items = ArrayList<Any>()
    var onOptionSelected: ((Any) -> Unit)? = null

    class OptionHolder(val textView: ElmerioTextView) : RecyclerView.ViewHolder(textView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OptionHolder {
        val padding = ViewUtils.dpToPx(12f)
        val view = ElmerioTextView(parent.context, null).apply {
            layoutParams = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
            )
            setPadding(padding, padding, padding, padding)
        }
        return OptionHolder(view)
    }

    override fun onBindViewHolder(holder: OptionHolder, position: Int) {
        val option = items[position]
        holder.textView.text = (option as? StoreAbout)?.name ?: option.toString()
        holder.textView.setOnClickListener { onOptionSelected?.invoke(option) }
    }

    override fun getItemCount(): Int = items.size
}
