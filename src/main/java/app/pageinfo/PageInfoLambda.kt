package app.pageinfo

import app.startup.LoginRequiredAction as GetViewPagerHeightAction
import com.elmerio.features.store.pageInfo.PageInfoFragment

class PageInfoLambda(
    private val fragment: PageInfoFragment,
    private val key: Int,
) : () -> Any
{
    override fun invoke(): Any
    {
        return when (key)
        {
            0 -> fragment.arguments?.getString("page_id") ?: ""
            1 -> {
                fragment.sendActionToActivity(GetViewPagerHeightAction)
                Unit
            }
            else -> fragment
        }
    }
}
