// Stand-in for an internal class of ML Kit barcode scanning (play-services-mlkit-barcode-scanning),
// reached by the app under its shrunk name; the ML Kit libraries are not taken (the app calls none
// of their public API). Only the members the app uses.
package com.google.android.gms.internal.mlkit_vision_barcode

/** Builder of zzqc: the settings value (a). */
class zzqa {
    @JvmField var a: zzpj? = null
}
