package com.elmerio.features.store.blogArticle

import app.action.LoadingStateEvent
import app.action.ShowShareIcon
import app.action.TitleAction
import app.action.UiAction
import adapters.TagBlogAdapter
import app.analytics.AnalyticsTracker
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.blogarticle.handlers.articleLikeDecrementCoroutine
import app.blogarticle.handlers.BlogArticleClickHandler
import app.blogarticle.handlers.BlogArticleFragmentCallbacks
import app.blogarticle.handlers.BlogArticleLambda
import blogarticle.DecrementLikeAction
import app.blogarticle.handlers.GetArticleByIdSuccess
import app.blogarticle.handlers.GetBlogsCommentsSuccess
import blogarticle.LikeArticleAction
import app.blogarticle.handlers.likeArticleUpdater
import app.blogarticle.handlers.likesIconUpdater
import blogarticle.LoadReviewSummaryCoroutine
import blogarticle.MessageResponseEvent
import app.blogarticle.handlers.OnShareArticle
import blogarticle.ShowNetworkStateAction
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.elmerio.bases.BaseAppFragment
import com.elmerio.models.ArticleModel
import com.elmerio.models.LanguageWords
import com.elmerio.models.appArchitecture.enums.FontTypeface
import com.elmerio.views.SendCommentCell
import app.config.PreferencesRepository
import app.config.SchemaRepository2
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.SectionProductCommentsBinding as BlogArticleBinding
import app.databinding.StorePageBinding
import app.decoration.SpacingItemDecoration
import javax.inject.Inject
import kotlinx.coroutines.launch
import lambdas.ViewBindingLambda
import app.ui.adapters.MultiTypeAdapter
import app.shared.MultiTypeHolder
import app.util.ImageLoaders
import app.util.LayoutSize
import app.util.ElmerioUtils
import app.util.StoreSettingsReader
import app.util.TextViewExtKt
import app.util.ViewUtils
import app.binding.ValueHolder
import app.ui.checkout.RatingCommentsViewHolder

@AndroidEntryPoint
class BlogArticleFragment :
    BaseAppFragment<StorePageBinding, BlogArticleViewModel>() {

    @Inject
    lateinit var settingsManager: StoreSettingsReader

    @Inject
    lateinit var languageWords: LanguageWords

    @Inject
    lateinit var analyticsEvents: AnalyticsTracker

    @Inject
    lateinit var sessionHelper: ValueHolder

    @Inject
    lateinit var preferences: MultiTypeHolder

    @Inject
    lateinit var tokenStorage: PreferencesRepository

    @Inject
    lateinit var networkMonitor: SchemaRepository2

    /** The liked articles' store and the login store, under the names the article's handlers read. */
    val likedBlogsDataStore: ValueHolder get() = sessionHelper
    val userDataStore: PreferencesRepository get() = tokenStorage

    override val viewModel by viewModels<BlogArticleViewModel>()

    lateinit var article: ArticleModel
    var articleUrl: String? = null
    var commentsBinding: BlogArticleBinding? = null

    var sendCommentCell: SendCommentCell? = null

    private val tagAdapter: MultiTypeAdapter = MultiTypeAdapter(0)

    /**
     * Stable ids let RecyclerView keep item views across notifyDataSetChanged(). This relies on
     * the adapter returning a stable getItemId.
     */
    private val relatedAdapter: TagBlogAdapter = TagBlogAdapter(2).apply {
        this.setHasStableIds(true)
    }

    private val extraArgument by lazy(BlogArticleLambda(this, 0))

    /**
     * Read lazily from the navigation arguments on first use. requireArguments() throws if the
     * fragment has no arguments bundle.
     */
    val articleId: Long by lazy {

        BlogArticleFragmentArgs.fromBundle(this.requireArguments()).articleId

    }

    override fun createViewModel(): BlogArticleViewModel {
        return viewModel
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): StorePageBinding {
        val binding = StorePageBinding.inflate(inflater, container, false)
        binding.languageWords = languageWords
        return binding
    }

    override fun initViews() {

        binding?.apply {


                // Click handlers are attached only when likes are allowed. Otherwise both icons
                // are hidden once the article arrives.
                if (settingsManager.isLikesAllowed()) {
                    iconTextFour.setIconColor(ViewUtils.getColorIcon())
                    ElmerioUtils.onClickArg(iconTextFour, BlogArticleClickHandler(this@BlogArticleFragment, 3))
                    iconTextThree.setIconColor(ViewUtils.getColorIcon())
                    ElmerioUtils.onClickArg(iconTextThree, ViewBindingLambda(this, 13))
                }


            // 8 dp and 4 dp are converted to pixels for the related list's spacing decoration.
            val innerPadding = ViewUtils.toPx(8.0f)

            val offset = ViewUtils.toPx(4.0f)


            firstRecycler.addItemDecoration(
                SpacingItemDecoration(
                    offset, offset,
                    innerPadding, innerPadding,
                )
            )

            secondRecycler.addItemDecoration(
                SpacingItemDecoration(
                    spacing = ViewUtils.toPx(4.0f)
                )
            )

            refreshLayout.setOnRefreshListener(BlogArticleFragmentCallbacks(fragment = this@BlogArticleFragment))

            networkStateView.setRetryButtonAction(
                BlogArticleLambda(
                    this@BlogArticleFragment, 4
                )
            )

            networkStateView.setRetryText(languageWords.common.elements["retry"])

        }


        // Runs on every initViews call. The repository is always asked with isRefresh = true.
        viewModel.loadArticle(articleId = articleId)

    }

    override fun handleAction(action: UiAction) {
        super.handleAction(action)

        when (action){

            is LoadingStateEvent -> {
                // The swipe-refresh spinner follows the loading state for both pull-to-refresh and
                // the initial load.
                binding?.refreshLayout?.isRefreshing = action.isLoading

            }

            is GetArticleByIdSuccess ->{

                binding?.contentLayout?.visibility = VISIBLE
                binding?.networkStateView?.visibility = GONE

                sendAction(ShowShareIcon(show = true), false)

                // article and articleUrl are set only here. Until the first success articleUrl
                // stays null, so OnShareArticle logs the screen view but opens no share sheet.
                action.article.let {


                    // An article without a name produces an empty toolbar title rather than null.
                    sendAction(TitleAction(it.name ?: ""), false)

                    article = it
                    articleUrl = it.url

                    binding?.let {

                        it.titleView.text = article.name

                       val tvAuthorName =  it.tvAuthorName
                           tvAuthorName.setTitle(article.author)



                        val tvArticleDate = it.tvArticleDate
                        tvArticleDate.setTitle(article.createdAt)

                        val ivArticleImage = it.ivArticleImage
                        ImageLoaders.loadImage(
                            view = ivArticleImage,
                            imageUrl = article.image
                        )

                        tvAuthorName.visibility = VISIBLE
                        tvArticleDate.visibility = VISIBLE
                        ivArticleImage.visibility = VISIBLE



                        article.description?.let { description ->
                            ViewUtils.loadHtml(
                                it.webViewDescription,
                                description,
                                ElmerioUtils.isRtl()
                            )
                        }

                    }

                    // The related section is bound only for a non-empty list. An empty list leaves
                    // firstRecycler and relatedAdapter as they were.
                    if(article.related.isNotEmpty()) {
                        val related = article.related

                        binding?.apply {

                            TextViewExtKt.setTypeface(tvSectionTitle, FontTypeface.BOLD)

                            tvSectionTitle.text =
                                languageWords.pages.blogArticles["related"]

                            firstRecycler.apply {
                                adapter = relatedAdapter
                                layoutManager =
                                    LinearLayoutManager(
                                        context,
                                        LinearLayoutManager.HORIZONTAL,
                                        false
                                    )
                                setHasFixedSize(true)
                                setItemViewCacheSize(10)
                            }
                            relatedAdapter.onItemClick =
                                BlogArticleClickHandler(this@BlogArticleFragment, 1)
                            // Clearing before addAll replaces the list instead of appending to it
                            // on a repeated success. notifyDataSetChanged() is used because the
                            // whole list changes.
                            relatedAdapter.items.clear()
                            relatedAdapter.items.addAll(related)
                            relatedAdapter.notifyDataSetChanged()
                        }
                    }



                    // Tags follow the same rule: with no tags, secondRecycler keeps its adapter
                    // and visibility.
                    if(article.tags.isNotEmpty()) {
                        val tags = article.tags

                        binding?.secondRecycler?.apply {
                            adapter = tagAdapter
                            // FlexWrap.WRAP lets tag chips flow onto new rows instead of one long
                            // row.
                            layoutManager = FlexboxLayoutManager(context, FlexDirection.ROW).apply {
                                this.flexWrap = FlexWrap.WRAP
                            }
                            visibility = VISIBLE
                        }

                       tagAdapter.onItemClick = BlogArticleClickHandler(this@BlogArticleFragment, 2)
                       tagAdapter.items.clear()
                       tagAdapter.items.addAll(tags)
                       tagAdapter.notifyDataSetChanged()

                    }

                    // The likes icon is updated in a coroutine on lifecycleScope, so the update is
                    // cancelled with the fragment's lifecycle.
                    if (settingsManager.isLikesAllowed()) {
                        binding?.iconTextFour?.let { likesView ->
                            lifecycleScope.launch(
                                block = { likesView.likesIconUpdater(this@BlogArticleFragment) }
                            )
                        }

                        binding?.iconTextThree?.apply {
                            this.visibility = VISIBLE

                            // A null count leaves the title unchanged. Zero shows an empty title,
                            // and a positive count such as 5 shows "5".
                            article.commentsCount?.let { commentsCount ->
                                if (commentsCount > 0){
                                    this.setTitle( article.commentsCount?.toString() ?: "" )
                                } else this.setTitle("")

                            }

                        }
                    } else {
                        binding?.iconTextFour?.visibility = GONE
                        binding?.iconTextThree?.visibility = GONE
                    }
                }

            }

            is OnShareArticle -> {

                analyticsEvents.screenView("share_article")
                articleUrl?.let { url ->
                    context?.let { context ->
                        ElmerioUtils.openShare(
                            context, url,
                            languageWords.pages.products["share"]
                        )
                    }
                }


            }

            is ShowNetworkStateAction -> {

                // On a network failure the content is hidden and the retry view is shown. A later
                // GetArticleByIdSuccess reverses both.
                binding?.contentLayout?.visibility = GONE
                binding?.networkStateView?.visibility = VISIBLE
            }

            is LikeArticleAction -> {

                lifecycleScope.launch { likeArticleUpdater() }

            }

            is DecrementLikeAction -> {
                lifecycleScope.launch { articleLikeDecrementCoroutine() }
            }

            is GetBlogsCommentsSuccess -> {

                binding?.let {

                    val commentsContainer = it.commentsContainer
                    // The comments layout is inflated and added to the container only on the first
                    // GetBlogsCommentsSuccess. Later results, such as the forced refetch after a
                    // MessageResponseEvent, reuse commentsBinding and only repopulate it, so the
                    // container never gets a second copy.
                    if(commentsBinding == null) {
                        val commentLayoutBinding = BlogArticleBinding.inflate(
                            layoutInflater,
                            null,
                            false
                        ).apply {
                            viewTopSeparator.visibility = GONE
                        }

                        commentLayoutBinding.commentLayout.layoutParams =
                            ViewUtils.configureLayoutDimensions(
                                width = LayoutSize.FILL,
                                height = LayoutSize.WRAP
                            )

                        commentsBinding = commentLayoutBinding

                        commentsContainer.addView(
                            commentLayoutBinding.root
                        )
                    }

                    commentsBinding?.let { commentsLayout ->
                        lifecycleScope.launch(
                            block = LoadReviewSummaryCoroutine(
                                RatingCommentsViewHolder(commentsLayout),
                                action.comments,
                                this@BlogArticleFragment
                            )
                        )

                    }

                    // The send-comment cell is added at most once, and only when isLikesAllowed()
                    // is true. It starts with setData(isEnable = false).
                    if (settingsManager.isLikesAllowed() && sendCommentCell == null) {
                            val commintsLayout = SendCommentCell(requireContext(), null)

                            commentsContainer.addView(commintsLayout)

                            sendCommentCell = commintsLayout

                            commintsLayout.setData(isEnable = false)

                            commintsLayout.setArgOnSendFeedbackClicked(
                                BlogArticleClickHandler(
                                    this@BlogArticleFragment, 0
                                )
                            )
                            commintsLayout.setArgOnSignClick(
                                BlogArticleLambda(
                                    this@BlogArticleFragment, 2
                                )
                            )

                        }

                    // The container becomes visible only once comments have arrived.
                    commentsContainer.visibility = VISIBLE


                }


            }

            is MessageResponseEvent ->{
                 // Refetches with force = true rather than the default false, so the list reflects
                 // the message just handled.
                 viewModel.fetchComments(articleId = articleId, force = true)

            }

        }

    }

    override fun onDestroyView() {
        // Reverses the ShowShareIcon(show = true) sent when the article loads. It is sent before
        // super.onDestroyView().
        sendAction(ShowShareIcon(show = false), false)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Registers on the grandparent fragment manager with this fragment as the LifecycleOwner,
        // so the listener is removed when this fragment is destroyed. If there is no parent
        // fragment, nothing is registered.
        parentFragment?.parentFragmentManager?.apply {

            setFragmentResultListener(
                "child_cation",
                this@BlogArticleFragment,
                BlogArticleFragmentCallbacks(fragment = this@BlogArticleFragment)
            )


        }
    }


}
