package app.functions

import geometry.SizeF
import pointer.TouchChange

/**
 * A merged lambda of the product rows: the holder it is bound to and the case it selects
 * (ProductOptionViewHolder takes case 4, ProductViewHolder case 5). Each holder keeps one as its
 * clickListener; nothing in the tree invokes it, so no case body is known and none is written.
 */
class MultiCaseLambda(
    val owner: Any?,
    val caseIndex: Int,
)

/**
 * Told of each drag step: the pointer change and how far it moved.
 */
typealias DragCallback = (TouchChange, SizeF) -> Unit
