package branches2

import com.elmerio.models.Branch

/** What a branch row does when it (or one of its buttons) is tapped. */
interface BranchCallback : (Branch) -> Unit {
    fun onItemClicked(branch: Branch) = invoke(branch)
}

/** What the footer row of the branch list does when it is tapped. */
fun interface FooterClickListener {
    fun onFooterAction()
}
