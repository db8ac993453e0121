package shortcut

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.PersistableBundle
import androidx.core.app.Person
import androidx.core.content.LocusIdCompat

/**
 * The fields of a launcher shortcut, read from a platform ShortcutInfo. A shortcut is only valid
 * with a non-empty label and at least one intent.
 */
class ShortcutData {
    var context: Context? = null
    var id: String? = null
    var intents: Array<Intent>? = null
    var activity: ComponentName? = null
    var label: CharSequence? = null
    var longLabel: CharSequence? = null
    var disabledMessage: CharSequence? = null
    var categories: Set<String>? = null
    var persons: Array<Person?>? = null
    var locusId: LocusIdCompat? = null
    var rank: Int = 0
    var extras: PersistableBundle? = null
}
