// Stand-in for a library's event-sink interface, reached under this name from the merged class
// logging2/ProfileInstallerCallback.kt (which implements it with no members of its own) and from
// app/sync/CameraCaptureHelper.kt (which holds one). Declares nothing.
package events

interface EventSink
