package com.elmerio.features.ralbeZaFragment.views

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import app.analytics.AnalyticsTracker
import app.dispatch.DispatchLambda
import com.elmerio.models.AdModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlin.coroutines.CoroutineContext

/**
 * The app's advert on a page (store, product details, checkout). A click on the advert's
 * container hands the advert to [onAdClick]; [onAdClosed] is told when the customer closes it.
 * Its own work (closing an advert) runs in the view's scope, on the main thread.
 */
@AndroidEntryPoint
class AppAdsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : Hilt_AppAdsView(context, attrs), CoroutineScope {

    override val coroutineContext: CoroutineContext = Dispatchers.Main + SupervisorJob()

    @Inject
    lateinit var analyticsEvents: AnalyticsTracker

    val binding = Binding(LinearLayoutCompat(context))

    @set:JvmName("assignOnAdClick")
    var onAdClick: ((AdModel) -> Unit)? = null

    @set:JvmName("assignOnAdClosed")
    var onAdClosed: (() -> Any?)? = null

    /** The setter form some pages call. */
    fun setOnAdClick(handler: ((AdModel) -> Unit)?) {
        onAdClick = handler
    }

    fun setOnAdClosed(handler: (() -> Any?)?) {
        onAdClosed = handler
    }

    /** The advert shown, set by setData. */
    var ad: AdModel? = null
        private set

    /** The advert's close control (DispatchLambda 16: CloseAdTask, onAdClosed, the container hidden). */
    private val closeView = TextView(context).apply { text = "×" }

    init {
        addView(binding.adContainer, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        binding.adContainer.setOnClickListener { ad?.let { onAdClick?.invoke(it) } }
        // Hidden until an advert is set; the advert has no picture, so a plain shape stands for it.
        binding.adContainer.visibility = GONE
        binding.adContainer.addView(View(context).apply { setBackgroundColor(Color.LTGRAY) }, LinearLayoutCompat.LayoutParams(0, 120, 1f))
        binding.adContainer.addView(closeView)
    }

    fun setData(model: AdModel) {
        ad = model
        closeView.setOnClickListener { DispatchLambda(this, binding.adContainer, model, 16).invoke(it) }
        binding.adContainer.visibility = VISIBLE
    }

    /** The views of the advert: [adContainer] holds it and is hidden or shown with it. */
    class Binding(val adContainer: LinearLayoutCompat)
}
