package com.elmerio.features.ralbeZaFragment.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.analytics.AnalyticsTracker
import bindings.ViewAppAdsBinding
import com.elmerio.models.AdModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope

/**
 * Stand-in for the in-app ads view (an ad service is never rebuilt): it keeps the ad it is given and
 * the callbacks its hosts set, shows nothing and reports nothing. Its container stays hidden. It is the
 * scope that closing an ad runs in (DispatchLambda 16).
 */
class AppAdsView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs), CoroutineScope by MainScope() {

    @Inject
    lateinit var analyticsEvents: AnalyticsTracker

    var onAdClick: ((AdModel) -> Unit)? = null
    var onAdClosed: (() -> Any?)? = null

    private var ad: AdModel? = null

    val binding: ViewAppAdsBinding = ViewAppAdsBinding.inflate(LayoutInflater.from(context), this, true)

    fun setData(ad: AdModel) {
        this.ad = ad
    }

    // The JVM names keep these apart from the properties' own setters.
    @JvmName("setOnAdClickListener")
    fun setOnAdClick(listener: (AdModel) -> Unit) {
        onAdClick = listener
    }

    @JvmName("setOnAdClosedListener")
    fun setOnAdClosed(listener: () -> Any?) {
        onAdClosed = listener
    }
}
