package androidx.fragment.app

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.provider.MediaStore
import androidx.activity.result.contract.ActivityResultContract
import java.io.File

/**
 * The app's camera contract, which the shrinker merged with library contracts under this name (the
 * other kinds were mended to ActivityResultContracts; kind 2 is the only one still used): takes a
 * picture with the camera app and hands it back as a JPEG file in the app's cache, in a list like
 * ImagePickerContract's. A cancelled capture gives an empty list.
 */
class i0_2(private val kind: Int) : ActivityResultContract<Unit, ArrayList<File>>() {

    private var context: Context? = null

    override fun createIntent(context: Context, input: Unit): Intent {
        this.context = context.applicationContext
        return Intent(MediaStore.ACTION_IMAGE_CAPTURE)
    }

    override fun parseResult(resultCode: Int, intent: Intent?): ArrayList<File> {
        val files = ArrayList<File>()
        if (resultCode != Activity.RESULT_OK) return files
        @Suppress("DEPRECATION")
        val bitmap = intent?.extras?.get("data") as? Bitmap ?: return files
        val dir = context?.cacheDir ?: System.getProperty("java.io.tmpdir")?.let { File(it) } ?: return files
        val file = File(dir, "captured_${System.currentTimeMillis()}.jpg")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        files.add(file)
        return files
    }
}
