// Stand-in for androidx.core's API 28 shortcut reads (the disabled reason); reached under this name from app/binding/ValueHolder.kt. Members called there only.
package compat

import android.content.pm.ShortcutInfo
import androidx.annotation.RequiresApi

object Api28Shortcuts {
    @RequiresApi(28)
    fun read(info: ShortcutInfo): Int = info.disabledReason
}
