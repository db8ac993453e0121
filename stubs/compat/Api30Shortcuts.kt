// Stand-in for androidx.core's API 30 shortcut reads (whether it is cached); reached under this name from app/binding/ValueHolder.kt. Members called there only.
package compat

import android.content.pm.ShortcutInfo
import androidx.annotation.RequiresApi

object Api30Shortcuts {
    @RequiresApi(30)
    fun read(info: ShortcutInfo): Boolean = info.isCached
}
