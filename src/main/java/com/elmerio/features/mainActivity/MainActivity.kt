/*
 * Hosts the main screen and turns each UiAction into concrete work: navigation, sheets and toasts,
 * cart and session recovery, notification channels, and start-up of the WebEngage, AppsFlyer,
 * Adjust and MoEngage SDKs from the store settings. onCreate observes the view model's
 * oneTimeActions and launches MainActivityStartup, and handleAction is the dispatcher those
 * actions reach. The two companion helpers turn a browser-style URL or a notification payload into
 * a DeepLinking that is posted as a "deep_linking" fragment result on supportFragmentManager. Most
 * settings are read through nested nullable chains, so a missing key usually means a step is
 * skipped or a fallback is used. onStart and onStop bracket WebEngage analytics, and onStart also
 * asks the default MoEngage instance to show any in-app message and nudge.
 */
package com.elmerio.features.mainActivity

import analytics.AdjustLifecycleCallbacks
import app.tracking.AdjustTracker
import app.analytics.AnalyticsEvent
import app.tracking.AnalyticsEventsLogger
import app.tracking.AnalyticsEventsReporter
import app.tracking.AnalyticsEventsTracker
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.media.AudioAttributes
import android.net.Uri
import android.os.Build
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.util.BundleUtils
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustConfig
import com.adjust.sdk.LogLevel
import com.appsflyer.AppsFlyerLib
import com.google.firebase.messaging.FirebaseMessaging
import com.moengage.core.MoEngage
import com.elmerio.R
import com.elmerio.domain.responseHandler.ErrorType
import com.elmerio.features.forceUpdate.ForceUpdateSheetFragment
import com.elmerio.features.store.profile.subControllers.DeleteAccountSheetFragment
import com.elmerio.models.DeepLinking
import com.elmerio.models.LanguageWords
import com.elmerio.models.NotificationAlert
import com.elmerio.utils.AppConfig
import com.elmerio.views.CustomToast
import com.webengage.sdk.android.WebEngage
import com.webengage.sdk.android.WebEngageActivityLifeCycleCallbacks
import com.webengage.sdk.android.WebEngageConfig
import dagger.hilt.android.AndroidEntryPoint
import datacenter.DataCenter
import datastore.CartUpdatedEvent
import app.config.DataStoreManager
import app.config.LikedProductsDataStore
import app.config.PreferencesRepository
import app.deeplink.DeepLinkParser
import app.binding.ValueHolder
import inapp.InAppPosition
import inapphelper.InAppHelper
import inapplogs.InAppLogLambda
import integrations.InAppControllerProvider
import app.shared.MultiTypeHolder
import javax.inject.Inject
import core.task.JobInfo as SdkJob
import kotlinx.coroutines.launch
import app.startup.BaseHiltActivity
import app.startup.CreateNotificationsChannel
import app.startup.DeepLinkIntentHandler
import mainscreen.GenerateNewCartLambda
import mainscreen.HandleLoginSuccess
import mainscreen.InitAdjust
import mainscreen.InitAppsFlyer
import mainscreen.InitMoEngage
import mainscreen.InitWebEngage
import app.startup.LoginRequiredAction
import app.startup.LoginSuccessAction
import app.startup.LoginSuccessLambda
import app.startup.Logout
import mainscreen.LogoutLambda
import mainscreen.MainActivityObserver
import app.startup.MainActivityResultHandler
import app.startup.MainActivityStartup
import app.startup.MainActivityViewModelProvider
import mainscreen.OpenCart
import app.startup.OpenEditProfileScreen
import mainscreen.ShowDeleteAccountSheet
import app.startup.ShowForceUpdate
import mainscreen.SyncUserData
import mainscreen.UpdateCartIdLambda
import app.startup.UserDataSyncLambda
import app.startup.InAppClickHandler as WebEngageInAppCallback
import app.startup.PushClickHandler as WebEngagePushCallback
import app.util.AnalyticsInitializer as FirebaseTokenListener
import app.util.ElmerioUtils
import app.util.StoreSettingsReader
import sdkbuilder.SdkBuilder
import sdkconfig.EnvironmentSettings
import sdkconfig.FcmSettings
import sdkconfig.NotificationIconsConfig
import sdkcore.SdkUtils
import sdkhelper.SdkHelper
import sdkinit.InitConfig
import sdkinit.InitLogLambda
import sdkinit.InitStatusLambda
import sdkinstances.SdkInstances
import sdklifecycle.LifecycleRegistrar
import logging.Logger as SdkLog
import sdkmodel.InstanceMeta
import sdk.SdkInstance
import sdkremote.RemoteConfigFactory
import sdkstate.SdkState
import sdktasks.InitialisationTask
import toast.ToastType
import translations.PropertyReader
import app.action.ApplicationErrorEvent
import app.action.ShowSuccessMessage
import app.action.UiAction
import androidx.navigation.Navigation

@AndroidEntryPoint
class MainActivity : BaseHiltActivity() {

    /**
     * Hilt fills these lateinit fields while super.onCreate runs, so reading any of them before
     * that throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var languageWords: LanguageWords
    @Inject
    lateinit var preferencesRepository: PreferencesRepository
    @Inject
    lateinit var settingsManager: StoreSettingsReader
    @Inject
    lateinit var appCheckHelper: ValueHolder
    @Inject
    lateinit var sessionHelper: MultiTypeHolder
    @Inject
    lateinit var navigationHelper: LikedProductsDataStore
    @Inject
    lateinit var cartHandler: CartUpdatedEvent
    @Inject
    lateinit var dialogHelper: DataStoreManager
    @Inject
    lateinit var webEngageTracker: AnalyticsEventsTracker
    @Inject
    lateinit var analyticsTracker: AnalyticsEventsLogger
    @Inject
    lateinit var firebaseTracker: AnalyticsEventsReporter
    @Inject
    lateinit var adjustTracker: AdjustTracker

    /** The user's stored data, under the name the startup functions read it by. */
    val userDataStore: PreferencesRepository
        get() = preferencesRepository

    /** The liked-products store, under the name the startup functions read it by. */
    val likedProductsDataStore: LikedProductsDataStore
        get() = navigationHelper

    /**
     * handleDeepLink strips this prefix. A URL that lacks it passes through removePrefix
     * unchanged, and a URL equal to the prefix leaves an empty string, so nothing is opened.
     */
    private val openUrlPrefix = "w://p/open_url_in_browser/"
    /**
     * POST_NOTIFICATIONS is a runtime permission only from API 33. Below that the array is empty,
     * so the launch in LoginSuccessAction requests nothing.
     */
    val notificationPermissions =
        if (Build.VERSION.SDK_INT >= 33) arrayOf("android.permission.POST_NOTIFICATIONS") else arrayOf<String>()
    /**
     * Registered in a property initializer so that registration happens during construction,
     * before the activity reaches STARTED, which registerForActivityResult requires. Results go to
     * MainActivityResultHandler.onResult.
     */
    val permissionLauncher: ActivityResultLauncher<Array<String>> = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions(),
        MainActivityResultHandler(this)::onResult
    )
    /**
     * The delegate creates the activity-scoped MainViewModel on first access through the viewModel
     * getter, and that instance survives configuration changes.
     */
    private val mainViewModelDelegate: Lazy<MainViewModel> = viewModels<MainViewModel>()

    /**
     * Static helpers that take the activity explicitly. Both publish their link under the
     * "deep_linking" key, where a fragment result listener on supportFragmentManager receives it;
     * only the latest bundle per key is kept until a listener consumes it.
     */
    companion object {

        @JvmStatic
        fun handleDeepLink(mainActivity: MainActivity, url: String) {
            val res = url.removePrefix(mainActivity.openUrlPrefix)
            if (res.isNotEmpty()) {
                // The part after the prefix is percent-decoded before parsing, so an encoded
                // target URL becomes a plain URI that DeepLinkParser can read.
                val uri = Uri.parse(Uri.decode(res))
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = uri
                // When parseIntent returns null, no fragment result is posted and the call has no
                // effect.
                DeepLinkParser.parseIntent(mainActivity, intent)?.let { link ->

                    mainActivity.supportFragmentManager.setFragmentResult(
                        "deep_linking",
                        BundleUtils.bundleOf("deep_linking" to link)
                    )
                }
            }
        }

        @JvmStatic
        fun handleNotificationAlert(activity: MainActivity, obj: NotificationAlert) {
            // Set to Unit only when the payload carries a type. When it stays null, the typed
            // branch did not run and the URL fallback below is used instead.
            var unit: Any? = null
            obj.additionalData?.type?.let { type ->
                val supportFragmentManager = activity.supportFragmentManager
                // A typed payload is posted directly as a DeepLinking. A missing id becomes 0L, so
                // the receiver gets the type with id 0.
                supportFragmentManager.setFragmentResult(
                    "deep_linking",
                    BundleUtils.bundleOf(
                        "deep_linking" to DeepLinking(
                            type,
                            obj.additionalData?.id ?: 0L
                        )
                    )
                )
                unit = Unit
            }
            if (unit == null) {
                // Overwrites the activity's own intent data, so DeepLinkParser and any later
                // reader of activity.intent see the notification URL.
                activity.intent.data = Uri.parse(obj.additionalData?.url)
                // Deep links are ignored while the store is in maintenance mode
                if (activity.settingsManager.settings?.maintenance != true) {
                    // A null settings object or a null maintenance flag both count as not in
                    // maintenance, because only an explicit true blocks parsing.
                    DeepLinkParser.parseIntent(activity, activity.intent)?.let { link ->
                        activity.supportFragmentManager.setFragmentResult(
                            "deep_linking",
                            BundleUtils.bundleOf("deep_linking" to link)
                        )
                    }
                }
            }
        }
    }

    /**
     * Checks the action against each known type in order. Any type without a branch falls through
     * to the empty else and is ignored; the ApplicationErrorEvent branch calls this method again
     * with Logout.
     */
    fun handleAction(action: UiAction) {
        when (action) {

            is HandleLoginSuccess -> {
                // Runs in lifecycleScope, so the coroutine is cancelled if the activity is
                // destroyed before it finishes.
                lifecycleScope.launch(block = LoginSuccessLambda(this, null))
            }

            is ShowDeleteAccountSheet -> {
                DeleteAccountSheetFragment().apply {
                    // Inside apply, this is the sheet and this@MainActivity is the activity, so
                    // the sheet's dialogHelper field gets a provider built from the activity.
                    this.dialogHelper = MainActivityViewModelProvider(this@MainActivity, 0)
                }.show(supportFragmentManager, "DeleteAccountSheetFragment")
            }


            is InitWebEngage -> {

                // A null at any link of the chain gives null here, and the builder then receives
                // an empty key.
                val webEngageLicenceCode = settingsManager
                    .settings
                    ?.externalServices
                    ?.webengage
                    ?.services
                    ?.webengage
                    ?.licenceCode
                val build = WebEngageConfig.Builder()
                    .setWebEngageKey(
                        webEngageLicenceCode ?: ""
                    )
                    .setDebugMode(false)
                    .build()
                // The in-app and push callbacks are registered before engagement starts, so both
                // handlers are in place when the SDK begins delivering.
                WebEngage.registerInAppNotificationCallback(WebEngageInAppCallback(this))
                WebEngage.registerPushNotificationCallback(WebEngagePushCallback(this))
                if (build != null) {
                    // From API 34 engagement goes through lifecycle callbacks registered on the
                    // application; older versions call engage directly. In both cases the tracker
                    // then gets the analytics handle.
                    if (Build.VERSION.SDK_INT >= 34) {
                        (application as AppConfig).registerActivityLifecycleCallbacks(
                            WebEngageActivityLifeCycleCallbacks(
                                application as AppConfig,
                                build
                            )
                        )
                    } else {
                        WebEngage.engage(this, build)
                    }
                    webEngageTracker.analytics = WebEngage.get().analytics()
                }
                // The FCM token arrives asynchronously and the listener receives the completed
                // task. InitMoEngage registers the same listener, so running both actions requests
                // the token twice.
                FirebaseMessaging.getInstance().token
                    .addOnCompleteListener(FirebaseTokenListener(application as AppConfig))
            }

            is InitAppsFlyer -> {
                // A non-blank app ID initialises and starts AppsFlyer. A blank ID, or a null
                // anywhere in the chain through the elvis, stops the SDK instead.
                settingsManager.settings?.externalServices?.addonAppsFlayer?.services?.addonAppsFlayer?.appID?.let {
                    if (it.isNotBlank()) {
                        AppsFlyerLib.getInstance().init(it, null, this)
                        AppsFlyerLib.getInstance().start(this, it, MultiTypeHolder(this, 18))
                    } else {
                        AppsFlyerLib.getInstance().stop(true, this)
                    }
                } ?: AppsFlyerLib.getInstance().stop(true, this)

            }

            is InitAdjust -> {
                val singleton = adjustTracker
                val adjustKeys = settingsManager.settings?.externalServices?.adjust?.services?.adjust
                val appId = adjustKeys?.appId
                // Adjust is configured and started only for a non-blank app ID. The event tokens
                // are stored on the tracker first, so they are available once the SDK runs.
                if (appId != null && appId.isNotBlank()) {
                    val params = mapOf("appToken" to appId)
                    // Binds five analytics events to their Android event tokens from the settings.
                    val eventsTokens = mapOf(
                        AnalyticsEvent.Search to adjustKeys.androidEvents?.searchEvent.toString(),
                        AnalyticsEvent.AddToWishList to adjustKeys.androidEvents?.addToWishListEvent.toString(),
                        AnalyticsEvent.AdClicked to adjustKeys.androidEvents?.adClickedEvent.toString(),
                        AnalyticsEvent.PurchaseComplete to adjustKeys.androidEvents?.purchaseCompleteEvent.toString(),
                        AnalyticsEvent.AddToCart to adjustKeys.androidEvents?.addToCartEvent.toString()
                    )
                    singleton.eventsTokens = eventsTokens
                    val config = AdjustConfig(singleton.context, params["appToken"], "production")
                    config.setLogLevel(LogLevel.DEBUG)
                    Adjust.onCreate(config)
                }
                (application as AppConfig).registerActivityLifecycleCallbacks(AdjustLifecycleCallbacks(0))
            }

            is OpenCart -> {
                // findNavController throws IllegalStateException if nav_host_container has no
                // NavController, so this branch needs the activity's layout to be set up.
                Navigation.findNavController(this, R.id.nav_host_container)
                    .navigate(R.id.cartFragment2, null)
            }

            is SyncUserData -> {

                lifecycleScope.launch(block = UserDataSyncLambda(this, null))
            }

            is Logout -> {
                lifecycleScope.launch(block = LogoutLambda(this, action, null))
            }

            is OpenEditProfileScreen -> {
                // is_cancelable is always true here. is_update_phone comes from the action, so the
                // edit-profile screen can tell a phone update apart from a general edit.
                Navigation.findNavController(this, R.id.nav_host_container)
                    .navigate(
                        R.id.editProfileFragment, BundleUtils.bundleOf(
                            "is_cancelable" to true,
                            "is_update_phone" to action.isUpdatePhone
                        )
                    )
            }

            is InitMoEngage -> {


                // moEngageKeys returning null skips the whole MoEngage set-up, including the token
                // request at the end.
                settingsManager.moEngageKeys()?.let {
                    val app = application
                    val appId = it.appId ?: ""
                    val region = it.dataCenter ?: ""

                    // Maps the configured data center ("xx-..." form) to the SDK's data center
                    val dataCenter = if (region.isEmpty())
                        DataCenter.DATA_CENTER_1
                    else {
                        // Only the last two characters of the part before the first dash are
                        // matched. For example, "dc02-x" gives "dc02", then "02", which selects
                        // DATA_CENTER_2; an empty region or an unmatched value falls back to
                        // DATA_CENTER_1.
                        when (region.split("-")[0].takeLast(2)) {
                            "100" -> DataCenter.DATA_CENTER_100
                            "01" -> DataCenter.DATA_CENTER_1
                            "02" -> DataCenter.DATA_CENTER_2
                            "03" -> DataCenter.DATA_CENTER_3
                            "04" -> DataCenter.DATA_CENTER_4
                            "05" -> DataCenter.DATA_CENTER_5
                            "06" -> DataCenter.DATA_CENTER_6
                            else -> DataCenter.DATA_CENTER_1
                        }
                    }

                    // Builds the builder and the config from the app ID, the mapped data center,
                    // the same icon used twice for notifications, and a default environment. The
                    // code under the lock reads this config.
                    val builder = SdkBuilder()
                    builder.application = app
                    val initConfig = InitConfig(appId)
                    builder.config = initConfig
                    initConfig.dataCenter = dataCenter
                    initConfig.push.notificationConfig = NotificationIconsConfig(
                        ElmerioUtils.getNotificationIcon(this),
                        ElmerioUtils.getNotificationIcon(this)
                    )
                    initConfig.push.fcmConfig = FcmSettings(false)
                    initConfig.environment = EnvironmentSettings()

                    // Initialises the default SDK instance under the initializer's lock
                    val initializer = MoEngage.a
                    // The initializer's lock serialises instance creation, so two threads cannot
                    // register the default instance at the same time.
                    synchronized(initializer.lock) {
                        val applicationContext = app.applicationContext
                        SdkState.context = SdkUtils.applicationContext(applicationContext)
                        // Because a missing appId was replaced with "" above, a configured data
                        // center without an app ID ends here with an exception that propagates out
                        // of handleAction.
                        if (appId.isBlank()) {
                            throw IllegalStateException("Workspace-Id is empty, MoEngage SDK cannot be initialised.")
                        }
                        val isDebug = SdkUtils.isDebugEnvironment(initConfig.environment.environment)
                        if (appId.isBlank()) {
                            throw IllegalStateException("App-id cannot be blank.")
                        }
                        // In a debug environment the config's appId gets a "_DEBUG" suffix, so
                        // "abc" becomes "abc_DEBUG", while InstanceMeta keeps the plain "abc".
                        initConfig.appId = if (isDebug) appId + "_DEBUG" else appId
                        val instanceMeta = InstanceMeta(appId, isDebug)
                        val sdkInstance = SdkInstance(instanceMeta, initConfig, RemoteConfigFactory.defaultConfig())
                        // If the registry refuses the instance, only a log entry is written; no
                        // initialisation task is queued and lifecycle registration is skipped.
                        if (!SdkInstances.addInstance(sdkInstance)) {
                            SdkHelper.print(0, null, null, InitLogLambda(initializer, sdkInstance, 0), 7)
                        } else {
                            // The initialisation job is submitted first, then a further task built
                            // from the instance and the builder is executed, and only after that
                            // are application lifecycle callbacks registered.
                            sdkInstance.taskHandler.submit(
                                SdkJob(
                                    "INITIALISATION",
                                    true,
                                    InitialisationTask(sdkInstance, initializer, applicationContext, null, 6)
                                )
                            )
                            sdkInstance.taskHandler.execute(io.sentry.cache.f_2(16, sdkInstance, builder))
                            LifecycleRegistrar.register(app)
                            // Failures while writing the status logs are caught and logged, so
                            // they cannot undo the registration that has already happened.
                            try {
                                SdkLog.log(sdkInstance.logger, 3, null, null, InitStatusLambda(initializer, 1), 6)
                                SdkLog.log(sdkInstance.logger, 3, null, null, InitLogLambda(initializer, sdkInstance, 1), 6)
                                SdkLog.log(sdkInstance.logger, 3, null, null, InitStatusLambda(initializer, 2), 6)
                            } catch (e: Throwable) {
                                SdkLog.log(sdkInstance.logger, 1, e, null, InitStatusLambda(initializer, 3), 4)
                            }
                        }
                    }
                    // Double-checked creation: the unsynchronised null test avoids locking once
                    // the helper exists, and the second read inside the lock keeps two threads
                    // from both creating one.
                    if (SdkHelper.instance == null) {
                        synchronized(SdkHelper::class.java) {
                            val instance = SdkHelper.instance
                            SdkHelper.instance = instance ?: SdkHelper(0)
                        }
                    }
                    SdkHelper.register(this)
                    FirebaseMessaging.getInstance().token
                        .addOnCompleteListener(FirebaseTokenListener(application as AppConfig))
                    Unit

                }




            }

            is ShowSuccessMessage -> {
                val toast = CustomToast()
                val bundle = Bundle()
                bundle.putString("message", action.message ?: "")
                bundle.putSerializable("type", ToastType.SUCCESS)
                toast.arguments = bundle
                toast.isCancelable = false
                toast.show(supportFragmentManager, "MessagesDialog")
            }

            is ApplicationErrorEvent -> {
                // A 303 that carries a new cart ID only updates the cart ID through the view model
                // and stops. A 303 without one falls through to the generic toast below.
                if (action.error?.errorCode == 303 && action.error?.errorData?.newCartId != null) {
                    val newCartId =
                        action.error?.errorData?.newCartId!!.toLong()
                    val model = viewModel
                    model.viewModelScope.launch(block = UpdateCartIdLambda(model, newCartId, null))
                    return
                }
                // 401 is handled by sending Logout(false) back through this dispatcher.
                if (action.error?.errorCode == 401) {
                    handleAction(Logout(false))
                    return
                }
                // This error type shows the localised "login_with_correct_account" text as a
                // danger toast. Unlike the other toasts, this one is left cancelable.
                if (action.error?.errorType == ErrorType.Network.ClientSide.LoginWithCorrectAccount) {
                    val toast = CustomToast()
                    val bundle = Bundle()
                    bundle.putString(
                        "message",
                        PropertyReader.read(languageWords, "login_with_correct_account") as String
                    )
                    bundle.putSerializable("type", ToastType.DANGER)
                    toast.arguments = bundle
                    toast.show(supportFragmentManager, "MessagesDialog")
                    return
                }
                // Every error except a 403 whose message is exactly "FORBIDDEN" ends here as a
                // toast. For example, 403 with "Denied" shows "Denied", and a null message shows
                // the localised "error_occurred" text.
                if (action.error?.errorCode != 403 || action.error?.errorMessage != "FORBIDDEN") {
                    val message = action.error?.errorMessage
                        ?: action.error?.errorMessage ?: (languageWords.common.errors["error_occurred"] as String)
                    val toast = CustomToast()
                    val bundle = Bundle()
                    bundle.putString("message", message)
                    bundle.putSerializable("type", ToastType.DANGER)
                    toast.arguments = bundle
                    toast.isCancelable = false
                    toast.show(supportFragmentManager, "MessagesDialog")
                    return
                }
                // Only 403 "FORBIDDEN" reaches this point. A new cart is generated in the view
                // model's scope, and an empty "generate_new_cart" result tells listening fragments
                // about it.
                val model = viewModel
                model.viewModelScope.launch(block = GenerateNewCartLambda(model, null))
                supportFragmentManager.setFragmentResult("generate_new_cart", Bundle(0))
            }

            is CreateNotificationsChannel -> {
                // Only channels with a non-empty soundUrl are created. The channel ID also serves
                // as the name, the description and the raw resource name, so ID "alert" plays
                // raw/alert when useDefaultSound is false; null or true keeps the default sound.
                // Android ignores a new sound on a channel ID that already exists.
                action.channels.forEach {
                    if (!it.soundUrl.isNullOrEmpty()) {
                        val channelId = it.channelId
                        val notificationChannel =
                            NotificationChannel(channelId, channelId, NotificationManager.IMPORTANCE_HIGH)
                        notificationChannel.description = it.channelId
                        val build = AudioAttributes.Builder()
                            .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                            .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                            .build()
                        if (it.useDefaultSound == false) {
                            notificationChannel.setSound(
                                Uri.parse("android.resource://$packageName/raw/${it.channelId}"),
                                build
                            )
                        }
                        (getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
                            .createNotificationChannel(notificationChannel)
                    }
                }
            }

            // A guest asked for what needs an account (a gated action, a checkout or rating link).
            is LoginRequiredAction -> Navigation.findNavController(this, R.id.nav_host_container)
                .navigate(R.id.hostLoginSheetFragment)

            is LoginSuccessAction -> {
                // After login, notification permission is requested. The grant result is handled
                // by the MainActivityResultHandler registered with the launcher.
                permissionLauncher.launch(notificationPermissions)
            }

            is ShowForceUpdate -> {
                // The force-update sheet is shown only when the flag is true; false does nothing
                // and dismisses nothing.
                if (action.showForceUpdate) {
                    ForceUpdateSheetFragment().show(
                        supportFragmentManager,
                        "ForceUpdateSheetFragment"
                    )
                }
            }

            else -> {}
        }
    }

    val viewModel: MainViewModel
        get() = mainViewModelDelegate.value

    public override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // The activity is the lifecycle owner, so actions are delivered only while it is at least
        // started and observation ends when it is destroyed.
        viewModel.oneTimeActions.observe(this, MainActivityObserver(this, 1))
        lifecycleScope.launch(block = MainActivityStartup(this, null))
    }

    public override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent makes getIntent return the new intent. handleAdjustLink receives only the
        // activity, while DeepLinkIntentHandler is given the intent directly.
        setIntent(intent)
        DeepLinkParser.handleAdjustLink(this)
        lifecycleScope.launch(block = DeepLinkIntentHandler(this, intent, null))
    }

    public override fun onStart() {
        super.onStart()
        // Starts WebEngage analytics for this activity; onStop stops it again, so the two calls
        // stay paired.
        WebEngage.get().analytics().start(this)
        // Creates the InAppHelper singleton with the same double-checked locking used for
        // SdkHelper.
        var inAppHelper = InAppHelper.instance
        if (inAppHelper == null) {
            synchronized(InAppHelper::class.java) {
                inAppHelper = InAppHelper.instance
                if (inAppHelper == null) {
                    inAppHelper = InAppHelper()
                }
                InAppHelper.instance = inAppHelper
            }
        }
        // Without a default MoEngage instance, for example when InitMoEngage has not run or
        // failed, only a log entry is written; otherwise that instance's controller shows any
        // pending in-app message.
        val sdkInstance = SdkInstances.defaultInstance
        if (sdkInstance == null) {
            SdkHelper.print(0, null, null, InAppLogLambda(inAppHelper, 16), 7)
        } else {
            InAppControllerProvider.getController(sdkInstance).showInApp(this)
        }
        // Repeats the singleton lookup, so nudgeHelper is normally the helper obtained above.
        var nudgeHelper = InAppHelper.instance
        if (nudgeHelper == null) {
            synchronized(InAppHelper::class.java) {
                nudgeHelper = InAppHelper.instance
                if (nudgeHelper == null) {
                    nudgeHelper = InAppHelper()
                }
                InAppHelper.instance = nudgeHelper
            }
        }
        val nudgeInstance = SdkInstances.defaultInstance
        if (nudgeInstance == null) {
            SdkHelper.print(0, null, null, InAppLogLambda(nudgeHelper, 18), 7)
        } else {
            // Asks the same default instance's controller to show a nudge at any position. This
            // runs on every start, just like the in-app request above.
            InAppControllerProvider.getController(nudgeInstance).showNudge(this, InAppPosition.ANY)
        }
    }

    public override fun onStop() {
        super.onStop()
        WebEngage.get().analytics().stop(this)
    }
}
