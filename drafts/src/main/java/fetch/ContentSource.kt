package fetch

import android.content.Context
import android.content.res.Resources

/**
 * Loads models from the app's content: through a context and an opener, or from resources.
 */
class ContentSource : Fetcher {
    @JvmField
    val context: Context?

    @JvmField
    val resources: Resources?

    @JvmField
    val opener: Any?

    constructor(context: Context, opener: Any?) {
        this.context = context
        this.resources = null
        this.opener = opener
    }

    constructor(resources: Resources, opener: Any?) {
        this.context = null
        this.resources = resources
        this.opener = opener
    }
}
