// Stand-in for emoji2's FontRequestEmojiCompatConfig.FontRequestMetadataLoader (private to the
// library): the font request's loader with its lock, its callback, its context, the font fetch and the
// clean-up after loading. Its load step was merged by the shrinker into io/sentry/K0_2.kt (case 12).
package emoji

import android.content.Context
import androidx.core.provider.FontRequest
import androidx.core.provider.FontsContractCompat
import androidx.emoji2.text.EmojiCompat

class FontMetadataLoader(val context: Context, private val request: FontRequest) {
    val lock = Any()
    var callback: EmojiCompat.MetadataRepoLoaderCallback? = null

    // The executor the font is loaded on (set by the background loader, app/task/TaskRunnable.kt).
    var executor: java.util.concurrent.Executor? = null

    // The first font of the provider's answer; a failed answer has no font and its status as code.
    fun fetchFont(): FontsContractCompat.FontInfo {
        val result = FontsContractCompat.fetchFonts(context, null, request)
        if (result.statusCode != FontsContractCompat.FontFamilyResult.STATUS_OK) {
            throw RuntimeException("fetchFonts failed (" + result.statusCode + ")")
        }
        val fonts = result.fonts
        if (fonts == null || fonts.isEmpty()) {
            throw RuntimeException("fetchFonts failed (empty result)")
        }
        return fonts[0]
    }

    fun cleanUp() {
        synchronized(lock) {
            callback = null
        }
    }
}
