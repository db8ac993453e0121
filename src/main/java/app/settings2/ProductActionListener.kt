package app.settings2

/** An item of the user's menu on the settings screen was tapped, with the item's key. */
class ProductActionListener(private val block: (String) -> Unit) : (String) -> Unit {
    override fun invoke(key: String) = block(key)
}
