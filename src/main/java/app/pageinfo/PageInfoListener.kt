package app.pageinfo

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentResultListener
import com.elmerio.features.store.pageInfo.PageInfoFragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener as RefreshListener

class PageInfoListener(
    private val fragment: PageInfoFragment,
) : FragmentResultListener, RefreshListener
{
    override fun onFragmentResult(
        key: String,
        bundle: Bundle,
    )
    {
        fragment.binding?.sendCommentCell?.apply {
            setData(false)
            visibility = if (fragment.settingsManager.isPageFeedbackEnabled()) View.VISIBLE else View.GONE
        }
    }

    override fun onRefresh()
    {
        fragment.viewModel.loadPage(fragment.pageId)
        fragment.viewModel.loadComments(fragment.pageId)
    }

}
