// Stand-in for the MoEngage SDK's environment handler (the MoEngage SDK is not served on Maven
// Central); reached under this name from core/reports/InfoLogMessage.kt, whose log message takes one
// and keeps nothing of it. No member is called.
package environment

class EnvironmentHandler
