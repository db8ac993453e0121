package com.elmerio.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import bindings.ViewCustomToolbarBinding
import com.elmerio.models.AdModel

/**
 * The app bar of the home, categories and search screens (layout view_custom_toolbar): the back,
 * notification and QR buttons, the delivery location title, the ad image and the search box. The
 * screens set the buttons' actions and the search callbacks through the setters below.
 */
class CustomToolbarView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs) {

    val binding: ViewCustomToolbarBinding =
        ViewCustomToolbarBinding.inflate(LayoutInflater.from(context), this, true)

    /** The same binding; the home screen reaches the categories tabs through this name. */
    val viewBinding: ViewCustomToolbarBinding get() = binding

    var onBtnBackClick: (() -> Unit)? = null

    init {
        binding.firstIcon.setOnClickListener { onBtnBackClick?.invoke() }
    }

    /** A tap on the search box opens the search screen instead of typing in place. */
    fun setSearchClick(onSearchClicked: () -> Unit) {
        binding.searchView.setOnSearchActions(
            onQrCodeClicked = { binding.searchView.onQrCodeClickListener?.invoke() },
            onSearchClicked = onSearchClicked
        )
    }

    fun setOnQrCodeClicked(onQrCodeClicked: () -> Unit) {
        binding.searchView.onQrCodeClickListener = onQrCodeClicked
    }

    fun setOnBtnNotificationClick(onNotificationClicked: () -> Unit) {
        binding.secondIcon.setOnClickListener { onNotificationClicked() }
    }

    /** The ad the toolbar's ad image shows; a tap hands it to the ad click handler. */
    var ad: AdModel? = null

    fun setOnAdClick(onAdClicked: (AdModel) -> Unit) {
        binding.iconImageView.setOnClickListener { ad?.let(onAdClicked) }
    }

    fun setLocationTitle(title: String?) {
        binding.iconTextView.setTitle(title)
    }

    /** The delivery location area; the home page reaches its text through locationText.title. */
    val locationLayout: CustomToolbarView
        get() = this

    val locationText: LocationText
        get() = LocationText(binding.iconTextView.titleView)

    /** The delivery location's text view. */
    class LocationText(val title: android.widget.TextView)

    /** Hides the delivery location (one scope or none). */
    var tvLocationIsGone: Boolean
        get() = binding.iconTextView.visibility == GONE
        set(value) {
            binding.iconTextView.visibility = if (value) GONE else VISIBLE
        }

    /** A tap on the delivery location opens the branches. */
    fun setOnDisplayBranchesClick(onClick: () -> Unit) {
        binding.iconTextView.setOnClickListener { onClick() }
    }

    fun setSearchText(text: String) {
        binding.searchView.setSearchText(text)
    }

    fun showLoading(show: Boolean) {
        binding.loadingIndicator.visibility = if (show) VISIBLE else GONE
    }

    /**
     * Typing reports each text (an empty one as cleared); a submit reports the text entered and
     * then asks for the full results.
     */
    fun setSearchListeners(
        onQrCodeClicked: () -> Unit,
        onTextChanged: (String) -> Unit,
        onTextCleared: () -> Unit,
        onEnterClicked: (String) -> Unit,
        displayFullSearchResult: () -> Unit,
    ) {
        val searchView = binding.searchView
        searchView.onQrCodeClickListener = onQrCodeClicked
        searchView.onSearchTextChanged = { text ->
            if (text.isEmpty()) onTextCleared() else onTextChanged(text)
        }
        searchView.onSearchSubmittedListener = { submitted ->
            if (submitted) {
                onEnterClicked(searchView.binding.searchEditText.text.toString())
                displayFullSearchResult()
            }
        }
    }
}
