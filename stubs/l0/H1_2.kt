// Stand-in for a Compose material corner size constant (compose-material is not on the class path);
// reached under this name from app/productdetails/ProductDetailsComposable.kt, which reads it only.
// The library's value is not recoverable from the call site; 4.dp is assumed.
package l0

import androidx.compose.ui.unit.dp

object H1_2 {
    val a = 4.dp
}
