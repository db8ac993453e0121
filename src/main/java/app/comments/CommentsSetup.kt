/*
 * Configures the comments list of AllCommentsFragment. It gives the fragment's adapter its words
 * and click handler, attaches the adapter to the RecyclerView with spacing, and wires
 * pull-to-refresh. setup suspends until the language store emits once, so it must run in a
 * coroutine.
 */
package app.comments

import app.databinding.FragmentAllCommentsBinding as CommentsBinding
import app.decoration.SpacingItemDecoration
import app.listeners.RefreshListener
import app.util.ViewUtils
import com.elmerio.features.store.allComments.AllCommentsFragment
import com.elmerio.models.appArchitecture.SchemaModel
import kotlinx.coroutines.flow.first

/**
 * Owns the commentsAdapter configuration and recyclerView setup.
 */
class CommentsSetup(private val fragment: AllCommentsFragment, private val binding: CommentsBinding) {

    suspend fun setup() {
        val adapter = fragment.commentsAdapter
        val languageWords = fragment.languageWords
        // first() waits for one emission. The cast then throws unless that value is
        // SchemaModel.Supported.
        val langData = fragment.languageDataStore.observeLanguage().first()
        val isRTL = (langData as SchemaModel.Supported).rtl
        val settingsManager = fragment.settingsManager

        adapter.languageWords = languageWords
        adapter.showLikes = false
        adapter.onItemClick = CommentItemClickHandler(fragment, 3)

        binding.recyclerView.adapter = adapter
        // 12 dp and 6 dp are converted to pixels for the current display. Each value is passed
        // twice, once for each side of the horizontal pair and once for each side of the vertical
        // pair.
        val horizontalSpacing = ViewUtils.dpToPx(12f)
        val verticalSpacing = ViewUtils.dpToPx(6f)
        binding.recyclerView.addItemDecoration(
            SpacingItemDecoration(
                horizontalSpacing,
                horizontalSpacing,
                verticalSpacing,
                verticalSpacing,
                0,
                16
            )
        )

        binding.recyclerView.setItemViewCacheSize(10)

        binding.swipeRefresh.setOnRefreshListener(RefreshListener(fragment, 4))
    }
}
