// Stand-in for MoEngage in-app's action types; reached under this name from app/lambdas3/SwitchLambda.kt. Members called
// there only.
package actions

/** The type of an in-app action, by name. */
class ActionType(val name: String) {
    override fun toString(): String = name
}
