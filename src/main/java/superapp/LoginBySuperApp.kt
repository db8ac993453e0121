package superapp

import androidx.fragment.app.FragmentActivity
import app.startup.MainActivityViewModelProvider
import com.elmerio.features.mainActivity.MainActivity

/**
 * Ends the session of the signed-in user: the app's logout (MainActivityViewModelProvider kind 0)
 * tells the server, then the activity's Logout clears the stored login and opens the guest store
 * (logoutUser).
 */
class LoginBySuperApp(private val activity: FragmentActivity) {
    fun logout() {
        MainActivityViewModelProvider(activity as MainActivity, 0)()
    }
}
