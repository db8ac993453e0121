package app.action

/**
 * An action of an in-app campaign, known by its [actionType] (call, copy, navigate, share...).
 */
open class ActionValue(@JvmField val actionType: String) {
    override fun toString(): String = "Action(actionType='$actionType')"
}
