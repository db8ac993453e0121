// Stand-in for an internal class of ML Kit barcode scanning (play-services-mlkit-barcode-scanning),
// reached by the app under its shrunk name; the ML Kit libraries are not taken (the app calls none
// of their public API). Only the members the app uses.
package com.google.android.gms.internal.mlkit_vision_barcode

import android.graphics.Point

/** A detected barcode from the thin model: value type (d), raw value (f), corner points (h) and format (i). */
class zzvj {
    @JvmField var d: Int = 0
    @JvmField var f: String? = null
    @JvmField var h: Array<Point>? = null
    @JvmField var i: Int = 0
}
