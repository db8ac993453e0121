package homepage

import app.home.tasks.HomePageLambda
import com.elmerio.features.store.homePage.HomePageFragment

/** A blog article tapped in a home section opens its page: the home page's blog-article callback (HomePageLambda kind 1). */
class BlogClickCallback(private val fragment: HomePageFragment) : (Any?) -> Unit {
    override fun invoke(item: Any?) = HomePageLambda(fragment, 1).invoke(item)
}
