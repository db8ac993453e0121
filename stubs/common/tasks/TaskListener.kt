// Stand-in for a listener of the camera's capture session (CameraX internal, not served on Maven
// Central), reached under this name from app/task/TaskRunnable.kt: registered with the executor it
// runs on.
package common.tasks

interface TaskListener
