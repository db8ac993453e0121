// Stand-in for an internal class of the Sentry Android SDK under the shortened name the app uses (the
// shrinker renamed the bundled SDK's internals): a holder built around one value. Only what the app
// calls: the constructor.
package io.sentry.android.core

class z_2(@JvmField val a: Any?)
