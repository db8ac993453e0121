// Stand-in for the holder of the composition locals that a lazy item's content is composed with;
// reached under this name from app/checkout/purchase/DispatchLambda.kt. Members called there only.
package subcompose

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

class ItemStateHolder {
    val current: MutableState<Any?> = mutableStateOf(null)
}
