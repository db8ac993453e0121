package app.core2

import android.content.Intent

/**
 * A class that the shrinker merged from several small ones; [first] and [second] hold what each
 * kept: the force-update remote source and its cached repository, the data store of the search
 * screen, or the context that the in-app action handler and the image picker work in.
 */
class CombinedDataSource {

    @JvmField
    var first: Any? = null

    @JvmField
    var second: Any? = null

    constructor(source: Any?) {
        this.first = source
    }

    constructor(remoteSource: Any?, repository: Any?) {
        this.first = remoteSource
        this.second = repository
    }

    /**
     * The context kept by the single-value constructor.
     */
    val context: Any?
        get() = first

    companion object {
        /**
         * The intent that lets the user pick openable documents of [mimeTypes] (any type when the
         * list is empty); [allowMultiple] lets several be picked at once.
         */
        @JvmStatic
        fun buildIntent(mimeTypes: List<String>, allowMultiple: Boolean): Intent {
            val intent = Intent(Intent.ACTION_GET_CONTENT)
            intent.addCategory(Intent.CATEGORY_OPENABLE)
            intent.type = "*/*"
            if (mimeTypes.isNotEmpty()) {
                intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes.toTypedArray())
            }
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, allowMultiple)
            return intent
        }
    }
}
