// Stand-in for the Intercom SDK's view binding of its article-search screen, reached under this name
// from app/ui/clicks/ViewClickDispatcher.kt, which only hands it to the screen's clear click.
package io.intercom.android.sdk.databinding

class IntercomActivityArticleSearchBinding
