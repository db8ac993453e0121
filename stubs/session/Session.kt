// Stand-in for the MoEngage SDK's user session (not served on Maven Central), reached under this name
// from app/notifier/SessionLog.kt, which writes it into a log line.
package session

class Session
