/*
 * One click listener serves two views, told apart by type. Type 0 sends the is_hidden_name setting
 * to the auth repository on a first load, or otherwise submits the profile. Any other type sends
 * ShowDeleteAccountSheet to the activity.
 */
package app.profile

import android.view.View
import mainscreen.ShowDeleteAccountSheet as ActivityAction
import com.elmerio.features.store.profile.ProfileFragment

class ProfileClickListener(private val fragment: ProfileFragment, private val type: Int) :
    View.OnClickListener {

    override fun onClick(v: View?) {
    when(type) {
        0 -> {
            if (fragment.isFirstLoad) {
                val viewModel = fragment.viewModel
                val isNameHidden = fragment.isNameHidden
                // The map names the setting and holds its new value, for example
                // {name=is_hidden_name, value=true}.
                val map = HashMap<String, Any>()
                map["name"] = "is_hidden_name"
                map["value"] = isNameHidden
                // ProfileViewModelCallback built with 1 receives the result of the settings call.
                viewModel.launchSafely(
                    viewModel.authRepository.updateSettings(map),
                    ProfileViewModelCallback(viewModel, 1)
                )
            } else fragment.submitProfile()
        }
       else-> fragment.sendActionToActivity(ActivityAction)
    }

                }

}
