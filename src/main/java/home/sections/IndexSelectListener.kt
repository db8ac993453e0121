/*
 * Forwards a selected index to the child list holder's clickListener, if one is set.
 */
package home.sections

class IndexSelectListener(private val holder: ChildListViewHolder) : (Int) -> Unit {
    override fun invoke(p1: Int) {
        holder.clickListener?.invoke(p1)
    }
}
