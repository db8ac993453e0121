// Stand-in for a lambda class of the Intercom SDK's help-center ArticleFragment (see
// io/intercom/android/sdk/Intercom.kt), reached by the app's merged lambda under its compiled name.
// `a` is its body; the stand-in has no article to render. The binding is the app's.
package io.intercom.android.sdk.helpcenter.articles

@Suppress("ClassName")
class `ArticleFragment$renderContent$1$2` {
    companion object {
        @JvmStatic
        fun a(binding: Any?, lambda: `ArticleFragment$renderContent$1$2`) {}
    }
}
