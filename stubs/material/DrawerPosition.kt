// Stand-in for Compose material's DrawerValue; reached under this name from app/dispatch/DispatchLambda.kt. Members called
// there only.
package material

enum class DrawerPosition { Closed, Open }
