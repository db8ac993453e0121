// Stand-in for a MoEngage SDK internal (not served on Maven Central) under the name the app uses:
// a named job for an instance's task handler.
package app.jobs

class JobInfo(val tag: String, val isSynchronous: Boolean, val runnable: Runnable)
