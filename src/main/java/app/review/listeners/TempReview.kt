/*
 * Holds a draft review's rating, text, image paths and id, each with a default value.
 */
package app.review.listeners

data class TempReview(val rating: Float = 0f,val content: String = "", val images: ArrayList<String> = arrayListOf(),val id: Long = 0)
