package app.offers.countdown

import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.util.ApplicationComponent
import com.elmerio.views.offerComponents.OfferCornerLabelView
import com.elmerio.views.offerComponents.OfferDiscountCornerLabelView
import dagger.hilt.android.internal.managers.ViewComponentManager
import dagger.hilt.internal.GeneratedComponentManager

/**
 * The Hilt base of the two offer corner labels, merged into one class: kind tells which view it is
 * (0 OfferCornerLabelView, 1 OfferDiscountCornerLabelView). The labels draw themselves, so it is a
 * plain View. Injection runs in the constructor, because the labels read their language words
 * while their own fields are set up.
 */
open class BaseOfferLabelView(context: Context, attrs: AttributeSet?, val kind: Int) :
    View(context, attrs), GeneratedComponentManager<Any> {

    @Volatile
    var componentManager: ViewComponentManager? = null

    var injected = false

    init {
        inject()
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

    /** Runs once per view: hands the view its @Inject fields. */
    fun inject() {
        if (!injected) {
            injected = true
            val component = generatedComponent() as ApplicationComponent
            when (kind) {
                0 -> (this as OfferCornerLabelView).languageWords = component.getLanguageWords()
                else -> (this as OfferDiscountCornerLabelView).languageWords = component.getLanguageWords()
            }
        }
    }
}
