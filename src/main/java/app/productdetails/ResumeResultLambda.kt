/*
 * Completes a suspended coroutine from a callback result, with caseIndex choosing how the result
 * is unpacked. Cases 0, 2 and 4 resume with a response's data, case 1 with the result as a list,
 * and case 3 with the first custom field's sections. Cases 5 and 7 cancel with the result as
 * cause; any other index resumes with Unit.
 */
package app.productdetails

import com.elmerio.models.CustomFieldModel
import com.elmerio.models.ResponseListModel
import com.elmerio.models.ResponseModel
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class ResumeResultLambda(
    val continuation: CancellableContinuation<Any?>,
    val caseIndex: Int,
) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        when(caseIndex) {
            0 -> {
                // A result that is not a ResponseListModel throws a ClassCastException from this
                // callback instead of resuming.
                continuation.resume(
                    (result as ResponseListModel<*>).data,
                )
            }
            1 -> {
                continuation.resume(
                    result as ArrayList<*>,
                )
            }
            2 -> {
                continuation.resume(
                    (result as ResponseListModel<*>).data,
                )
            }
            3 -> {
                // Null or empty data resumes with null; for example, an empty list yields null
                // sections.
                continuation.resume(
                    ((result as ResponseListModel<*>)
                        .data
                        ?.firstOrNull() as CustomFieldModel?)
                        ?.sections,
                )
            }
            4 -> {
                continuation.resume(
                    (result as ResponseModel<*>).data,
                )
            }
            5 -> {
                continuation.cancel(
                    result as Throwable,
                )
            }
            6 -> {
                // Cancels the continuation if it is cancelled while resuming
                continuation.resume(
                    Unit,
                    ResumeResultLambda(continuation, 5),
                )
            }
            7 -> {
                continuation.cancel(
                    result as Throwable,
                )
            }
            else -> {
                continuation.resume(
                    Unit,
                )
            }
        }
    }

}
