package input

import androidx.compose.ui.platform.InspectorInfo
import androidx.compose.ui.platform.NoInspectorInfo

/** The inspector information that DispatchLambda's composed modifiers (case 18) carry: none. */
object InputKey {
    val main: InspectorInfo.() -> Unit = NoInspectorInfo
}
