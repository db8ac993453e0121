package app.startup

import androidx.appcompat.app.AlertDialog
import androidx.navigation.NavOptions
import androidx.navigation.Navigation
import com.elmerio.R
import com.elmerio.features.mainActivity.MainActivity

class MainActivityViewModelProvider(
    private val activity: MainActivity,
    private val type: Int
) : () -> Any? {

    /**
     * type 0 starts a logout and returns Unit. 1 returns the factory, 2 the store, and any other
     * value the creation extras.
     */
    /**
     * Whether the profile screen is to be opened after this helper's work; the delete-account
     * sheet clears it, as its own alert goes to the profile.
     */
    var shouldIntentToProfile: Boolean = true

    /**
     * An alert with [title] and [message] over the activity; its button goes to [destinationId],
     * popping the back stack up to [popupTo] (kept) when that is given.
     */
    fun showAlertDialog(message: String?, title: String?, destinationId: Int, popupTo: Int? = null) {
        AlertDialog.Builder(activity)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                val options = popupTo?.let { NavOptions.Builder().setPopUpTo(it, false).build() }
                Navigation.findNavController(activity, R.id.nav_host_container)
                    .navigate(destinationId, null, options)
            }
            .show()
    }

    override fun invoke(): Any? {

        return when (type) {
            0 -> {
                activity.viewModel.apply {

                    launchSafely(
                        authRepository.logout(),
                            onSuccess = ResponseDispatcher(this, 0),
                            onError = ErrorHandler(this, null),
                        )

                }
                Unit
            }
            1 -> activity.defaultViewModelProviderFactory
            2 -> activity.viewModelStore
            else -> activity.defaultViewModelCreationExtras
        }

    }
}
