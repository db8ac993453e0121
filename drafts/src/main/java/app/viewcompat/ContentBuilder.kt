package app.viewcompat

import android.net.Uri
import android.os.Bundle

/**
 * Builds received content: its link, extras and flags.
 */
interface ContentBuilder {
    fun build(): ContentPayload

    fun setLinkUri(builderUri: Uri)

    fun setExtras(builderExtras: Bundle?)

    fun setFlags(builderFlags: Int)
}
