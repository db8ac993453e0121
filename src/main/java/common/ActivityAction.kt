package common

import app.action.UiAction

/** An action that a screen hands up to the activity hosting it (screen changes, cart, booking). */
abstract class ActivityAction : UiAction()
