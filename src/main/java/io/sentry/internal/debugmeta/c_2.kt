package io.sentry.internal.debugmeta

/**
 * A class that the shrinker merged from several small classes of the app; kind says which one it
 * is, and e and f hold what each kept.
 * - an in-app action's base: e the action name, f its JSON; the typed actions build on it.
 * - the holder that a running job clears by setting e to null.
 * - kind 7, made while building debug metadata.
 */
open class c_2 {
    val kind: Int
    var e: Any? = null
    var f: Any? = null

    constructor(kind: Int) {
        this.kind = kind
    }

    constructor(e: Any?, f: Any?) {
        this.kind = -1
        this.e = e
        this.f = f
    }
}
