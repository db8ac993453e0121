/*
 * A horizontal tab strip with a rounded background that forwards each click on a child to
 * argTabItemClick with the child's view id. Clicks are dispatched through a coroutine scope tied
 * to a job. That job is cancelled and dropped when the view leaves the window, and a new one is
 * made on the next click.
 */
package com.elmerio.views.tapView

import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.config.LanguageDataStore
import tabs.TabItemView as AnalyticsEvents
import app.util.AnimatedElement
import app.util.ViewUtils
import com.elmerio.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

@AndroidEntryPoint
class TabView(
    context: Context,
    attrs: AttributeSet?
) : Hilt_TabView(context, attrs), View.OnClickListener {

    companion object {
        const val defaultIndex = 0
    }

    private var viewJob: CompletableJob? = null
    @Inject
    lateinit var listTypeDataStore: LanguageDataStore
    internal var argTabItemClick: ((Int, Boolean) -> Unit)? = null
    internal val items = arrayListOf<AnalyticsEvents>()
    internal var currentPosition: Int =
        defaultIndex

    init {
        orientation = HORIZONTAL
        val tabColor = ViewUtils.resolveColor(this, R.color.input_background_color)
        val radius = ViewUtils.dpToPx(8f)
        // The 8 dp radius is converted to pixels before the background is built.
        val background = AnimatedElement.createBackground(radius = radius, color = tabColor)
        this.background = background
    }

    // A new job replaces one that was cancelled or cleared on detach
    private val viewScope: CoroutineScope
        get() {
            val job = viewJob
            if (job == null || job.isCancelled) {
                viewJob = SupervisorJob()
            }
            // Each access builds a new CoroutineScope object, but scopes made while the same job
            // is current share it. Cancelling that job therefore stops all of their pending click
            // handlers.
            return CoroutineScope(Dispatchers.Main + viewJob!!)
        }

    override fun onClick(view: View?) {
        view?.let {
            val id = it.id
            viewScope.launch {
                // Runs on the main dispatcher. A click arriving after detach gets a fresh job, so
                // it still fires.
                argTabItemClick?.invoke(id, true)
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Cancelling stops click handlers that were launched but have not yet run.
        viewJob?.cancel()
        viewJob = null
    }

}
