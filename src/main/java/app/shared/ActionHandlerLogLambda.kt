/*
 * Produces fixed log text for the in-app action handler. Invoking an instance returns one string
 * chosen by caseIndex, and each string names a handler method, sometimes with a short status.
 * Because the class is a zero-argument function returning Any?, it can be passed where a message
 * producer is expected, and the string is built only when it is called. The result depends only on
 * caseIndex; the held actionHandler does not change the text.
 */
package app.shared

import app.core2.CombinedDataSource

/**
 * One instance serves one log site: the caller fixes caseIndex at construction, and as a val it
 * never changes afterwards.
 */
class ActionHandlerLogLambda(
    val actionHandler: CombinedDataSource,
    val caseIndex: Int
) :
    () -> Any? {

    override fun invoke(): Any? {
        // Several methods own two indices, such as 1 and 2 for conditionAction() or 7 and 8 for
        // ratingChangeAction(). Each pair returns identical text, so the message alone does not
        // tell which of the two indices produced it.
        return when (caseIndex) {
            0 -> {
                with(actionHandler) {
                    "InApp_8.7.1_ActionHandler callAction() : Will try to trigger call intent"
                }
            }
            1 -> {
                with(actionHandler) {
                    "InApp_8.7.1_ActionHandler conditionAction() : "
                }
            }
            2 -> {
                with(actionHandler) {
                    "InApp_8.7.1_ActionHandler conditionAction() : "
                }
            }
            3 -> {
                with(actionHandler) {
                    "InApp_8.7.1_ActionHandler navigateAction() : Web View Disabled."
                }
            }
            4 -> {
                with(actionHandler) {
                    "InApp_8.7.1_ActionHandler navigateToNotificationSettingsAction() : "
                }
            }
            5 -> {
                with(actionHandler) {
                    "InApp_8.7.1_ActionHandler navigateToNotificationSettingsAction() : "
                }
            }
            6 -> {
                with(actionHandler) {
                    "InApp_8.7.1_ActionHandler onActionPerformed() : "
                }
            }
            7 -> {
                with(actionHandler) {
                    "InApp_8.7.1_ActionHandler ratingChangeAction() : "
                }
            }
            8 -> {
                with(actionHandler) {
                    "InApp_8.7.1_ActionHandler ratingChangeAction() : "
                }
            }
            9 -> {
                with(actionHandler) {
                    "InApp_8.7.1_ActionHandler requestNotificationPermissionAction() : "
                }
            }
            // API 33 is the Android level that brought the runtime notification permission, which
            // is why this branch's text speaks of redirecting older devices to the settings page.
            10 -> {
                with(actionHandler) {
                    "InApp_8.7.1_ActionHandler requestNotificationPermissionAction() : SDK version is < 33, redirecting to Notification Settings page."
                }
            }
            11 -> {
                with(actionHandler) {
                    "InApp_8.7.1_ActionHandler requestNotificationPermissionAction() : "
                }
            }
            12 -> {
                with(actionHandler) {
                    "InApp_8.7.1_ActionHandler setTextAction() : "
                }
            }
            13 -> {
                with(actionHandler) {
                    "InApp_8.7.1_ActionHandler setTextAction() : "
                }
            }
            14 -> {
                with(actionHandler) {
                    "InApp_8.7.1_ActionHandler shareAction() : Will try to share text"
                }
            }
            15 -> {
                with(actionHandler) {
                    "InApp_8.7.1_ActionHandler smsAction() : will try to trigger sms intent"
                }
            }

            16 -> {
                with(actionHandler) {
                    "InApp_8.7.1_ActionHandler trackAction() : "
                }
            }

            17 -> {
                with(actionHandler) {
                    "InApp_8.7.1_ActionHandler trackEvent() : "
                }
            }

            18 -> {
                with(actionHandler) {
                    "InApp_8.7.1_ActionHandler userInputAction() : "
                }
            }

            else -> {
                // Any index other than 0 to 18 lands here, including negatives such as -1 and
                // anything from 19 up, and returns the widget-not-found message for
                // userInputAction().
                with(actionHandler) {
                    "InApp_8.7.1_ActionHandler userInputAction() : Did not find widget for id"
                }
            }
        }

    }
}
