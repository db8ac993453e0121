package app.functions

import geometry.SizeF
import pointer.TouchChange

/**
 * Told of a location chosen on an order screen: its latitude and its longitude.
 */
typealias MultiCaseLambda = (Any?, String?) -> Unit

/**
 * Told of each drag step: the pointer change and how far it moved.
 */
typealias DragCallback = (TouchChange, SizeF) -> Unit
