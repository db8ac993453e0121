package com.elmerio.features.store.blogArticle

import androidx.navigation.Navigation
import app.util.AppConfigHolder
import com.elmerio.R
import com.elmerio.features.mainActivity.MainActivity
import com.elmerio.features.store.teldeTo.TeldeToFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import storeserver.StoreServer
import testing.resumed
import testing.allFragments
import testing.runMainLooperUntil
import testing.scrollDownUntil
import testing.startSignedUp
import testing.shownText
import testing.tap
import testing.touch

@RunWith(RobolectricTestRunner::class)
class BlogArticleTest {
    private val server = StoreServer.start()

    @After
    fun close() = server.stop()

    /**
     * Touches the open article's tag [name] once the page has settled (its comment cell added) and the customer has
     * scrolled up to it: the tests' window is not in touch mode, so the comment cell's first focusable view takes the
     * focus and the article's scroll view scrolls down to it.
     */
    private fun MainActivity.touchTheTag(name: String) {
        fun page() = resumed<BlogArticleFragment>()!!
        runMainLooperUntil { page().sendCommentCell != null }
        val scroll = page().binding!!.scrollView
        fun onScreen(): Boolean {
            val tag = page().view!!.shownText(name)!!
            val at = IntArray(2).also { tag.getLocationInWindow(it) }
            val top = IntArray(2).also { scroll.getLocationInWindow(it) }
            return at[1] >= top[1] && at[1] + tag.height <= top[1] + scroll.height
        }
        runMainLooperUntil { onScreen() || false.also { scroll.scrollBy(0, -200) } }
        page().view!!.shownText(name)!!.touch()
    }

    @Test
    fun anArticleOfTheHomesBlogSectionOpensWithItsRelatedArticleAndItsTagsArticles() {
        server.content.onHome = true
        AppConfigHolder.baseUrl = server.baseUrl
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val navigation = Navigation.findNavController(activity, R.id.nav_host_container)
        runMainLooperUntil { navigation.currentDestination?.id == R.id.homeFragment }
        val root = activity.window.decorView
        scrollDownUntil(root) { root.shownText("كيف تحضر قهوة التقطير") != null }
        root.shownText("كيف تحضر قهوة التقطير")!!.tap()

        // The article shares a tag with the other one, which is listed as related.
        runMainLooperUntil {
            activity.resumed<BlogArticleFragment>()?.view?.let { it.shownText("كيف تحضر قهوة التقطير") != null && it.shownText("أصول القهوة") != null } == true
        }

        // Its tag "recipes", which the other article lacks, lists only this article.
        activity.touchTheTag("وصفات")
        runMainLooperUntil { activity.resumed<TeldeToFragment>()?.view?.shownText("كيف تحضر قهوة التقطير") != null }
        assertNull(activity.resumed<TeldeToFragment>()!!.view!!.shownText("أصول القهوة"))
        // A tap on the tag's article opens it.
        activity.resumed<TeldeToFragment>()!!.view!!.shownText("كيف تحضر قهوة التقطير")!!.tap()
        runMainLooperUntil { activity.resumed<BlogArticleFragment>()?.view?.shownText("كيف تحضر قهوة التقطير") != null }
    }

    @Test
    fun aTagWhoseArticlesWereWithdrawnShowsItsEmptyState() {
        server.content.onHome = true
        AppConfigHolder.baseUrl = server.baseUrl
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val root = activity.window.decorView
        scrollDownUntil(root) { root.shownText("كيف تحضر قهوة التقطير") != null }
        root.shownText("كيف تحضر قهوة التقطير")!!.tap()
        runMainLooperUntil { activity.resumed<BlogArticleFragment>()?.view?.shownText("وصفات") != null }

        // The store withdraws the open article, the only one with the tag "recipes": the tag's list is empty.
        server.content.articles = server.content.articles.filter { it.id != 3L }
        activity.touchTheTag("وصفات")
        runMainLooperUntil { activity.resumed<TeldeToFragment>()?.binding?.emptyView?.isShown == true }
        assertEquals(0, activity.resumed<TeldeToFragment>()!!.blogsAdapter.itemCount)
    }

    /** A comment written under an article reaches the server, the answer's message shows and the article's comments list it. */
    @Test
    fun aCommentWrittenUnderAnArticleShowsItsMessageAndIsListed() {
        server.content.onHome = true
        val activity = startSignedUp(server, "reader@store.test")
        val root = activity.window.decorView
        scrollDownUntil(root) { root.shownText("كيف تحضر قهوة التقطير") != null }
        root.shownText("كيف تحضر قهوة التقطير")!!.tap()
        fun cell() = activity.resumed<BlogArticleFragment>()?.sendCommentCell
        runMainLooperUntil { cell() != null }
        cell()!!.binding.commentEdit.setText("Clear steps")
        val send = cell()!!.binding.sendIcon
        // The send icon brought into the page's sight, as a user scrolls to it.
        runMainLooperUntil { send.requestRectangleOnScreen(android.graphics.Rect(0, 0, send.width, send.height), true); val r = android.graphics.Rect(); send.width > 0 && send.getGlobalVisibleRect(r) && r.height() == send.height }
        send.touch()
        runMainLooperUntil { activity.allFragments().filterIsInstance<com.elmerio.views.CustomToast>().any { it.dialog?.window?.decorView?.shownText("Your comment was added") != null } }
        runMainLooperUntil { activity.resumed<BlogArticleFragment>()?.view?.shownText("Clear steps") != null }
    }
}
