// Stand-in for Compose UI's content-capture manager (AndroidContentCaptureManager, internal to
// compose-ui, so not reachable from the app), reached under this name from app/tasks/TaskRunner.kt
// (kind 11). No member is called on it.
package translation

class CaptureManager
