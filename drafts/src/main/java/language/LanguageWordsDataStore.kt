package language

import android.graphics.Bitmap
import android.os.Build
import request.ImageResultState

/**
 * Checks the image requests of the loader against what the device can do.
 */
class LanguageWordsDataStore {
    companion object {
        /**
         * Hardware bitmaps exist from API 26 on; every other config is supported.
         */
        @JvmStatic
        fun isConfigSupported(request: ImageResultState, config: Bitmap.Config): Boolean =
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.O || config.name != "HARDWARE"
    }
}
