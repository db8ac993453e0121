// Stand-in for a marketing SDK's in-app widget component (the SDK is not served on Maven Central):
// the base of rating/CustomRatingComponent.kt, which passes no content and its style.
package com.moengage.inapp.internal.model

import style.ComponentStyle

open class InAppComponent(val content: Any?, val style: ComponentStyle) {
    override fun toString(): String = "InAppComponent{style=$style}"
}
