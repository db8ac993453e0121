package model

/** A text of an in-app message, with its colour (#RRGGBB; required). */
class ProductActionListener(val text: String?, val hexColor: String?) {
    override fun toString(): String = "ProductActionListener(text=$text, hexColor=$hexColor)"
}
