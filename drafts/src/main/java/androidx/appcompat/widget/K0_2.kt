// The menu hover listener of the support library under its shortened name: e is called when the
// pointer enters an item of a menu, k when it leaves it.
package androidx.appcompat.widget

import androidx.appcompat.view.menu.MenuBuilder
import android.view.MenuItem

interface K0_2 {
    fun e(menu: MenuBuilder, item: MenuItem)

    fun k(menu: MenuBuilder, item: MenuItem)
}
