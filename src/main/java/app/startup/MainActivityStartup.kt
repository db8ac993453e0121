package app.startup

import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import app.deeplink.DeepLinkResultListener
import app.deeplink.handleAdjustLink
import app.deeplink.parseIntent
import com.appsflyer.AppsFlyerLib
import com.elmerio.features.mainActivity.MainActivity
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import mainscreen.InitAdjust
import mainscreen.InitAppsFlyer
import mainscreen.InitMoEngage
import mainscreen.InitWebEngage

suspend fun MainActivity.runMainActivityStartup() {
    settingsManager.loadSettings()
    delay(350)
    // The result listener is registered before any deep link result is posted below.
    supportFragmentManager.setFragmentResultListener(
        "action",
        this,
        MainActivityResultHandler(this)
    )
    // A missing maintenance flag counts as "not in maintenance"
    if (settingsManager.settingsModel?.maintenance != true) {
        // Deep links, the SDK starts and pending notifications are all skipped while in
        // maintenance.
        val deepLinking = parseIntent(intent)
        if (deepLinking != null) {
            supportFragmentManager.setFragmentResult(
                "deep_linking",
                bundleOf(Pair("deep_linking", deepLinking))
            )
        }
        AppsFlyerLib.getInstance().subscribeForDeepLink(DeepLinkResultListener(this))
        handleAdjustLink()
        // The SDKs start with the keys of the loaded settings; each skips as its branch says for a missing one.
        listOf(InitMoEngage, InitWebEngage, InitAppsFlyer, InitAdjust).forEach { handleAction(it) }
        // Launched separately so its 500 ms delay does not hold up startup.
        lifecycleScope.launch { checkPendingNotification() }
    }
}
