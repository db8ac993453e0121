package app.animate

/**
 * The running animations of a transition: [content] holds the first [size] of them.
 */
class AnimationList {
    @JvmField
    var content: Array<Any?> = arrayOfNulls(16)

    @JvmField
    var size: Int = 0

    fun add(element: Any?) {
        if (size == content.size) {
            content = content.copyOf(size * 2)
        }
        content[size++] = element
    }
}
