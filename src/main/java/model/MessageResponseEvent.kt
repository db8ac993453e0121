package model

/** A button of an in-app message: its text and its background colour. */
class MessageResponseEvent(val text: ProductActionListener, val backgroundHexColor: String?) {
    override fun toString(): String = "MessageResponseEvent(text=$text, backgroundHexColor=$backgroundHexColor)"
}
