package app.draggable

import androidx.compose.runtime.State

/** A draggable sheet's state: its position value and its measured size, each null until known. */
class DraggableState(@JvmField val sheetValue: State<Any?>, @JvmField val intSize: State<Any?>)
