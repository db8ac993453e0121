package ui

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import dagger.hilt.android.internal.managers.ViewComponentManager
import dagger.hilt.internal.GeneratedComponentManager

/**
 * The Hilt base of the search box view, written out as the generated base would be: the view reads
 * its fields from [generatedComponent] once, guarded by [injected].
 */
abstract class BaseSearchView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs),
    GeneratedComponentManager<Any> {

    @Volatile
    private var componentManager: ViewComponentManager? = null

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
