// Stand-in for the marketing SDK's logout log messages; reached under this name from
// app/tasks/TaskRunner.kt (kind 2: telling the logout listeners failed). Members called there only.
package session

class LogoutMessage(private val handler: LogoutHandler, private val kind: Int) : () -> String {
    override fun invoke(): String = "Core_LogoutHandler notifyLogoutCompleteListener() : "
}
