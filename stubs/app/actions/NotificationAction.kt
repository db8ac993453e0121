// Stand-in for MoEngage push's notification action; reached under this name from app/lambdas/SwitchLambda.kt. Members called
// there only.
package app.actions

/** A click action of a notification, by its type and payload. */
class NotificationAction(val actionType: String, val payload: Any?)
