package app.animate

/**
 * The running animations of a transition: [content] holds the first [size] of them.
 */
class AnimationList {
    @JvmField
    var content: Array<Any?> = arrayOfNulls(16)

    @JvmField
    var size: Int = 0
}
