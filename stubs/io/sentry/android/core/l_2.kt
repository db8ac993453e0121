// Stand-in for the holder that Sentry's Android cached-envelope sender keeps of its options (an
// internal of sentry-android-core): d is the options whose cache directory is read.
package io.sentry.android.core

class l_2(val d: SentryAndroidOptions)
