package app.startup

import android.os.Bundle
import androidx.core.os.bundleOf
import com.elmerio.features.mainActivity.MainActivity

internal suspend fun loginSuccess(activity: MainActivity) {
    with(activity) {
        // Both fragment results are set before LoginSuccessAction is handled.
        supportFragmentManager.e0(bundleOf(), "login_actions")
        supportFragmentManager.e0(Bundle(), "user_login_successful")
        handleAction(LoginSuccessAction)
    }
}
