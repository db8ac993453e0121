/*
 * Custom row view for the delete-account entry. It inflates its layout into itself, fills the
 * parent's width and wraps its height. Outside the layout editor it sets the title from the
 * customers page words and styles the icon view with a glyph from the bundled icon font and a
 * fixed color.
 */
package com.elmerio.features.store.profile.views

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import app.store.viewholders.BaseCustomView
import app.util.LayoutSize
import app.util.createLayoutParams
import app.util.parseHexColor
import com.elmerio.R
import com.elmerio.models.LanguageWords
import com.elmerio.views.widgets.ElmerioIcons
import com.elmerio.views.widgets.ElmerioTextView
import javax.inject.Inject

class DeleteAccountView(context: Context, attrs: AttributeSet?) : Hilt_DeleteAccountView(context, attrs, 16) {

    init {
        inflate(context, R.layout.recycler_item_delete_account, this)
        layoutParams = createLayoutParams(LayoutSize.FILL, LayoutSize.WRAP)

        // Layout editor previews skip this block and keep the inflated defaults.
        if (!isInEditMode) {
            findViewById<ElmerioTextView>(R.id.text_view_title)!!.text = languageWords.pages.customers["delete_customer"] as CharSequence?
            val deleteIcon = findViewById<ElmerioIcons>(R.id.btn_back)!!
            deleteIcon.text = "\uEC2A"
            deleteIcon.typeface = Typeface.create(Typeface.createFromAsset(context.assets, "fonts/remixicon.ttf"), Typeface.NORMAL)
            deleteIcon.setTextColor(parseHexColor("#F77479"))
        }
    }

    @Inject
    lateinit var languageWords: LanguageWords

}
