package loyalty

import com.elmerio.models.Tag

class TagClickHandler(val owner: TagViewHolder) : (Tag) -> Unit {

    /**
     * Forwards to the holder's current onTagClicked and does nothing while it is null.
     */
    override fun invoke(tag: Tag) {
        owner.onTagClicked?.invoke(tag)
    }
}
