// Stand-in for a Compose State read by the lazy layouts' item providers; reached under this name from app/lambdas/SwitchLambda.kt. Members called
// there only.
package app.frame

class UserSession(val value: Any?)
