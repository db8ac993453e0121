/*
 * Publishes a deep link parsed from an incoming intent to fragment listeners under the
 * "deep_linking" key, after a 350 ms pause.
 */
package app.startup

import android.content.Intent
import androidx.core.os.bundleOf
import app.deeplink.parseIntent
import com.elmerio.features.mainActivity.MainActivity
import kotlinx.coroutines.delay

suspend fun MainActivity.handleDeepLinkIntent(intent: Intent) {
    delay(350)
    // Only a maintenance flag of exactly true blocks the link; null settings let it through.
    if (settingsManager.settingsModel?.maintenance != true) {
        val deepLinking = parseIntent(intent)
        if (deepLinking != null) {
            supportFragmentManager.setFragmentResult(
                "deep_linking",
                bundleOf(Pair("deep_linking", deepLinking))
            )
        }
    }
}
