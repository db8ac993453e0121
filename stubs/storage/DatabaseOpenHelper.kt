// Stand-in for a marketing SDK's storage helper (the SDK is not served on Maven Central), reached
// under this name from the merged class app/gifting/cities/DispatchLambda.kt, which puts its log
// tag in front of a message. Members called there only.
package storage

class DatabaseOpenHelper(val tag: String)
