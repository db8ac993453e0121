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

    /** The store's theme colour (its app colour), as lists and buttons tint with it. */
    @JvmStatic
    fun themeColor(): Int = AppConfigHolder.appColor

    /**
     * The colour of the store's icons: the accent colour where it is derived from a light app
     * colour (which would not show on white), else the app colour itself.
     */
    @JvmStatic
    fun getColorIcon(): Int =
        if (AppConfigHolder.useDerivedColors) AppConfigHolder.accentColor else AppConfigHolder.appColor

    /** The store's default colour for filled marks (its app colour), as the rating stepper fills its done steps. */
    @JvmStatic
    fun getDefaultColor(): Int = AppConfigHolder.appColor

    /**
     * The colour behind the white icon of the loyalty header: the store's icon colour, so that
     * the white glyph shows on it.
     */
    @JvmStatic
    fun surfaceColor(): Int = getColorIcon()

    /** The colour of the active slider indicator: the store's app colour. */
    @JvmStatic
    fun getActiveColor(): Int = AppConfigHolder.appColor
