/*
 * Routes a view click by args: 0 calls the adapter's profileListener, any other value its
 * walletListener; a null listener does nothing.
 */
package app.home.adapter

import android.view.View
import kotlin.jvm.functions.Function1

class ClickCallbackLambda(private val adapter: SectionsAdapter, private val args: Int): Function1<View, Unit> {
    override fun invoke(view: View) {
        when (args) {
            0 -> adapter.profileListener?.onClick()
            else -> adapter.walletListener?.invoke()
        }
    }
}
