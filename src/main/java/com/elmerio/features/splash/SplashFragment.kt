/*
 * Drives the splash screen. setupViews starts SplashStartCoroutine, and the view model's results
 * return as UiAction values in handleAction. A no-internet action hides the header and wires its
 * buttons. App data chooses between an image splash and a Lottie animation. A start-destination
 * event first sends SplashClearAction to the activity, then navigates by the destination's
 * ordinal.
 */
package com.elmerio.features.splash

import app.action.UiAction
import android.Manifest
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.elmerio.R
import com.elmerio.models.LanguageWords
import com.elmerio.models.appArchitecture.AppData
import commonactions.SplashClearAction
import app.databinding.SplashBinding
import datastore.LanguageRepository
import app.config.PreferencesRepository
import app.config.SchemaRepository
import handlers.HeaderClickHandler
import javax.inject.Inject
import kotlinx.coroutines.launch
import results.PermissionResultCallback
import app.splash.startup.AppDataReadyEvent
import splashflow.IntroNavigationCoroutine
import splashflow.ShowIntroCoroutine
import splashflow.SplashAnimationFailureListener
import splashflow.SplashAnimatorListener
import splashflow.SplashClickHandler
import splashflow.SplashNoInternetSheetAction
import splashflow.SplashStartCoroutine
import app.splash.startup.StartDestinationEvent
import app.util.ImageLoaders
import app.util.ViewUtils
import app.util.AppConfigHolder
import io.sentry.K0_2
import java.util.Locale

class SplashFragment : Hilt_SplashFragment<SplashBinding, SplashViewModel>() {

    @Inject lateinit var languageWords: LanguageWords
    @Inject lateinit var schemaDataStore: SchemaRepository
    @Inject lateinit var languageDataStore: LanguageRepository
    @Inject lateinit var userDataStore: PreferencesRepository

    /**
     * createViewModel returns this delegate-backed instance, so every call reaches the same
     * SplashViewModel.
     */
    private val splashViewModel: SplashViewModel by viewModels()
    val cameraPermissions = arrayOf(Manifest.permission.CAMERA)
    /**
     * Registered during construction, which the Activity Result API requires before the fragment
     * reaches CREATED; results go to PermissionResultCallback built with this fragment.
     */
    val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions(), PermissionResultCallback(this, 2))

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): SplashBinding {
        return SplashBinding.inflate(inflater, container, false)
    }

    override fun createViewModel(): SplashViewModel = splashViewModel

    override fun handleAction(action: UiAction) {
        super.handleAction(action)
        when {
            // Matched by equality against that one value, not by type like the other branches.
            action == SplashNoInternetSheetAction -> {
                binding?.header?.apply {
                    // The header is set GONE, while its clear-cache and base-URL buttons still get
                    // their click handlers.
                    this.root.visibility = View.GONE
                    ViewUtils.setClickHandler(btnClearCache, SplashClickHandler(this@SplashFragment, 0))
                    ViewUtils.setClickHandler(btnSelectBaseUrl, HeaderClickHandler(3, this@apply, this@SplashFragment))
                }
            }

            action is AppDataReadyEvent -> {
                binding?.apply {
                    // With no splash config nothing changes: both views keep their layout
                    // visibility and the background is left as is.
                    action.appData.splashScreen?.let { splash ->
                        this.ivSplash.visibility = if (splash.type == AppData.SplashType.Image) View.VISIBLE else View.GONE
                        this.lottie.visibility = if (splash.type == AppData.SplashType.Lottie) View.VISIBLE else View.GONE
                        // A missing bg falls back to white; the value is converted with toInt()
                        // before use as an ARGB color.
                        this.splashContainer.setBackgroundColor((splash.bg ?: Color.WHITE).toInt())

                        if (splash.type == AppData.SplashType.Image) {
                            ImageLoaders.loadImage(this.ivSplash, splash.image ?: "")
                        } else {
                            // Every non-Image type takes this branch, and the image field is used
                            // as the animation URL.
                            val animationUrl = splash.image ?: ""
                            // checkNavigation requires isUserReady, so clearing it holds the
                            // splash on screen until the flag is set true again.
                            createViewModel().isUserReady = false
                            binding?.lottie?.run {
                                clearAnimation()
                                addAnimatorListener(SplashAnimatorListener(this@SplashFragment))
                                // The second argument is Lottie's cache key, so every splash
                                // animation loaded here uses the same key whatever its URL.
                                setAnimationFromUrl(animationUrl, "ANIMATION_FILE")
                                playAnimation()
                                setFailureListener(SplashAnimationFailureListener(this@SplashFragment))
                            }
                        }
                    }
                }
            }

            action is StartDestinationEvent -> {
                // Sent before any navigation below, while the splash is still the current screen.
                navigateSingleton(SplashClearAction)
                // Branches follow the declaration order of the destination values
                when (action.destination.ordinal) {
                    0 -> navigateToDestination(R.id.loginFragment, bundleOf("is_cancelable" to false, "is_from_sheet" to false))
                    1 -> navigateToDestination(R.id.homeFragment)
                    2 -> navigateToDestination(R.id.accountFragment)
                    3 -> navigateToDestination(R.id.categoriesFragment)
                    4 -> {
                        // The intro view is shown only when the binding exists, but the intro
                        // navigation coroutine is launched either way; both run on lifecycleScope.
                        binding?.intro?.let { intro ->
                            lifecycleScope.launch(block = ShowIntroCoroutine(this@SplashFragment, intro, null))
                        }
                        lifecycleScope.launch(block = IntroNavigationCoroutine(this@SplashFragment, null))
                    }
                }
            }
        }
    }

    /**
     * The language picker sheet, shown only while resumed; the picked language's schema is then
     * fetched (LanguageSelectedHandler).
     */
    fun showLanguageSelection() = K0_2(this, 25).run()

    /** Switches the app to the language [localeCode] ("ar", "en"). */
    fun applyLocale(localeCode: String) = changeLocale(Locale(localeCode))

    /** The store this app is built for, as its number; null when it is not a number. */
    fun getStoreId(): Int? = AppConfigHolder.storeIdentifier?.toIntOrNull()

    /** Hands [action] to the activity, once, before the splash navigates away. */
    fun navigateSingleton(action: UiAction) = sendActionToActivity(action)

    override fun setupViews() {
        // Launched on the fragment's lifecycleScope, not the view's, so the start flow is
        // cancelled only when the fragment itself is destroyed.
        lifecycleScope.launch(block = SplashStartCoroutine(this, null))
    }
}
