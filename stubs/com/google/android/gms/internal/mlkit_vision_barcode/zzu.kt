// Stand-in for an internal class of ML Kit barcode scanning (play-services-mlkit-barcode-scanning),
// reached by the app under its shrunk name; the ML Kit libraries are not taken (the app calls none
// of their public API). Only the members the app uses.
package com.google.android.gms.internal.mlkit_vision_barcode

import android.graphics.Point

/** A detected barcode: width (d), raw value (e), format (g) and corner points (h). */
class zzu {
    @JvmField var d: Int = 0
    @JvmField var e: String? = null
    @JvmField var g: Int = 0
    @JvmField var h: Array<Point>? = null
}
