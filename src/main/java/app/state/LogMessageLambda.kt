/*
 * Holds a value and a kind; each invoke() picks one template by kind and interpolates the value
 * anew, so no text is built until something calls it.
 */
package app.state

/**
* Builds a log message that embeds a single value; the message is chosen by kind.
*/
class LogMessageLambda(val value: String?, val kind: Int) : () -> Any? {
    /**
     * Negative kinds and kinds above 28 fall through to the else message. A null value is rendered
     * as the text "null".
     */
    // The form that names the object the message is about (app/task/TaskRunnable.kt); it is not shown.
    constructor(value: String?, kind: Int, owner: Any?) : this(value, kind)

    /**
     * Returns a String for every kind even though the declared type is Any?; kind 0 with value
     * "abc" yields the Core_StateNotifier line ending in ": abc".
     */
    override fun invoke(): Any? {
        return when (kind) {
            0 -> "Core_StateNotifier onUserUniqueIdSet() : $value"
            1 -> "InApp_8.7.1_InAppFileManager  downloadAndSaveFiles() : file already exists. file:$value"
            2 -> "InApp_8.7.1_InAppFileManager  downloadAndSaveFiles() : downloading files for campaignId: $value"
            3 -> "InApp_8.7.1_NortaVanEventHelper trackInAppShownEvent(): Track InApp Shown Event - $value"
            4 -> "Core_AuthorityHandler markAuthorityBlocked(): $value"
            5 -> "Core_StorageUtils clearEncryptedSharedPreferences(): deleting shared preferences : $value"
            6 -> "Core_DatabaseUtils isFieldExists() : TableName: MESSAGES, Field Name: $value"
            // Embeds the value twice, as prefix and after the tag text: value "X" gives "X
            // cancelWork() : Cancelling work with tag - X"; kind 17 repeats it the same way.
            7 -> "$value cancelWork() : Cancelling work with tag - $value"
            8 -> "$value cancelWork() : "
            // Unlike most kinds, this message has no class-name prefix.
            9 -> "Image download failed: $value"
            10 -> "Core_Utils getSha256ForString() : Hashing with SHA-256 failed for $value"
            11 -> "Core_Utils isIsoDate() : Not an ISO Date String $value"
            // Kinds 12 and 14 give identical text, as do 13 and 15, framing a dump of bundle
            // extras.
            12 -> "$value ------Start of bundle extras------"
            13 -> "$value -------End of bundle extras-------"
            14 -> "$value ------Start of bundle extras------"
            15 -> "$value -------End of bundle extras-------"
            16 -> "PushBase_8.4.0_PushProcessor serverSyncIfRequired() : Request type: $value"
            // Kinds 25 and 26 form a pair of messages, before and after removal, about the same
            // value.
            17 -> "$value postNotification(): Posting Notification With Tag: $value"
            18 -> "Core_DataUtils getDeviceId() : $value"
            19 -> "Core_ReportsManager backgroundSync() : SyncType: $value"
            // The parentheses around this template and the next two do not change the result.
            20 -> ("PushBase_8.4.0_PermissionHandler trackNotificationStatusChangeEvent() : Event to track: $value")
            21 -> ("FCM_7.3.0_TokenRegistrationHandler processPushToken() : Token: $value")
            22 -> ("PushKit_5.1.1_PushKitController processPushToken() : Token: $value")
            23 -> "InApp_8.7.1_InAppModuleManager clearNudgesCache() : Activity name: $value"
            24 -> "InApp_8.7.1_InAppModuleManager getCurrentActivityName() : Activity Name: $value"
            25 -> "InApp_8.7.1_ViewEngineUtils removeViewOnAppBackgroundIfRequired() : removing $value"
            26 -> "InApp_8.7.1_ViewEngineUtils removeViewOnAppBackgroundIfRequired() : view removed for $value"
            // Kinds 27 and 28 share a prefix but differ in whether the cached campaign is ignored
            // or its expiry time updated.
            27 -> "TriggerEvaluator_1.3.2_CampaignHandler updateCampaignsForEvaluation(): $value already available in cache, ignoring campaign"
            28 -> "TriggerEvaluator_1.3.2_CampaignHandler updateCampaignsForEvaluation(): $value already available in cache, will update the expiry time"
            else -> "TriggerEvaluator_1.3.2_CampaignModuleCache removeCampaignFromCache() : $value"
        }
    }
}
