package productoptions

/**
 * A list of product options as its clicks see it (app.ui.categories.SwitchClickListener): a tap on
 * an option hands its id and name to [onOptionClick].
 */
class OptionValueAdapter {
    var onOptionClick: ((Long?, String?) -> Unit)? = null
}
