package redirect

import android.net.Uri
import android.os.Bundle

/**
 * Where a tapped push leads: a [uri] to open, or the extras of the launch screen in [extras].
 */
class RedirectAction(@JvmField val uri: Uri?, @JvmField val extras: Bundle?)
