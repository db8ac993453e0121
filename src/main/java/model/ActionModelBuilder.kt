package model

/** Collects an ActionModel's parts: [first] the image url, [second] the button (a MessageResponseEvent). */
class ActionModelBuilder {
    var first: Any? = null
    var second: Any? = null
}
