// Stand-in for the MoEngage in-app SDK's InAppPosition (not served on Maven Central) under the short package the app
// uses: where a nudge may be shown.
package inapp

enum class InAppPosition { ANY }
