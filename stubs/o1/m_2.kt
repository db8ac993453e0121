// Stand-in for Compose's ImeOptions as app/lambda/SwitchLambda.kt (case 8) reads it (renamed by the
// shrinker): e its IME action.
package o1

import androidx.compose.ui.text.input.ImeAction

abstract class m_2 {
    abstract val e: ImeAction
}
