// Stand-in for Compose ui's view-size observer (the view whose pre-draw it follows); reached under this name from app/dispatch/DispatchLambda.kt. Members called
// there only.
package sizing

import android.view.View

class ViewSizeTracker(val view: View)
