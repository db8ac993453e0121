/*
 * Turns a successful response into view model events, chosen by the kind number passed at
 * construction. Kinds 0 and 1 read a "message" field from a JSON object, submit a delete or update
 * success, and also show that message. Kinds 2 to 4 submit a step-complete success with the
 * response message. Any other kind is read as an image upload result.
 */
package app.ratingdetails

import app.action.ShowSuccessMessage
import com.google.gson.JsonArray
import com.elmerio.features.store.ratingDetails.RatingDetailsViewModel
import com.elmerio.models.ResponseModel

class RatingResponseHandler(
    private val viewModel: RatingDetailsViewModel,
    private val kind: Int,
) : (Any?) -> Unit {
    // kind selects which request's response is being handled.
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                // The cast fails if kind 0 is paired with a response that isn't a JsonObject.
                val msg = (p1 as com.google.gson.JsonObject).get("message").asString ?: ""
                viewModel.submitDelegate(OnDeleteReviewSuccess(msg))
                viewModel.dispatchAction(ShowSuccessMessage(msg))
            }
            1 -> {
                val msg = (p1 as com.google.gson.JsonObject).get("message").asString ?: ""
                viewModel.submitDelegate(OnUpdateReviewSuccess(msg))
                viewModel.dispatchAction(ShowSuccessMessage(msg))
            }
            2 -> {
                // Kinds 2, 3 and 4 have the same handling, and a null message becomes an empty
                // string.
                viewModel.submitDelegate(OnCompleteStepSuccess((p1 as ResponseModel<*>).message ?: ""))
            }
            3 -> {
                viewModel.submitDelegate(OnCompleteStepSuccess((p1 as ResponseModel<*>).message ?: ""))
            }
            4 -> {
                viewModel.submitDelegate(OnCompleteStepSuccess((p1 as ResponseModel<*>).message ?: ""))
            }
            else -> {
                // Each element of the response's JSON array data is added as its toString text,
                // and null data gives an empty list.
                val data = arrayListOf<String>()
                val model = p1 as ResponseModel<*>
                (model.data as JsonArray?)?.let { tabs -> tabs.forEach { data.add(it.toString()) } }
                viewModel.submitDelegate(OnUploadImageSuccess(data))
            }
        }
    }
}
