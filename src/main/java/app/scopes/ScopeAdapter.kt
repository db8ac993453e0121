/*
 * Binds a list of store scopes to selectable rows, either as tappable radio buttons or, in
 * read-only mode, as name plus availability text. Rows are built from the items list, which must
 * be assigned before the adapter is first queried. A tap flips the scope's selected flag, reports
 * it to one of two listeners and redraws every row. Filtering is handed to a scope filter that is
 * given this adapter.
 */
package app.scopes

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemScopeBinding
import app.util.DimensionUnit
import app.util.DrawableFactory
import app.util.ViewUtils
import branches.BranchesListObserver
import com.elmerio.models.StoreScope

class ScopeAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>(), Filterable {

    lateinit var scopes: ArrayList<StoreScope>
    lateinit var items: ArrayList<StoreScope>

    var onClearListener: BranchesListObserver? = null
    var onSelectListener: BranchesListObserver? = null
    var readOnly = false

    override fun getItemCount(): Int = items.size

    /**
     * Null ids map to 0, and distinct ids can share a hash code, so the returned ids are not
     * guaranteed unique.
     */
    override fun getItemId(position: Int): Long = (items[position].id?.hashCode() ?: 0).toLong()

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        val h = holder as ScopeViewHolder
        with (h.binding) {
            // Reads the flag through the holder's adapter, which onCreateViewHolder sets to this
            // adapter.
            if (h.adapter.readOnly) {
                // read-only mode shows the name and availability instead of the radio button
                tvScopeName.text = item.name
                layoutReadOnly.visibility = View.VISIBLE
                rbSelectBranch.visibility = View.GONE
                tvScopeAvailability.text = "(${item.availability?.label})"
                tvScopeAvailability.setTextColor(ViewUtils.parseColor(item.availability?.color))
            } else {
                layoutReadOnly.visibility = View.GONE
                rbSelectBranch.visibility = View.VISIBLE
                rbSelectBranch.isChecked = item.selected == true
                rbSelectBranch.text = item.name
                rbSelectBranch.buttonTintList = ColorStateList.valueOf(ViewUtils.accentColor())
                rbSelectBranch.background = DrawableFactory.userInterface(
                    color = ViewUtils.parseColor("#FCFCFC"),
                    cornerRadius = ViewUtils.toPx(8f, DimensionUnit.DP)
                )
                rbSelectBranch.setOnClickListener {
                    // A null flag counts as unselected, so the first tap sets it to true.
                    item.selected = !(item.selected ?: false)
                    // Selecting notifies onSelectListener and deselecting notifies
                    // onClearListener; both receive the same scope.
                    if (item.selected == true) onSelectListener?.onScopeTransportSelect(item)
                    else onClearListener?.onScopeTransportSelect(item)
                    // Redraws all rows so every radio button reflects the updated flags.
                    h.adapter.notifyDataSetChanged()
                }
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val binding: ItemScopeBinding = ItemScopeBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ScopeViewHolder(this, binding)
    }

    override fun getFilter(): Filter {
        return ScopeFilter(this)
    }
}
