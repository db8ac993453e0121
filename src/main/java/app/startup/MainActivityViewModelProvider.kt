package app.startup

import com.elmerio.features.mainActivity.MainActivity

class MainActivityViewModelProvider(
    private val activity: MainActivity,
    private val type: Int
) : () -> Any? {

    /**
     * type 0 starts a logout and returns Unit. 1 returns the factory, 2 the store, and any other
     * value the creation extras.
     */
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
