package navigation

import android.net.Uri
import android.os.Bundle
import redirect.RedirectAction
import sdk.SdkInstance

/**
 * Builds the redirect of a tapped push from a URL or from the payload bundle.
 */
class RedirectActionBuilder(private val sdkInstance: SdkInstance, private val kind: Int) {

    fun fromUri(uri: Uri): RedirectAction = RedirectAction(uri, null)

    fun fromBundle(bundle: Bundle): RedirectAction = RedirectAction(null, bundle)
}
