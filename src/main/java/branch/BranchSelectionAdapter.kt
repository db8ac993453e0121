/*
 * Lists branches followed by exactly one footer row, so the count is always branches.size + 1 and
 * an empty list still shows the footer. Position branches.size gets view type 2, the footer built
 * by StrokedViewHolder; all earlier positions get type 1, the BranchViewHolder rows. Branch rows
 * send taps to clickListener and their options action to actionListener. The footer sends taps to
 * footerClickListener, and its icon and label depend on isLoggedIn, so the host must notify after
 * changing it.
 */
package branch

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import branch2.BranchViewHolder
import branch2.StrokedViewHolder
import branches2.BranchCallback
import branches2.FooterClickListener
import com.elmerio.models.Branch
import com.elmerio.models.LanguageWords
import app.databinding.BranchItemBinding
import app.databinding.CellLoginOrAddAddressBinding as StrokedItemBinding
import app.util.ElmerioUtils

class BranchSelectionAdapter() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var isLoggedIn: Boolean = false
    val branches = arrayListOf<Branch>()
    var selectedBranchId: Long? = 0L
    var languageWords = LanguageWords()
    var clickListener: BranchCallback? = null
    var actionListener: BranchCallback? = null
    var footerClickListener: FooterClickListener? = null


    override fun getItemCount() = branches.size + 1 // +1 for the footer

    override fun getItemViewType(position: Int): Int {
        // For example, with 3 branches, positions 0 to 2 are branch rows and position 3 is the
        // footer.
        return if (position == branches.size) 2 else 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any type other than 1 builds the footer holder.
        return if (viewType == 1) {
            val binding =
                BranchItemBinding.inflate(LayoutInflater.from(parent.context))
            BranchViewHolder(binding)
        } else {
            val binding =
                StrokedItemBinding.inflate(LayoutInflater.from(parent.context))
            StrokedViewHolder(binding)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder.itemViewType) {
            1 -> {
                // The as? cast leaves a mismatched holder unbound instead of throwing.
                val viewHolder = holder as? BranchViewHolder
                viewHolder?.let { vh ->
                    vh.onOptionsClick = actionListener
                    val item = branches[position]

                    // Passes false, while BranchListAdapter passes true for the same flag.
                    vh.bind(item, false,languageWords)
                    ElmerioUtils.setClickHandler(vh.binding.root) {
                        // Reads the branch at the bound position when tapped. A null clickListener
                        // makes the tap do nothing.
                        clickListener?.onItemClicked(branches[position])
                    }

                }

            }

            2 -> {
                val viewHolder = holder as? StrokedViewHolder
                viewHolder?.let { vh ->

                    // Footer: login prompt for guests, add-address action otherwise
                    vh.binding.apply {
                        if (!isLoggedIn) {
                            icon.text = "\uef19"
                            title.text = languageWords.blocks.header["login"]
                        } else {
                            icon.text = "\ue90b"
                            title.text = languageWords.pages.checkout["add_new_address"]
                        }
                    }
                    ElmerioUtils.setClickHandler(vh.binding.root) {
                        // A null footerClickListener makes the footer tap do nothing.
                        footerClickListener?.onFooterAction()
                    }
                }

            }
        }
    }
}
