/*
 * Reads one value from the external links web view fragment, chosen by kind: 0 gives the
 * close_webview flag, 1 the url string, any other kind the fragment. Kind 1 needs a url argument,
 * since the cast to String fails on null.
 */
package externallinks.webview

import com.elmerio.features.store.externalLinks.ExternalLinksWebViewFragment

class ExternalLinksArgumentGetter(private val fragment: ExternalLinksWebViewFragment, private val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> fragment.arguments?.getBoolean("close_webview")
            1 -> fragment.arguments?.getString("url") as String
            else -> fragment
        }
    }
}
