package events

/**
 * Called when the cart note sheet saves its note: the item's id, the note, the most characters
 * allowed, and the attachments chosen with it.
 */
typealias EmitParsedResponseAltTypeToken = (Long, String, Int, ArrayList<*>) -> Unit
