package com.elmerio.features.ralbeZaFragment.views

import android.content.Context
import android.util.AttributeSet
import app.store.viewholders.BaseCustomView
import app.util.ApplicationComponent

/**
 * The Hilt base of CustomBackgroundBottomTabsView (a view), written out the way the Hilt plugin would
 * generate it: on construction, before the view's own init reads it, it sets appData from the
 * application's component, once.
 */
abstract class Hilt_CustomBackgroundBottomTabsView(context: Context, attrs: AttributeSet?, kind: Int) :
    BaseCustomView(context, attrs, kind) {

    init {
        inject()
    }

    final override fun inject() {
        if (!injected) {
            injected = true
            val c = generatedComponent() as ApplicationComponent
            (this as CustomBackgroundBottomTabsView).appData = ApplicationComponent.provideAppData(c)
        }
    }
}
