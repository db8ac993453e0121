// The session that one form of app/sync/CameraCaptureHelper.kt is built with; it is only held.
package user

interface UserSession
