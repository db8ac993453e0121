/*
 * Wraps a Kotlin lambda as a View click listener; the second constructor ignores the clicked view.
 */
package app.util

import android.view.View

class ClickListenerAdapter(val listener: (View) -> Unit) : View.OnClickListener {
    constructor(onClick: () -> Unit) : this({ _: View -> onClick() })

    override fun onClick(v: View) {
        listener.invoke(v)
    }
}
