// Stand-in for a Compose material dimension constant (compose-material is not on the class path);
// reached under this name from app/productdetails/ProductDetailsComposable.kt as a column's vertical
// padding. The library's value is not recoverable from the call site; 8.dp is assumed.
package l0

import androidx.compose.ui.unit.dp

object j1_2 {
    val d = 8.dp
}
