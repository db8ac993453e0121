// The shrunk name of Compose's MutableState (see OBFUSCATED-TABLE), as app/lambda/SwitchLambda.kt
// (cases 7, 17) casts to it without a type argument.
package app.frame

typealias b0_2 = androidx.compose.runtime.MutableState<Any?>
