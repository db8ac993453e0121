package clicks

/**
 * What app.ui.categories.SwitchClickListener (case 11) tells after it ran a click's own listener:
 * [dispatch] with the kind of the click (1).
 */
interface ClickDispatcher {
    fun dispatch(kind: Int)
}
