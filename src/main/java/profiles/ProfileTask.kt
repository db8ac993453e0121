package profiles

import android.content.Context
import androidx.profileinstaller.ProfileInstaller

/** Writes the app's baseline profile once the start-up has settled (posted with a delay). */
class ProfileTask(private val context: Context, private val kind: Int) : Runnable {
    override fun run() {
        ProfileInstaller.writeProfile(context)
    }
}
