// Stand-in for the certificate-transparency library's log-list result (the library is not served on Maven
// Central); reached under this name from app/core2/Holder.kt's toLogListResult. Members used there only.
package loglist

object LogListUnavailable : LogListResult()
