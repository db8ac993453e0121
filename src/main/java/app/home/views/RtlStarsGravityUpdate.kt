/*
 * Aligns the testimonial stars right for a right-to-left language, read from the first emitted
 * value, and left otherwise, null included.
 */
package app.home.views

import com.iarcuschin.simpleratingbar.SimpleRatingBar
import kotlinx.coroutines.flow.first

suspend fun TestimonialView.updateStarsGravity() {
    val rtl = currentLang.observeLanguage().first().rtl
    if (rtl == true) {
        starsContainer.setGravity(SimpleRatingBar.Gravity.Right)
    } else {
        starsContainer.setGravity(SimpleRatingBar.Gravity.Left)
    }
}
