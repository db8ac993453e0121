package app.store.viewholders

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import app.util.ApplicationComponent
import com.elmerio.views.QuantityItemView
import dagger.hilt.android.internal.managers.ViewComponentManager
import dagger.hilt.internal.GeneratedComponentManager

/**
 * The Hilt base of the app's custom views, merged into one class: kind tells which view it is
 * (11 ProductCardView, 24 OrderProductView, 20 FileItemView, 21 CodeItemView, 25
 * ReservationItemView, 8 ArrangeSortView, 6 QuantityItemView, 5 FiltersView, 15
 * CustomBackgroundBottomTabsView, 16 DeleteAccountView, 0 ProductCellView). The layouts that the
 * views merge into themselves hold ConstraintLayout children (guidelines), so it is a
 * ConstraintLayout.
 */
open class BaseCustomView : ConstraintLayout, GeneratedComponentManager<Any> {

    val kind: Int

    @Volatile
    var componentManager: ViewComponentManager? = null

    var injected = false

    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, kind: Int) : this(context, null, kind)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, kind: Int) : super(context, attrs) {
        this.kind = kind
        // The stepper has no base of its own: its words are set here, before its own init.
        if (kind == 6) inject()
    }

    fun componentManager(): ViewComponentManager {
        // Built on first use and kept, as a Hilt view does; views have no fragment bindings here.
        if (componentManager == null) {
            synchronized(this) {
                if (componentManager == null) {
                    componentManager = ViewComponentManager(this, false)
                }
            }
        }
        return componentManager!!
    }

    final override fun generatedComponent(): Any = componentManager().generatedComponent()

    /**
     * Runs once per view. Views that read their own fields from the component (FileItemView,
     * CodeItemView) set injected themselves before calling generatedComponent().
     */
    open fun inject() {
        if (!injected) {
            injected = true
            if (kind == 6) (this as QuantityItemView).languageWords = (generatedComponent() as ApplicationComponent).getLanguageWords()
        }
    }
}
