package inapp.widget

/**
 * Logging lambda for rating widget action processing.
 * kind 0: "$tag setOnCustomRatingBarChangeListener() : "
 * kind 1: "$tag setOnCustomRatingBarChangeListener() onRatingChanged() : rating change action is null."
 * kind 2: "$tag addAction() : Activity is null, Returning"
 * kind 3: " $tag setOnCustomRatingBarChangeListener() : " (leading space variant)
 * kind 4: "$tag setOnCustomRatingBarChangeListener() : completed"
 */
internal class RatingActionLogLambda(
    val ratingWidget: RatingWidget,
    val kind: Int,
) : () -> String {

    /**
     * Kinds 0 and 3 differ only by the leading space, and the listener logs kind 3 on a caught
     * failure. The listener logs kind 2 when no current activity exists, despite its addAction
     * prefix.
     */
    override fun invoke(): String =
        when (kind) {
            0 -> "${ratingWidget.logTag} setOnCustomRatingBarChangeListener() : "
            1 -> "${ratingWidget.logTag} setOnCustomRatingBarChangeListener() onRatingChanged() : rating change action is null."
            2 -> "${ratingWidget.logTag} addAction() : Activity is null, Returning"
            3 -> " ${ratingWidget.logTag} setOnCustomRatingBarChangeListener() : "
            else -> "${ratingWidget.logTag} setOnCustomRatingBarChangeListener() : completed"
        }
}
