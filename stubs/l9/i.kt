// Stand-in for MoEngage core's user attribute handler (not served on Maven Central); reached under
// this name from app/contact/SwitchLambda.kt, whose constructor takes it and keeps nothing of it.
package l9

class i
