// Stand-ins for Compose UI graphics internals (a brush, an Android-backed path and a rounded-rectangle
// outline with its path), reached under these names from app/ralbeZa/lambdas/MultiCaseLambda.kt.
package graphics

open class PaintBrush

class PathImpl(val path: android.graphics.Path = android.graphics.Path())

class RoundRectOutline(val path: PathImpl)
