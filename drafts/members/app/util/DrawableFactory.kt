    // Members that join object DrawableFactory (src/main/java/app/util/DrawableFactory.kt) once
    // TextViewExtKt.kt, whose loadTypeface they call, compiles: the all-in compile puts them in
    // before the object's last brace.
    // (DrawableFactory.kt imports FontTypeface for them.)

    /**
     * The app font in the weight its callers give, under any of the names they give it (font,
     * fontTypeface or typeface; the first one set wins, normal when none is).
     */
    @JvmStatic
    fun createTypeface(
        context: Context,
        font: FontTypeface? = null,
        fontTypeface: FontTypeface? = null,
        typeface: FontTypeface? = null
    ): Typeface = context.loadTypeface(null, font ?: fontTypeface ?: typeface ?: FontTypeface.NORMAL)
