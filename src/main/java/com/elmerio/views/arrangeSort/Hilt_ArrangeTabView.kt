package com.elmerio.views.arrangeSort

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import app.util.ApplicationComponent
import dagger.hilt.android.internal.managers.ViewComponentManager
import dagger.hilt.internal.GeneratedComponentManager

/**
 * The Hilt base of ArrangeTabView (a view), written out the way the Hilt plugin would generate it: on
 * construction it sets the fields that ArrangeTabView marks @Inject from the application's component, once.
 */
abstract class Hilt_ArrangeTabView(context: Context, attrs: AttributeSet?) :
    LinearLayout(context, attrs), GeneratedComponentManager<Any> {

    @Volatile
    var componentManager: ViewComponentManager? = null

    var injected = false

    init {
        inject()
    }

    fun componentManager(): ViewComponentManager {
        // Built on first use and kept, as a Hilt view does; the view has no fragment bindings.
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

    fun inject() {
        // Runs once per view.
        if (!injected) {
            injected = true
            val c = generatedComponent() as ApplicationComponent
            val view = this as ArrangeTabView
            view.listTypeDataStore = ApplicationComponent.provideLocaleStore(c)
        }
    }
}
