// Stand-in for Compose ui's graphics layer draw state; reached under this name from app/callbacks3/ActionDispatchLambda.kt. Members called
// there only.
package graphics

/** What a layer draws. */
interface DrawState
