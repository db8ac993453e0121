    // Members that join object ViewUtils (src/main/java/app/util/ViewUtils.kt) once AppConfigHolder,
    // which they read, compiles: the all-in compile puts them in before the object's last brace.

    /** The store's main colour, as views tint with it. */
    @JvmStatic
    fun primaryColor(): Int = AppConfigHolder.appColor

    /** The store's main colour, as the option adapters ask for it. */
    @JvmStatic
    fun getPrimaryColor(): Int = AppConfigHolder.appColor

    /** The store's accent colour. */
    @JvmStatic
    fun accentColor(): Int = AppConfigHolder.accentColor
