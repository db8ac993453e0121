// Stand-in for Sentry's encoded metrics (an internal of io.sentry.metrics): a the buckets by
// timestamp, b the charset of the encoded text.
package io.sentry.metrics

import java.nio.charset.Charset

class a_2(@JvmField val a: Map<Long, Map<String, Any?>>) {
    companion object {
        @JvmField
        val b: Charset = Charsets.UTF_8
    }
}
