package app.functions

/** The context a merged function runs in; ArrayMergeFunction reads nothing from it. */
class FunctionContext
