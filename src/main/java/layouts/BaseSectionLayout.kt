package layouts

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import app.util.AppComponent
import com.elmerio.features.store.settings.sections.LoginView
import dagger.hilt.android.internal.managers.ViewComponentManager
import dagger.hilt.internal.GeneratedComponentManager

/**
 * The Hilt base of the section views of the settings screen, merged into one class: kind tells
 * which view it is (3 LoginView). Its fields are set from the app's component as soon as the base
 * is built, so the view's own initializers can read them.
 */
open class BaseSectionLayout(context: Context, attrs: AttributeSet?, val kind: Int) :
    LinearLayout(context, attrs), GeneratedComponentManager<Any> {

    @Volatile
    var componentManager: ViewComponentManager? = null

    var injected = false

    init {
        inject()
    }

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

    fun inject() {
        if (injected) return
        injected = true
        when (kind) {
            3 -> (this as LoginView).languageWords =
                (generatedComponent() as AppComponent).provider.languageWords()
        }
    }
}
