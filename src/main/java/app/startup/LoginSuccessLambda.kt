package app.startup

import android.os.Bundle
import androidx.core.os.bundleOf
import com.elmerio.features.mainActivity.MainActivity

internal suspend fun loginSuccess(activity: MainActivity) {
    with(activity) {
        // Both fragment results are set before LoginSuccessAction is handled.
        supportFragmentManager.setFragmentResult("login_actions", bundleOf())
        supportFragmentManager.setFragmentResult("user_login_successful", Bundle())
        handleAction(LoginSuccessAction)
    }
}
