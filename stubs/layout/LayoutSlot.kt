// Stand-in for a laid-out slot of Compose ui's SubcomposeLayout; reached under this name from app/callbacks3/ActionDispatchLambda.kt. Members called
// there only.
package layout

interface LayoutSlot
