/*
 * Lists branches in rows built by BranchViewHolder, which binds each one with the true flag and
 * the current languageWords. Tapping a row sends its branch to clickListener. The holder's details
 * action goes to actionListener through onDetailsClick.
 */
package branch

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import branch2.BranchViewHolder
import branches2.BranchCallback
import com.elmerio.models.Branch
import com.elmerio.models.LanguageWords
import app.databinding.BranchItemBinding

class BranchListAdapter : RecyclerView.Adapter<BranchViewHolder>() {

    var clickListener: BranchCallback? = null
    var actionListener: BranchCallback? = null
    val branches = arrayListOf<Branch>()
    var selectedBranchId: Long? = 0L
    var languageWords = LanguageWords()


    override fun getItemCount() = branches.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BranchViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding: BranchItemBinding = BranchItemBinding.inflate(inflater)
        return BranchViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BranchViewHolder, position: Int) {
        holder.onDetailsClick = actionListener
        val item = branches[position]

        // Passes true here, while BranchSelectionAdapter passes false. What the flag changes is
        // decided inside bind.
        holder.bind(item, true,languageWords)
        holder.binding.root.setOnClickListener {
            // Looks the branch up again at tap time using the bound position. With no
            // clickListener the tap is ignored.
            clickListener?.onItemClicked(branches[position])
        }
    }

}
