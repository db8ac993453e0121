// Stand-in for Compose's internal graphics-layer modifier nodes: the one built from a block and
// the one built from layer properties (both internal to compose-ui); reached as graphics.LayerConfig
// and graphics.LayerProps from app/pageinfo/DispatchLambda.kt. Members called there only.
package graphics

import androidx.compose.ui.graphics.GraphicsLayerScope

/** A layer given as a block that sets its properties. */
class LayerConfig(val layerBlock: GraphicsLayerScope.() -> Unit)

/** A layer given by its properties, applied through the same kind of block. */
class LayerProps(val layerBlock: GraphicsLayerScope.() -> Unit)
