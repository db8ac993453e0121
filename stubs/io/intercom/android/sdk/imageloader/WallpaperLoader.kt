// Stand-in for the Intercom SDK's WallpaperLoader (see io/intercom/android/sdk/Intercom.kt): the
// image-load callbacks that the app's merged lambdas reach under shrunk names. They do nothing.
package io.intercom.android.sdk.imageloader

import android.graphics.drawable.Drawable

object WallpaperLoader {
    @JvmStatic
    fun a(drawable: Drawable?) {}

    @JvmStatic
    fun c(drawable: Drawable?) {}
}
