package com.elmerio.views

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import app.ui.callbacks.MultiActionLambda
import app.util.setClickHandler
import com.elmerio.views.widgets.ElmerioIcons
import com.elmerio.views.widgets.ElmerioTextView

/**
 * A small status tag of a cart cell: an icon glyph followed by a text. A tap runs onTagItemClick
 * when one is set.
 */
class TagView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    var onTagItemClick: (() -> Unit)? = null

    private val iconView = ElmerioIcons(context, null)
    private val textView = ElmerioTextView(context, null)

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        addView(iconView)
        addView(textView)
        setClickHandler { MultiActionLambda(this, 10).invoke(it) }
    }

    fun setTagText(text: String) {
        textView.text = text
    }

    fun setTagIcon(icon: String) {
        iconView.text = icon
    }
}
