// Stand-in for MoEngage in-app's container alignment; reached under this name from app/lambdas3/SwitchLambda.kt. Members called
// there only.
package app.session

/** The alignment of an in-app container, by name. */
class CartOptionViewHolder(val name: String) {
    override fun toString(): String = name
}
