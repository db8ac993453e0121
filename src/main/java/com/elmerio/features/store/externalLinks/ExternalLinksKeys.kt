package com.elmerio.features.store.externalLinks

// The web-view screen's arguments as the navigation graphs declare them: the address to open, and
// whether leaving the page closes the screen.
const val WebViewDeepLinkKey = "url"
const val WebViewShouldGoBackKey = "close_webview"
