/*
 * Extends an in-app component, built from a style and a null first argument, with rating icons
 * keyed by string.
 */
package rating

import com.moengage.inapp.internal.model.InAppComponent as AppConfig3
import style.ComponentStyle

class CustomRatingComponent(
    style: ComponentStyle,
    val ratingIcons: HashMap<String, RatingIcon>,
) : AppConfig3(null, style) {
    override fun toString(): String {
        return "CustomRatingComponent{" +
                "style=" + super.toString() +
                ",ratingIcons=" + ratingIcons +
                "}"
    }
}
