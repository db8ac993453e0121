package io.sentry

/**
 * A holder that the shrinker merged from several small classes of the app; kind says which one it
 * is.
 * - kind 21, the activity's locale holder: e the locale last seen, f the cached delegate wrapper.
 * - kind 16, the pending camera-permission request: e the fragment manager, f the task handler, g
 *   the flag given with them.
 */
class a1_2 {
    val kind: Int
    var e: Any? = null
    var f: Any? = null
    var g: Boolean = false

    constructor(kind: Int) {
        this.kind = kind
    }

    constructor(e: Any?, f: Any?, g: Boolean, kind: Int) {
        this.kind = kind
        this.e = e
        this.f = f
        this.g = g
    }
}
