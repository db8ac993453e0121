// Stand-in for the messenger SDK's card image callback; reached under this name from app/binding/ValueHolder.kt. Members called there only.
package io.intercom.android.sdk.blocks.messengercard

import android.graphics.drawable.Drawable

fun interface a_2 {
    fun invoke(drawable: Drawable?)
}
