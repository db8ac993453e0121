/*
 * Parcelable UI action holding the image strings returned by an upload.
 */
package app.ratingdetails

import app.action.UiAction as BaseAction
import kotlinx.parcelize.Parcelize

@Parcelize
data class OnUploadImageSuccess(
    val images: ArrayList<String>
) : BaseAction()
