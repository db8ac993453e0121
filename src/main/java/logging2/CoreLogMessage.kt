/*
 * Supplies fixed log message texts lazily. Each shared instance holds a number, and invoking it
 * maps that number to one text through a when over the companion constants. An instance can stand
 * wherever a () -> String is expected, so the string is only chosen when invoke runs.
 */
package logging2

/**
 * which is matched against the companion constants' own numbers, so any instance built with the
 * same number yields the same text as the constant.
 */
class CoreLogMessage(private val which: Int) : Function0<String> {

    /**
     * Number 19 and any number outside 0 to 18, negatives included, fall to the
     * featureStatusToJson text, so an unknown number never throws.
     */
    override fun invoke(): String {
        return when (which) {
            // Branch conditions read the companion constants, which are created together once when
            // the companion initialises.
            CORE_API_UTILS_JSON_ARRAY.which -> {
                "Core_ApiUtils jsonArrayToStringSet() : "
            }
            CAN_PROCESS_REQUEST.which -> {
                "Core_Utils canProcessRequestInCurrentState() : Check if SDK can process request  in current state."
            }
            ACCOUNT_DISABLED.which -> {
                "Core_Utils canProcessRequestInCurrentState() : Account Disabled, cannot process request."
            }
            STORAGE_DISABLED.which -> {
                "Core_Utils canProcessRequestInCurrentState() : Storage and/or API call are disabled, cannot process request"
            }
            APP_VERSION_META.which -> {
                "Core_Utils getAppVersionMeta() : "
            }
            INTEGRATED_MODULES.which -> {
                "Core_Utils getIntegratedModuleInfo : failed loading modules"
            }
            NETWORK_TYPE.which -> {
                "Core_Utils getNetworkType()"
            }
            HAS_PERMISSION.which -> {
                "Core_Utils hasPermission() : "
            }
            IS_GIF.which -> {
                "Core_Utils isGif() : "
            }
            IS_MAIN_THREAD.which -> {
                "Core_Utils isMainThread() : "
            }
            // Entries 10 to 12 are the three outcomes of the user-registration check.
            USER_NOT_REGISTERED.which -> {
                "Core_Utils isUserRegistered(): User registration is enabled, but the user is not registered."
            }
            USER_REGISTRATION_PASSED.which -> {
                "Core_Utils isUserRegistered(): User registration is enabled, all checks passed."
            }
            USER_REGISTRATION_DISABLED.which -> {
                "Core_Utils isUserRegistered(): User registration is not enabled, the check is not required."
            }
            JSON_TO_BUNDLE.which -> {
                "Core_Utils jsonToBundle() : "
            }
            JSON_TO_MAP.which -> {
                "Core_Utils jsonToMap() : "
            }
            LOG_JSON_ARRAY.which -> {
                "Core_Utils logJsonArray() : "
            }
            POST_ON_MAIN_THREAD.which -> {
                "Core_Utils postOnMainThread() : "
            }
            ANDROID_ID.which -> {
                "Core_DeviceUtils getAndroidId()"
            }
            FROM_JSON.which -> {
                "Core_Mapper fromJson() : "
            }
            else -> { "Core_Mapper featureStatusToJson() : " }
        }
    }

    /**
     * Each constant's number is unique and equals its branch in invoke. A new message needs both a
     * constant and a branch before the else, or it silently gets the featureStatusToJson text.
     */
    companion object {
        val CORE_API_UTILS_JSON_ARRAY = CoreLogMessage(0)
        val CAN_PROCESS_REQUEST = CoreLogMessage(1)
        val ACCOUNT_DISABLED = CoreLogMessage(2)
        val STORAGE_DISABLED = CoreLogMessage(3)
        val APP_VERSION_META = CoreLogMessage(4)
        val INTEGRATED_MODULES = CoreLogMessage(5)
        val NETWORK_TYPE = CoreLogMessage(6)
        val HAS_PERMISSION = CoreLogMessage(7)
        val IS_GIF = CoreLogMessage(8)
        val IS_MAIN_THREAD = CoreLogMessage(9)
        val USER_NOT_REGISTERED = CoreLogMessage(10)
        val USER_REGISTRATION_PASSED = CoreLogMessage(11)
        val USER_REGISTRATION_DISABLED = CoreLogMessage(12)
        val JSON_TO_BUNDLE = CoreLogMessage(13)
        val JSON_TO_MAP = CoreLogMessage(14)
        val LOG_JSON_ARRAY = CoreLogMessage(15)
        val POST_ON_MAIN_THREAD = CoreLogMessage(16)
        val ANDROID_ID = CoreLogMessage(17)
        val FROM_JSON = CoreLogMessage(18)
        val FEATURE_STATUS_TO_JSON = CoreLogMessage(19)
    }
}
