// Stand-in for Compose runtime's identity set of recompose scopes (reused between frames), reached
// under this name from app/frame/PendingCallbackCollector.kt. Members called there only.
package scopes

class ScopeSet : java.util.LinkedHashSet<Any?>()
