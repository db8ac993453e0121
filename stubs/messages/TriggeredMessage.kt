// Stand-in for Firebase In-App Messaging's TriggeredInAppMessage; reached under this name from app/callbacks2/DispatchCallback.kt. Members called
// there only.
package messages

import inappdisplay.Trigger

class TriggeredMessage(val message: Any, val trigger: Trigger)
