// Stand-in for a Compose foundation internal that the shrinker renamed (one measured line of a
// row/column layout: its children and the main-axis position of each); only what
// app.productoptions.listeners.ProductDetailsLambda (case 2) and b0.f0_2 use.
package b0

import androidx.compose.ui.layout.Placeable

class d0_2(val placeables: List<Placeable>, val mainAxisPositions: IntArray)
