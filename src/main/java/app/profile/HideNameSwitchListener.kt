package app.profile

import android.widget.CompoundButton
import com.elmerio.features.store.profile.ProfileFragment

/**
 * The profile's "hide my name" switch. A toggle keeps the new value on the fragment and stores it
 * at once through the save path of ProfileClickListener (type 0), which, while isFirstLoad is set,
 * sends only the is_hidden_name setting instead of the whole profile.
 */
class HideNameSwitchListener(private val fragment: ProfileFragment, private val type: Int) :
    CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        fragment.isNameHidden = isChecked
        fragment.isFirstLoad = true
        ProfileClickListener(fragment, 0).onClick(buttonView)
    }
}
