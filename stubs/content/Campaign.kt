// Stand-in for Firebase In-App Messaging's campaign; reached under this name from app/callbacks2/DispatchCallback.kt. Members called
// there only.
package content

import inappdisplay.Trigger

class Campaign(private val triggers: List<Trigger>, private val testCampaign: Boolean) {
    fun getTriggers(): List<Trigger> = triggers

    fun isTestCampaign(): Boolean = testCampaign
}
