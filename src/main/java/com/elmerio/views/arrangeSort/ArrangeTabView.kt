package com.elmerio.views.arrangeSort

import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import app.config.LanguageDataStore
import app.util.LayoutSize
import app.util.createLayoutParams
import app.util.createRoundedBackground
import app.util.dpToPx
import app.util.primaryColor
import app.util.resolveColor
import com.elmerio.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import tabs.ArrangeTabItemView

@AndroidEntryPoint
class ArrangeTabView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    Hilt_ArrangeTabView(context, attrs), View.OnClickListener {

    /**
     * Index into items; starting at 0 tints the first tab as selected once icons are set.
     */
    internal var currentPosition = 0
    internal var argTabItemClick: ((Int) -> Unit)? = null
    internal val items: ArrayList<ArrangeTabItemView> = arrayListOf()

    @Inject
    lateinit var listTypeDataStore: LanguageDataStore

    init {
        orientation = HORIZONTAL
    }
    // Define a job variable to store the active coroutine Job
    private var job: Job? = null

    // Get the ViewScope on demand, which will create a new Job if needed
    private val viewScope: CoroutineScope
        get() {
            // If the job doesn't exist or has been cancelled, create a new Job
            if (job == null || job?.isCompleted == true) {
                // A new Job is also created after detach clears the job, so tabs work again once
                // the view is reattached.
                job = Job()
            }
            // Return a new CoroutineScope that uses the current Job with the main dispatcher
            return CoroutineScope(Dispatchers.Main + job!!)
        }

    fun selectTab(position: Int) {
        // Runs after a Main dispatch, not inline. If the view detaches first, the job is cancelled
        // and the selection is dropped. The callback fires even when this position is already
        // selected.
        viewScope.launch{
            currentPosition = position
            argTabItemClick?.invoke(currentPosition)
            updateTabs()
        }
    }

    /**
     * Marks the tab at this position as selected without calling the tab-click callback, for a
     * selection restored from storage.
     */
    fun selectPosition(position: Int) {
        viewScope.launch {
            currentPosition = position
            updateTabs()
        }
    }

    fun setImageIds(imageIds: ArrayList<Int>) {
        // The view id is the list index, which onClick passes back as the position.
        imageIds.forEachIndexed { index, resId ->
            addImageTab(resId).id = index
        }
        viewScope.launch{
            updateTabs()
        }
    }

    private fun addImageTab(iconRes: Int): ArrangeTabItemView {
        val imageView = ArrangeTabItemView(context, null)
        imageView.layoutParams = createLayoutParams(LayoutSize.WRAP, LayoutSize.WRAP)
        imageView.setPadding(8f.dpToPx(), 8f.dpToPx(), 8f.dpToPx(), 8f.dpToPx())
        imageView.setColorFilter(ContextCompat.getColor(context, R.color.gray_dark), PorterDuff.Mode.SRC_IN)
        imageView.background = createRoundedBackground(radius = 8f.dpToPx(), color = imageView.resolveColor(R.color.gray))
        imageView.setImageResource(iconRes)
        imageView.setOnClickListener(this)
        addView(imageView)
        items.add(imageView)
        return imageView
    }

    // Update tab icon tint
    private suspend fun updateTabs() {
        // A position outside items leaves every tab gray.
        items.forEachIndexed { index, tab ->
            val tint = if (index == currentPosition) primaryColor() else ContextCompat.getColor(context, R.color.gray_dark)
            tab.setColorFilter(tint, PorterDuff.Mode.SRC_IN)
        }
    }

    override fun onClick(v: View?) {
        if (v != null) {
            selectTab(v.id)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Cancel the current job when the view is detached from the window
        job?.cancel()
        // Cleared so the next viewScope access builds a fresh Job.
        job = null // Reset the job to null
    }

}
