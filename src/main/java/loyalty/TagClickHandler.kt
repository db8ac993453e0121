/*
 * Forwards any tag it receives to owner's onTagClicked, skipping when unset.
 */
package loyalty


class TagClickHandler(val owner: TagViewHolder) : (Any) -> Unit {

    override fun invoke(tag: Any) {
        owner.onTagClicked?.invoke(tag)
    }
}
