package lambdas

import android.view.View
import app.databinding.StorePageBinding

/**
 * A click lambda that captures a screen's binding. The one use (kind 13) is the blog article's
 * comments count: a tap scrolls the article down to where its comments are shown.
 */
class ViewBindingLambda(private val binding: Any?, private val kind: Int) : (View) -> Any? {
    override fun invoke(view: View): Any? {
        val page = binding as StorePageBinding
        page.scrollView.smoothScrollTo(0, page.commentsContainer.top)
        return Unit
    }
}
