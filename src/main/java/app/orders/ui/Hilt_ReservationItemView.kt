package app.orders.ui

import android.content.Context
import android.util.AttributeSet
import app.store.viewholders.BaseCustomView
import app.util.ApplicationComponent

/**
 * The Hilt base of ReservationItemView (a view), written out the way the Hilt plugin would generate it: on
 * construction it sets the fields that ReservationItemView marks @Inject from the application's component, once.
 */
abstract class Hilt_ReservationItemView : BaseCustomView {

    constructor(context: Context) : super(context)

    constructor(context: Context, kind: Int) : super(context, kind)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, kind: Int) : super(context, attrs, kind)

    init {
        inject()
    }

    final override fun inject() {
        // The view's own init may call it again; the fields are set only once.
        if (!injected) {
            injected = true
            val c = generatedComponent() as ApplicationComponent
            val view = this as ReservationItemView
            view.languageWords = c.getLanguageWords()
        }
    }
}
