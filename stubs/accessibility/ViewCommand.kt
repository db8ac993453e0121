// Stand-in for ViewPager2's accessibility command that turns to the previous page (an
// AccessibilityViewCommand of the pager's accessibility provider); reached under this name from
// app/sync2/SyncController.kt. Members called there only.
package accessibility

import android.view.View

interface ViewCommand {
    fun onNavigatePrevious(view: View): Boolean
}
