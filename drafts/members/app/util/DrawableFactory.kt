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

    // Members for the order product options sheet (OrderProductOptionsSheetFragment, CART); they
    // use fully qualified names, as the members join the object without imports.

    /** The 1dp vertical line between the key and the value cells of an options table row. */
    @JvmStatic
    fun createSeparator(context: Context): android.view.View =
        android.view.View(context).apply {
            layoutParams = android.widget.TableRow.LayoutParams(
                app.util.dpToPx(1f),
                android.widget.TableRow.LayoutParams.MATCH_PARENT
            )
            setBackgroundColor(context.getColor(2131099824))
        }

    /**
     * The background of the options table row [row], which is about to be added to [table] as its
     * next row of [count]: the rows alternate [evenColorRes] and [oddColorRes], and the first and
     * last rows round their outer corners (8dp).
     */
    @JvmStatic
    fun setRowBackground(
        row: android.view.View,
        count: Int,
        context: Context,
        table: android.view.ViewGroup?,
        evenColorRes: Int,
        oddColorRes: Int
    ) {
        val position = table?.childCount ?: 0
        val radius = app.util.dpToPx(8f).toFloat()
        val top = if (position == 0) radius else 0f
        val bottom = if (position >= count - 1) radius else 0f
        row.background = GradientDrawable().apply {
            setColor(context.getColor(if (position % 2 == 0) evenColorRes else oddColorRes))
            cornerRadii = floatArrayOf(top, top, top, top, bottom, bottom, bottom, bottom)
        }
    }
