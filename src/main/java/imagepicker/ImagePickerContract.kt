package imagepicker

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.result.contract.ActivityResultContract
import java.io.File

/**
 * Lets the user pick images from the device and hands them back as files copied into the app's
 * cache. Kind 3 allows several images at once; any other kind (2) picks one. A cancelled pick
 * gives an empty list.
 */
class ImagePickerContract(private val kind: Int) : ActivityResultContract<Unit, ArrayList<File>>() {

    private companion object {
        // Shared, so that a contract made again with its screen reaches the files too.
        var appContext: Context? = null
    }

    override fun createIntent(context: Context, input: Unit): Intent {
        appContext = context.applicationContext
        return Intent(Intent.ACTION_GET_CONTENT)
            .setType("image/*")
            .addCategory(Intent.CATEGORY_OPENABLE)
            .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, kind == 3)
    }

    override fun parseResult(resultCode: Int, intent: Intent?): ArrayList<File> {
        val files = ArrayList<File>()
        if (resultCode != Activity.RESULT_OK || intent == null) return files
        val uris = ArrayList<Uri>()
        val clip = intent.clipData
        if (clip != null) {
            for (i in 0 until clip.itemCount) uris.add(clip.getItemAt(i).uri)
        } else {
            intent.data?.let { uris.add(it) }
        }
        val ctx = appContext ?: return files
        uris.forEachIndexed { index, uri ->
            val type = ctx.contentResolver.getType(uri)
            val extension = when (type) {
                "image/png" -> "png"
                "image/webp" -> "webp"
                else -> "jpg"
            }
            val file = File(ctx.cacheDir, "picked_${System.currentTimeMillis()}_$index.$extension")
            ctx.contentResolver.openInputStream(uri)?.use { input ->
                file.outputStream().use { output -> input.copyTo(output) }
                files.add(file)
            }
        }
        return files
    }
}
