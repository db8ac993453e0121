/*
 * Shows an icon, title, message and retry button for a network problem. XML attributes give the
 * starting values once in init, and the setters replace them later. Each icon, from either path,
 * is tinted with the primary color.
 */
package com.elmerio.views

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.elmerio.R
import bindings.ViewNetworkStateBinding
import graphics.VectorDrawableLoader
import app.util.ViewUtils

class NetworkStateView(
    context: Context, attrs: AttributeSet?
) : LinearLayout(context, attrs) {

    val binding = ViewNetworkStateBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // With no attributes, as when the view is built in code, nothing here runs and the
        // layout's own defaults stay.
        attrs?.let {
            val styledValue =
                context.theme.obtainStyledAttributes(attrs, R.styleable.NetworkStateView, 0, 0)
            // Falls back to ic_network when stateSrc is not set.
            val icon = VectorDrawableLoader.load(
                context.resources,
                styledValue.getResourceId(
                    R.styleable.NetworkStateView_stateSrc,
                    R.drawable.ic_network
                ),
                context.theme
            )
            // SRC_IN keeps the icon's shape but paints all of it in the primary color.
            icon.setColorFilter(ViewUtils.primaryColor(), PorterDuff.Mode.SRC_IN)
            binding.iconView.setImageDrawable(icon)
            binding.titleView.apply {
                setTextColor(
                    styledValue.getColor(
                        R.styleable.NetworkStateView_titleTextColor,
                        Color.BLACK
                    )
                )
                text = styledValue.getString(R.styleable.NetworkStateView_titleTextValue)
            }
            binding.tvNetworkStateMessage.apply {
                // A missing message attribute leaves the text null. The message shows unless
                // messageHide is true.
                text = styledValue.getString(R.styleable.NetworkStateView_messageTextValue);
                visibility =
                    if (styledValue.getBoolean(R.styleable.NetworkStateView_messageHide, false)) GONE else VISIBLE
            }
            binding.retryButton.text =
                styledValue.getString(R.styleable.NetworkStateView_retryTextButton) ?: ""
            // This must follow the last read, since the attributes can't be used after recycling.
            styledValue.recycle()
        }
    }

    fun setImageDrawable(resId: Int) {
        val icon = VectorDrawableLoader.load(context.resources, resId, context.theme)
        icon.setColorFilter(ViewUtils.primaryColor(), PorterDuff.Mode.SRC_IN)
        binding.iconView.setImageDrawable(icon)
    }

    fun setTextTitle(title: String) {
        binding.titleView.text = title
    }

    fun setTextMessage(message: String) {
        binding.tvNetworkStateMessage.text = message

    }

    fun setRetryText(retryText: String) {
        binding.retryButton.text = retryText

    }

    fun setRetryButtonAction(action: () -> Unit) {
        // Replaces any earlier listener, so only the last action runs.
        binding.retryButton.setOnClickListener {
            action.invoke()
        }
    }
}
