package model

/** The action part of an in-app message: the image it opens with (url) and its button. */
class ActionModel(val imageUrl: String?, val button: MessageResponseEvent?) {
    override fun toString(): String = "ActionModel(imageUrl=$imageUrl, button=$button)"
}
