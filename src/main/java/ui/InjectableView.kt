package ui

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import dagger.hilt.android.internal.managers.ViewComponentManager
import dagger.hilt.internal.GeneratedComponentManager

/**
 * The Hilt base of MaintenanceView, written out as the Hilt plugin would: a FrameLayout that
 * builds its component manager on first need. The view sets its own fields from
 * generatedComponent() while injected is still false.
 */
open class InjectableView(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) :
    FrameLayout(context, attrs, defStyleAttr, defStyleRes), GeneratedComponentManager<Any> {

    @Volatile
    var componentManager: ViewComponentManager? = null

    var injected = false

    fun componentManager(): ViewComponentManager {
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
}
