// The extra that one form of app/sync/CameraCaptureHelper.kt is built with; it is only held.
package blog

interface BlogAdapter
