// Stand-in for the marketing SDK's in-app focus handler (its log tag); reached under this name from
// core/encryption/DiagnosticLog.kt. Members called there only.
package tracking

class FocusTracker(val tag: String)
