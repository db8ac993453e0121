// Stand-in for the WebEngage SDK's WebEngageConfig and its Builder (not served on Maven Central).
package com.webengage.sdk.android

class WebEngageConfig private constructor(val webEngageKey: String, val debugMode: Boolean) {
    class Builder {
        private var key = ""
        private var debug = false

        fun setWebEngageKey(key: String): Builder {
            this.key = key
            return this
        }

        fun setDebugMode(debug: Boolean): Builder {
            this.debug = debug
            return this
        }

        fun build(): WebEngageConfig = WebEngageConfig(key, debug)
    }
}
