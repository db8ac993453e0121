package app.settings2

/** The settings screen's login row was tapped: runs [block]. */
class ProfileClickListener(private val block: () -> Unit) {
    fun onClick() = block()
}
