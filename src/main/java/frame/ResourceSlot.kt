package frame

import com.elmerio.features.store.allComments.subControllers.AllCommentsSheetFragment

/**
 * The send-comment cell's callback in the comments sheet: the cell has sent the text, so the
 * sheet loads its comments again to show the new one (as the page screen's cell does). Kind 10 is
 * the one the sheet builds; the cell is not read.
 */
class ResourceSlot(
    private val kind: Int,
    private val cell: Any?,
    private val fragment: AllCommentsSheetFragment,
) : (String) -> Any? {
    override fun invoke(text: String): Any? {
        fragment.loadSelected()
        return Unit
    }
}
