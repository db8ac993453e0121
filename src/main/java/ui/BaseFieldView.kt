package ui

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import dagger.hilt.android.internal.managers.ViewComponentManager
import dagger.hilt.internal.GeneratedComponentManager

/**
 * The Hilt base of PhoneNumberView, written out as the Hilt plugin would: a FrameLayout that
 * builds its component manager on first need. The view sets its own fields from
 * componentHolder() while initialized is still false.
 */
open class BaseFieldView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
    FrameLayout(context, attrs, defStyleAttr), GeneratedComponentManager<Any> {

    @Volatile
    var componentManager: ViewComponentManager? = null

    var initialized = false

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

    // The view's component (the application's, which holds the singleton bindings).
    fun componentHolder(): Any = generatedComponent()

    final override fun generatedComponent(): Any = componentManager().generatedComponent()
}
