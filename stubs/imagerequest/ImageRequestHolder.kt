// Stand-in for the image painter of the messenger's image loader (its request state); reached under this
// name from app/binding/ValueHolder.kt (state) and app/pageinfo/DecodeDispatchLambda.kt (resultState).
// Members called there only.
package imagerequest

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class ImageRequestHolder {
    val resultState = MutableStateFlow<Any?>(null)

    val state: StateFlow<Any?>
        get() = resultState
}
