package app.startup

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavOptions
import androidx.navigation.Navigation
import app.util.isMenuTheme
import com.elmerio.R
import com.elmerio.features.mainActivity.MainActivity

internal suspend fun loginSuccess(activity: MainActivity) {
    with(activity) {
        // Both fragment results are set before LoginSuccessAction is handled.
        supportFragmentManager.setFragmentResult("login_actions", bundleOf())
        supportFragmentManager.setFragmentResult("user_login_successful", Bundle())
        handleAction(LoginSuccessAction)
        // After a forced login (the activity graph's login screen) the store opens, as after the
        // intro (IntroFragment): the categories of a menu-theme store, else the store home.
        val navigation = Navigation.findNavController(this, R.id.nav_host_container)
        if (navigation.currentDestination?.id == R.id.loginFragment) {
            navigation.navigate(if (isMenuTheme()) R.id.categoriesFragment else R.id.homeFragment, null,
                NavOptions.Builder().setPopUpTo(R.id.loginFragment, true).build())
        }
    }
}
