// Stand-in for the boxing of Compose's ImeAction value class (renamed by the shrinker), as
// app/lambda/SwitchLambda.kt (case 8) hands an IME action to a text field's action callback.
package o1

import androidx.compose.ui.text.input.ImeAction

fun l_2(imeAction: ImeAction): ImeAction = imeAction
