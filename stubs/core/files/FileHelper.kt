// Stand-in for the marketing SDK's file helper (not served on Maven Central), reached under this
// name from inapp/trigger/PathEvaluationTask.kt: deletes a file of the app's files folder.
package core.files

import android.content.Context
import java.io.File

object FileHelper {
    fun deleteFile(context: Context, name: String) {
        File(context.filesDir, name).delete()
    }
}
