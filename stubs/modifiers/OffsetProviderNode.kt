// Stand-in for Compose foundation-layout's OffsetPxNode (Modifier.offset { }); reached under this name from app/dispatch/DispatchLambda.kt. Members called
// there only.
package modifiers

import layout.MeasureContext
import units.IntPoint

/** An offset computed at placement; [rtlAware] mirrors x in a right-to-left layout. */
class OffsetProviderNode(var offsetProvider: (MeasureContext) -> IntPoint, var rtlAware: Boolean)
