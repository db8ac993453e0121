// Stand-in for the alignments a Compose material box takes with and without its content; reached
// under this name from app/checkout/purchase/DispatchLambda.kt. Members called there only.
package ui

import androidx.compose.ui.Alignment

object AlignmentConstants {
    val withContent: Alignment = Alignment.Center
    val withoutContent: Alignment = Alignment.TopStart
}
