package com.elmerio.views

import android.content.Context
import android.util.AttributeSet
import app.store.viewholders.BaseCustomView
import app.util.ApplicationComponent

/**
 * The Hilt base of FiltersView (a view), written out the way the Hilt plugin would generate it: on
 * construction it sets the fields that FiltersView marks @Inject from the application's component, once.
 */
abstract class Hilt_FiltersView : BaseCustomView {

    constructor(context: Context, attrs: AttributeSet?, kind: Int) : super(context, attrs, kind)

    init {
        inject()
    }

    final override fun inject() {
        // The view's own init may call it again; the fields are set only once.
        if (!injected) {
            injected = true
            val c = generatedComponent() as ApplicationComponent
            val view = this as FiltersView
            view.languageWords = c.getLanguageWords()
        }
    }
}
