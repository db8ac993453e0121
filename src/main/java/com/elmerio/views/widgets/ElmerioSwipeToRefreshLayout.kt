/*
 * Swipe-to-refresh layout whose progress spinner is tinted with the app's primary color as soon as
 * the view is constructed.
 */
package com.elmerio.views.widgets

import android.content.Context
import android.util.AttributeSet
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.util.ViewUtils

class ElmerioSwipeToRefreshLayout(context: Context, attrs: AttributeSet?) : SwipeRefreshLayout(context, attrs) {

    init {
        setColorSchemeColors(ViewUtils.primaryColor())
    }
}
