package util

import android.graphics.drawable.Drawable
import android.widget.TextView
import app.util.loadTypeface
import com.elmerio.models.appArchitecture.enums.FontTypeface

/** Draws this text in the app font of weight [typeface]. */
fun TextView.applyFont(typeface: FontTypeface) {
    this.typeface = context.loadTypeface(null, typeface)
}

/** Lets screen readers read [text] for this view. */
fun TextView.setAccessibleText(text: CharSequence?) {
    contentDescription = text
}

/** Puts [drawable] at the start of this text (the right in right-to-left layouts). */
fun TextView.setStartDrawable(drawable: Drawable?) {
    setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null)
}
