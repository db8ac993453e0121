package productoptions

/**
 * A list of checkable product options as its clicks see it (app.ui.categories.SwitchClickListener):
 * a tap on an option hands its id, its name and false to [mapListener].
 */
class CheckableOptionAdapter {
    var mapListener: ((Long?, String?, Boolean) -> Unit)? = null
}
