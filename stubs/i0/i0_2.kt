// Stand-in for a Compose foundation internal that the shrinker renamed (the edit-command callback a
// legacy text field hands its input session: it applies the commands to the field's processor,
// passes the new value to the session and then to onValueChange); only what
// app.productoptions.listeners.ProductDetailsLambda (case 4) uses.
package i0

import androidx.compose.ui.text.input.EditCommand
import androidx.compose.ui.text.input.EditProcessor
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.TextInputSession
import kotlin.jvm.internal.Ref

class i0_2(
    private val processor: EditProcessor,
    private val onValueChange: (TextFieldValue) -> Unit,
    private val session: Ref.ObjectRef<Any?>,
) : (List<EditCommand>) -> Unit {
    override fun invoke(commands: List<EditCommand>) {
        val newValue = processor.apply(commands)
        (session.element as TextInputSession?)?.updateState(null, newValue)
        onValueChange(newValue)
    }
}
