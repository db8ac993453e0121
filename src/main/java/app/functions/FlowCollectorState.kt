package app.functions

/** A value handed to a holder's block: [key] is the holder, [value] the value (null until set). */
class FlowCollectorState(val key: Any?, var value: Any?)
