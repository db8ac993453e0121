// Stand-in for Sentry's metric type (an internal of io.sentry.metrics); only the value that the
// app's code names.
package io.sentry.metrics

enum class c_2 {
    b
}
