// Stand-in for a MoEngage core internal (the MoEngage SDK is not served on Maven Central) that
// io/sentry/hints/i.kt (addUidToConfig) reads under this name: the level of the core module. The
// caller reads it and uses nothing of it.
package coremodule

object CoreModuleState {
    var level: Int = 0
}
