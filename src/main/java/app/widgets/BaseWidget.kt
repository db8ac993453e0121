package app.widgets

/** Something that offers numbered features; callers show the parts whose feature it has. */
interface BaseWidget {
    fun hasFeature(feature: Int): Boolean
}
