package layers

import app.session.RenderMode

/**
 * An in-app widget view: how it is rendered and its content, whose style carries its animation.
 */
class LottieLayer(@JvmField val renderMode: RenderMode, @JvmField val content: Content?) {
    /**
     * The content of a widget, with its [style].
     */
    class Content(@JvmField val style: Any?)
}
