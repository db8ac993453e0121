/*
 * Builds the app's object graph by hand for the Hilt entry points this class implements. Nine
 * fields each wrap a ServiceProvider, with an index from 0 to 8, through ProviderFactory.provider.
 * The get… methods and the companion's provide… functions build the stores, the HTTP stack and the
 * repositories from those fields. Nearly every store takes the DataStoreManager from
 * dataStoreManagerProvider, and stores that need an Android context read it from contextHolder,
 * which must hold one by then. Apart from the Firebase instance, each call builds new objects, so
 * every network-backed provider gets its own OkHttpClient and Retrofit. App data and language
 * words are loaded synchronously while the graph is being built.
 */
package app.util

import app.analytics.AnalyticsTracker
import app.api.AddressRepository
import app.api.AuthRepository
import app.api.CartRepository
import app.api.OfferRepository
import app.api.OrdersRepository
import app.api.StoreRepository
import app.application.ApplicationModule
import app.binding.ValueHolder
import app.checks.ProvisionChecks
import app.collections.ListFactory
import app.collections.ListUtils
import app.component.ComponentHolder
import app.config.AdPageRepository
import app.config.CartDataStore
import app.config.CurrencyRateManager
import app.config.DataStoreManager
import app.config.LanguageDataStore
import app.config.LikedProductsDataStore
import app.config.PreferencesRepository
import app.config.SchemaRepository
import app.config.SchemaRepository2
import app.config.SettingsRepository
import app.config.SettingsSource
import config.SettingsRepository as SelectionSettingsRepository
import app.context.ApplicationContextModule
import app.converter.GsonConverter
import app.core2.AppConfig2
import app.core2.AppConfig3
import app.core2.Holder
import app.coroutines.CoroutineLauncher
import app.http.Retrofit
import app.http.RetrofitBuilder
import app.injector.InjectorProvider
import app.interceptor.NetworkCacheInterceptor
import app.language.LanguageWordsDataStore
import app.logging.LoggingInterceptor
import dagger.hilt.android.flags.FragmentGetContextFix
import network.setup.CertificateTransparencyConfigurator
import network.setup.ConfigFetchCoroutine
import network.setup.ConfigLoadCoroutine
import app.network.InterceptorConfig
import app.provider.Provider
import app.provider.ProviderFactory
import app.remote.RemoteCategoryDataSource
import app.services.AuthService
import app.services.CartApi
import app.services.CartService
import app.services.CheckoutApiService
import app.services.ItemService
import app.services.ProductsService
import app.session.SessionDataStore
import app.shared.MultiTypeHolder
import app.storage.CacheManager
import app.tagged.TaggedDelegate
import app.tracking.AdjustTracker
import app.tracking.AnalyticsEventsLogger
import app.tracking.AnalyticsEventsReporter
import app.tracking.AnalyticsEventsTracker
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.elmerio.domain.responseHandler.AuthInterceptor
import com.elmerio.domain.responseHandler.CartChangedErrorInterceptor
import com.elmerio.domain.responseHandler.ExceptionInterceptor
import com.elmerio.domain.responseHandler.HttpRequestHeaders
import com.elmerio.models.AuthAuthenticator
import com.elmerio.models.LanguageWords
import com.elmerio.models.appArchitecture.AppData
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder
import wallet.WalletRepository
import kotlin.coroutines.EmptyCoroutineContext
import okhttp3.OkHttpClient
import java.util.concurrent.TimeUnit

class ApplicationComponent(
    season: ApplicationModule,
    val contextHolder: ApplicationContextModule,
) : AppComponent, ComponentHolder, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, InjectorProvider, FragmentGetContextFix.FragmentGetContextFixEntryPoint {
    /**
     * Passed wherever this component is handed on, as in the ServiceProvider fields and the
     * authenticator's lambda.
     */
    val self = this

    /**
     * Each field asks ServiceProvider for the object at its index and exposes it as Any. Every
     * reader casts the result to the type it expects, such as DataStoreManager, Gson or
     * AuthInterceptor. A provider that returns another type fails with a ClassCastException at the
     * point of use.
     */
    val settingsManagerProvider: Provider<Any> =
        ProviderFactory.provider(ServiceProvider(self, 2))
    val dataStoreManagerProvider: Provider<Any> =
        ProviderFactory.provider(ServiceProvider(self, 1))
    val settingsManagerSupplier: Provider<Any> =
        ProviderFactory.provider(ServiceProvider(self, 0))
    val analyticsEventsProvider: Provider<Any> =
        ProviderFactory.provider(ServiceProvider(self, 3))
    val analyticsEventsStoreProvider: Provider<Any> =
        ProviderFactory.provider(ServiceProvider(self, 4))
    val storeEventsProvider: Provider<Any> =
        ProviderFactory.provider(ServiceProvider(self, 5))
    val analyticsProvider: Provider<Any> =
        ProviderFactory.provider(ServiceProvider(self, 6))
    val authInterceptorProvider: Provider<Any> =
        ProviderFactory.provider(ServiceProvider(self, 7))
    val gsonProvider: Provider<Any> =
        ProviderFactory.provider(ServiceProvider(self, 8))

    /**
     * The context is checked by ProvisionChecks before the !! hands it to the store, so a missing
     * context fails here rather than inside SchemaRepository.
     */
    fun getSchemaDataStore(): SchemaRepository {
        val store = dataStoreManagerProvider.get() as DataStoreManager
        val context = contextHolder.context
        ProvisionChecks.checkNotNull(context)
        return SchemaRepository(store, context!!)
    }

    /**
     * Needs no context, only the shared DataStoreManager.
     */
    fun getBranchesDataStore(): SettingsSource {
        val s = dataStoreManagerProvider.get() as DataStoreManager
        return SettingsSource(s)
    }

    fun getSettingsDataStore(): SettingsRepository {
        val store1 = dataStoreManagerProvider.get() as DataStoreManager
        val store2 = contextHolder.context
        ProvisionChecks.checkNotNull(store2)
        return SettingsRepository(store1, store2)
    }

    /**
     * The cache used by most of the companion's repositories; every call builds a new CacheManager
     * over the same DataStoreManager.
     */
    fun getStoreCache(): CacheManager {
        val context = contextHolder.context
        ProvisionChecks.checkNotNull(context)
        val settings = dataStoreManagerProvider.get() as DataStoreManager
        return CacheManager(settings, context!!)
    }

    /**
     * Each call builds a new OkHttpClient through getOkHttpClient. Callers that create several
     * services from one Retrofit share one client, while separate calls do not.
     */
    fun getRetrofit(): Retrofit {
        val client = getOkHttpClient()
        val gson = gsonProvider.get() as Gson

        val builder = RetrofitBuilder()
        // The base URL comes from AppConfigHolder, and the converter parses responses with the
        // Gson that gsonProvider returns.
        builder.baseUrl(AppConfigHolder.baseUrl)
        val factory = GsonConverter.create(gson)
        builder.addConverterFactory(factory)
        builder.client = client
        return builder.build()
    }

    /**
     * FirebaseAnalytics.getInstance returns the process-wide instance for the context, so repeated
     * calls yield the same object.
     */
    fun getFirebaseAnalytics(): FirebaseAnalytics {
        val ctx = contextHolder.context
        ProvisionChecks.checkNotNull(ctx)
        val analytics = FirebaseAnalytics.getInstance(ctx!!)
        ProvisionChecks.checkNotNull(analytics)
        return analytics
    }

    fun getUserDataStore(): PreferencesRepository {
        val s = dataStoreManagerProvider.get() as DataStoreManager
        return PreferencesRepository(s)
    }

    /**
     * Collects the stores that the interceptors and the authenticator read, then assembles the
     * client. getCurrentLanguage in turn builds its own SchemaRepository, so a single call
     * constructs several stores, each over the same DataStoreManager.
     */
    fun getOkHttpClient(): OkHttpClient {
        val userStore = getUserDataStore()
        val auth = authInterceptorProvider.get() as AuthInterceptor
        val lang = getCurrentLanguage()
        val currency = getCurrencyDataStore()
        val branches = getBranchesDataStore()
        val settings = settingsManagerSupplier.get() as StoreSettingsReader
        val gson = gsonProvider.get() as Gson

        val cartStore = getCartDataStore()
        // Gets the same Gson as the Retrofit converter, together with a new CartDataStore.
        val cartErr = CartChangedErrorInterceptor(gson, cartStore)

        val context = contextHolder.context
        ProvisionChecks.checkNotNull(context)
        // The shared configurator fills the options from which the network interceptor is built
        val networkCache = CertificateTransparencyConfigurator.let { cfg ->
            val opts = InterceptorConfig().also { cfg.invoke(it) }
            // Converting the lists to sets drops duplicate URLs before the interceptor receives
            // them.
            val urls = ListUtils.toSet(opts.cacheUrls)
            val bypass = ListUtils.toSet(opts.bypassUrls)
            val enabled = opts.enabled
            NetworkCacheInterceptor(urls, bypass, enabled)
        }

        val b = OkHttpClient.Builder()
        // No HTTP response cache is set, so caching is left to NetworkCacheInterceptor and the
        // stores.
        b.cache(null)
        b.connectTimeout(30L, TimeUnit.SECONDS)
        b.readTimeout(30L, TimeUnit.SECONDS)
        // As a network interceptor, this runs after all the application interceptors below, once
        // for each request that actually goes to the network, including redirects and retries.
        b.addNetworkInterceptor(networkCache)
        // Application interceptors see the request in the order they are added and the response in
        // reverse order. Logging therefore comes first on the way out and last on the way back,
        // and cartErr sits nearest the network.
        b.addInterceptor(LoggingInterceptor())
        b.addInterceptor(auth)
        // OkHttp calls the authenticator when a response is 401. Its AuthRepository is reached
        // through a lambda because calling provideStoreRepo here would call getRetrofit, which
        // would call getOkHttpClient again and start the chain over. The authenticator also
        // receives the same AuthInterceptor that is added above.
        b.authenticator(AuthAuthenticator(userStore, settings).also { it.userRepositoryProvider = ProviderFactory.provider { provideStoreRepo(self) }; it.authInterceptor = auth })
        b.addInterceptor(HttpRequestHeaders(lang, currency, branches, settings))
        b.addInterceptor(ExceptionInterceptor(userStore))
        // A Sentry interceptor built with one HttpStatusCodeRange and the arguments shown.
        b.addInterceptor(
            io.sentry.okhttp.f_2(
                null,
                ListFactory.of(io.sentry.HttpStatusCodeRange(400)),
                19
            )
        )
        // Added last, so it sees the raw response before any other application interceptor does.
        b.addInterceptor(cartErr)
        val client = b.build()
        ProvisionChecks.checkNotNull(client)
        return client
    }

    /**
     * Combines the DataStoreManager with a new SchemaRepository, so it also needs contextHolder to
     * hold a context.
     */
    fun getCurrentLanguage(): SchemaRepository2 {
        val current = dataStoreManagerProvider.get() as DataStoreManager
        val schema = getSchemaDataStore()
        return SchemaRepository2(current, schema)
    }

    fun getCartDataStore(): CartDataStore {
        val s = dataStoreManagerProvider.get() as DataStoreManager
        return CartDataStore(s)
    }

    /**
     * Fans events out to Firebase and to four trackers taken from the provider fields at indices
     * 6, 3, 4 and 5.
     */
    fun getAnalyticsEvents(): AnalyticsTracker {
        val firebase = getFirebaseAnalytics()
        val adjustTracker = analyticsProvider.get() as AdjustTracker
        val eventsTracker = analyticsEventsProvider.get() as AnalyticsEventsTracker
        val eventsLogger = analyticsEventsStoreProvider.get() as AnalyticsEventsLogger
        val eventsReporter = storeEventsProvider.get() as AnalyticsEventsReporter
        return AnalyticsTracker(firebase, adjustTracker, eventsTracker, eventsLogger, eventsReporter)
    }

    fun getCategoriesDataStore(): Holder {
        val settings = dataStoreManagerProvider.get() as DataStoreManager
        val holder = Holder()

        holder.primary = settings
        // The secondary slot holds a new Gson, not the instance from gsonProvider.
        holder.secondary = Gson()
        return holder
    }

    fun getCurrencyDataStore(): CurrencyRateManager {
        val s = dataStoreManagerProvider.get() as DataStoreManager
        return CurrencyRateManager(s)
    }

    fun getLanguageWords(): LanguageWords {
        val store = getLanguageWordsDataStore()
        val rt = ConfigLoadCoroutine(store, null)
        // The coroutine runs to completion before this returns, so building anything that needs
        // LanguageWords waits for the load. A null result fails the check on the next line.
        val result = CoroutineLauncher.runBlocking(EmptyCoroutineContext, rt) as LanguageWords?
        ProvisionChecks.checkNotNull(result)
        return result!!
    }

    fun getLanguageWordsDataStore(): LanguageWordsDataStore {
        val store = dataStoreManagerProvider.get() as DataStoreManager
        val context = contextHolder.context

        ProvisionChecks.checkNotNull(context)

        return LanguageWordsDataStore(store, context!!)
    }

    fun getLikedProductsDataStore(): LikedProductsDataStore {
        val store1 = dataStoreManagerProvider.get() as DataStoreManager
        val store2 = getUserDataStore()
        // The ProductsService is created only on the first access to the lazy value. That access
        // builds a whole new Retrofit and OkHttpClient, and Kotlin's default lazy makes the
        // creation happen once even if several threads reach it.
        return LikedProductsDataStore(store1, store2, lazy { getRetrofit().create(ProductsService::class.java) })
    }

    /**
     * Hilt's activity-retained component manager asks the application's component for this builder;
     * each activity gets its retained component, and through it its ActivityComponentImpl.
     */
    override fun retainedComponentBuilder(): ActivityRetainedComponentBuilder = RetainedComponentBuilder(this)

    /** No flag is bound, so the fragments keep Hilt's getContext() fix (null once detached). */
    override fun getDisableFragmentGetContextFix(): Set<Boolean> = emptySet()

    /**
     * A wrapper over the DataStoreManager, passed only to StoreRepository below.
     */
    fun getPaymentMethodsDataStore(): AppConfig3 {
        val store = dataStoreManagerProvider.get() as DataStoreManager
        return AppConfig3(store)
    }

    /**
     * Each function receives the component and wires one object. Those that reach the network call
     * getRetrofit once and create every service they need from that one Retrofit, so those
     * services share a client.
     */
    companion object {
        /**
         * Creates the checkout and products services from one Retrofit, and adds the cache, the
         * settings and the payment-methods stores.
         */
        @JvmStatic
        fun provideCheckoutRepository(component: ApplicationComponent): StoreRepository {
            val retrofit = component.getRetrofit()
            val cacheManager = component.getStoreCache()
            val settingsRepository = component.getSettingsDataStore()
            val paymentMethodsDataStore = component.getPaymentMethodsDataStore()
            val apiService = retrofit.create(CheckoutApiService::class.java)
            val productsService = retrofit.create(ProductsService::class.java)
            return StoreRepository(
                apiService,
                productsService,
                cacheManager,
                settingsRepository,
                paymentMethodsDataStore
            )
        }

        /**
         * One CartService serves both halves of the returned Holder. The primary slot holds the
         * remote category source, and the secondary holds a WalletRepository that also uses the
         * store cache.
         */
        @JvmStatic
        fun provideCategoryDataSource(component: ApplicationComponent): Holder {
            val retrofit = component.getRetrofit()
            val service = retrofit.create(CartService::class.java)

            ProvisionChecks.checkNotNull(service)

            val ds1 = RemoteCategoryDataSource(service)
            val cacheManager = component.getStoreCache()
            val ds2 = WalletRepository(cacheManager, service)
            val holder = Holder()
            holder.primary = ds1
            holder.secondary = ds2
            return holder
        }

        /**
         * Has the widest set of dependencies in this component. Building it runs the blocking
         * language-words load through getLanguageWords, and it also sets up the lazy
         * ProductsService inside the liked-products store.
         */
        @JvmStatic
        fun provideHomeRepository(component: ApplicationComponent): OfferRepository {
            val retrofit = component.getRetrofit()
            val cache = component.getStoreCache()
            val analytics = component.getAnalyticsEvents()
            val categories = component.getCategoriesDataStore()
            val languageWords = component.getLanguageWords()
            val currencyStore = component.getCurrencyDataStore()
            val cartStore = component.getCartDataStore()
            val likedProducts = component.getLikedProductsDataStore()
            val service = retrofit.create(ProductsService::class.java)
            return OfferRepository(
                service,
                analytics,
                cache,
                categories,
                languageWords,
                currencyStore,
                cartStore,
                likedProducts
            )
        }

        /**
         * Only ItemService reaches the returned OrdersRepository.
         */
        @JvmStatic
        fun provideStaticRepository(component: ApplicationComponent): OrdersRepository {
            val retrofit = component.getRetrofit()
            // The store cache is resolved here but not passed on
            component.getStoreCache()
            val service = retrofit.create(ItemService::class.java)
            return OrdersRepository(service)
        }

        /**
         * This provider and the similar ones below just wrap the shared DataStoreManager in a new
         * object, with no context or network needed.
         */
        @JvmStatic
        fun provideBranchStore(component: ApplicationComponent): TaggedDelegate {
            val s = component.dataStoreManagerProvider.get() as DataStoreManager
            return TaggedDelegate(s)
        }

        @JvmStatic
        fun provideLocaleStore(component: ApplicationComponent): LanguageDataStore {
            val s = component.dataStoreManagerProvider.get() as DataStoreManager
            return LanguageDataStore(s)
        }

        @JvmStatic
        fun provideCurrencyManager(component: ApplicationComponent): MultiTypeHolder {
            val s = component.dataStoreManagerProvider.get() as DataStoreManager
            return MultiTypeHolder(s)
        }

        @JvmStatic
        fun provideLocalAuthStore(component: ApplicationComponent): ValueHolder {
            val s = component.dataStoreManagerProvider.get() as DataStoreManager
            return ValueHolder(s)
        }

        @JvmStatic
        fun provideSessionManager(component: ApplicationComponent): SessionDataStore {
            val s = component.dataStoreManagerProvider.get() as DataStoreManager
            return SessionDataStore(s)
        }

        /**
         * The language and currency sheets' settings store (config.SettingsRepository: the picked
         * language, the stored settings).
         */
        @JvmStatic
        fun provideSettingsRepository(component: ApplicationComponent): SelectionSettingsRepository {
            val s = component.dataStoreManagerProvider.get() as DataStoreManager
            return SelectionSettingsRepository(s)
        }

        /**
         * Creates the CartService and ProductsService from the same Retrofit and pairs them with
         * the cart and user stores.
         */
        @JvmStatic
        fun provideUserRepository(component: ApplicationComponent): CartRepository {
            val retrofit = component.getRetrofit()
            val cartStore = component.getCartDataStore()
            val userDataStore = component.getUserDataStore()
            val api1 = retrofit.create(CartService::class.java)
            val api2 = retrofit.create(ProductsService::class.java)
            return CartRepository(api1, api2, cartStore, userDataStore)
        }

        /**
         * Works against CartApi, which is a different service interface from the CartService used
         * above.
         */
        @JvmStatic
        fun provideCartRepository(component: ApplicationComponent): AddressRepository {
            val retrofit = component.getRetrofit()
            val cache = component.getStoreCache()
            val cartDataStore = component.getCartDataStore()
            val service = retrofit.create(CartApi::class.java)
            return AddressRepository(service, cache, cartDataStore)
        }

        @JvmStatic
        fun provideSettingsStore(component: ApplicationComponent): AppConfig2 {
            val s = component.dataStoreManagerProvider.get() as DataStoreManager
            return AppConfig2(s)
        }

        /**
         * Also reached from the authenticator's lambda in getOkHttpClient. Each call builds a
         * further Retrofit and client, and those carry their own authenticator.
         */
        @JvmStatic
        fun provideStoreRepo(component: ApplicationComponent): AuthRepository {
            val retrofit = component.getRetrofit()
            val cache = component.getStoreCache()
            val service = retrofit.create(AuthService::class.java)
            return AuthRepository(service, cache)
        }

        /**
         * Follows the same pattern as getLanguageWords, running ConfigFetchCoroutine against the
         * schema store until it finishes. A null AppData fails the check.
         */
        @JvmStatic
        fun provideAppData(component: ApplicationComponent): AppData {
            val store = component.getSchemaDataStore()
            val rt = ConfigFetchCoroutine(store, null)
            val result = CoroutineLauncher.runBlocking(
                EmptyCoroutineContext,
                rt
            ) as AppData?
            ProvisionChecks.checkNotNull(result)
            return result!!
        }

        @JvmStatic
        fun provideAdPageRepository(component: ApplicationComponent): AdPageRepository {
            val store = component.dataStoreManagerProvider.get() as DataStoreManager
            return AdPageRepository(store)
        }
    }
}
