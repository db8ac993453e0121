/*
 * Shows an empty-state screen of an icon, title and message with two optional action controls.
 * btnAction is a plain button, and tvCustomAction is a titled control with an icon, drawn as a
 * primary-outlined box. Init applies the XML attributes and styles tvCustomAction once. Later, the
 * setters change text and actions, and the text setters make their control visible whatever the
 * XML said.
 */
package com.elmerio.views

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.elmerio.R
import bindings.ViewEmptyStateNewBinding as ViewEmptyStateBinding
import graphics.VectorDrawableLoader
import app.util.DimensionUnit
import app.util.DrawableFactory
import app.util.onClick
import app.util.ViewUtils
import app.util.dp
import app.util.toPx

class NewEmptyStateView(
    context: Context, attrs: AttributeSet?
) : LinearLayout(context, attrs) {

    val binding = ViewEmptyStateBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        attrs?.let {
            val styledValue =
                context.theme.obtainStyledAttributes(attrs, R.styleable.NewEmptyStateView, 0, 0)
            // Falls back to ic_select when newEmptyStateSrc is not set, and tints the result with
            // the primary color.
            val icon = VectorDrawableLoader.load(
                context.resources,
                styledValue.getResourceId(
                    R.styleable.NewEmptyStateView_newEmptyStateSrc,
                    R.drawable.ic_select
                ),
                context.theme
            )
            icon.setColorFilter(ViewUtils.primaryColor(), PorterDuff.Mode.SRC_IN)
            binding.iconView.setImageDrawable(icon)
            binding.titleView.apply {
                // The title color comes from newEmptyStateTitle, black if unset, while its text
                // comes from newEmptyStateTitleValue.
                setTextColor(
                    styledValue.getColor(
                        R.styleable.NewEmptyStateView_newEmptyStateTitle,
                        Color.BLACK
                    )
                )
                text =
                    styledValue.getString(R.styleable.NewEmptyStateView_newEmptyStateTitleValue)
            }
            binding.tvEmptyStateMessage.apply {
                text =
                    styledValue.getString(R.styleable.NewEmptyStateView_newEmptyStateMessageValue);
                // The message shows unless newEmptyStateMessageHide is true; setTextMessage later
                // shows it again regardless.
                visibility =
                    if (styledValue.getBoolean(R.styleable.NewEmptyStateView_newEmptyStateMessageHide,
                            false
                        )
                    ) GONE else VISIBLE
            }
            styledValue.recycle()
        }
        binding.mainView.onClick {  }

        // Only a 1.5dp primary stroke with 8dp corners is given, with no fill color.
        val tintedBackground = DrawableFactory.createDrawable(
            strokeColor = ViewUtils.primaryColor(),
            strokeWidth = 1.5f.dp,
            cornerRadius = 8f.toPx(DimensionUnit.DP)
        )
        binding.tvCustomAction.apply {
            background = tintedBackground
            titleColor = ViewUtils.primaryColor()
            iconColor = ViewUtils.primaryColor()
        }

    }

    fun setImageDrawable(resId: Int) {
        val icon = VectorDrawableLoader.load(context.resources, resId, context.theme)
        icon.setColorFilter(ViewUtils.primaryColor(), PorterDuff.Mode.SRC_IN)
        binding.iconView.setImageDrawable(icon)
    }

    fun setTextTitle(title: String?) {
        binding.titleView.text = title
    }

    fun setTextMessage(message: String?) {
        binding.tvEmptyStateMessage.text = message
        // Forces the message on even if the XML hid it.
        binding.tvEmptyStateMessage.visibility = VISIBLE
    }

    fun setButtonText(retryText: String?) {
        binding.btnAction.apply {
            visibility = VISIBLE
            // A null text becomes an empty string.
            text = retryText.orEmpty()
            visibility = VISIBLE
        }

    }

    /**
     * The action's return value is ignored, and a later call replaces this listener.
     */
    fun setButtonAction(action: () -> Any?) {
        binding.btnAction.setOnClickListener {
            action.invoke()
        }
    }

    fun setCustomButtonText(retryText: String) {
        binding.tvCustomAction.apply {
            visibility = VISIBLE
            // Shows tvCustomAction, which keeps the outline and primary colors set in init.
            title = retryText
            visibility = VISIBLE
        }
    }

    fun setCustomButtonAction(action: () -> Unit) {
        binding.tvCustomAction.setOnClickListener {
            action.invoke()
        }
    }
}
