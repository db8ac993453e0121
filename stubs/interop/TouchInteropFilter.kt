// Stand-in for Compose UI's PointerInteropFilter (pointerInteropFilter's onTouchEvent handler) and the
// dispatch state it keeps, reached under these names from app/ralbeZa/lambdas/MultiCaseLambda.kt.
package interop

import android.view.MotionEvent

class TouchInteropFilter(val onTouchEvent: (MotionEvent) -> Boolean)
