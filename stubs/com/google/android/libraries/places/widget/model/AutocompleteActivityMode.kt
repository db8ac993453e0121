// Stand-in for the Places SDK's AutocompleteActivityMode (not served on Maven Central).
package com.google.android.libraries.places.widget.model

enum class AutocompleteActivityMode { FULLSCREEN, OVERLAY }
