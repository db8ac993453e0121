/*
 * Maps an integer id to one concrete view model and wires its constructor from the application
 * component. Repositories come from static ApplicationComponent.provide functions that take the
 * component, data stores and language values come from getters on it, and a few services come from
 * supplier fields whose untyped results are cast. The factory keeps no instances, so each get()
 * call builds a new view model. The MainViewModel, SettingsViewModel and WalletViewModel branches
 * also reach dependencies through holder.component, the component held by the
 * CartOptionViewHolder, which is a separate reference from component. Any id without a branch
 * throws.
 */
package app.util

import app.shared.MultiTypeHolder
import app.storage.AppSchema
import app.tagged.TaggedDelegate
import app.core2.CombinedDataSource
import com.google.gson.Gson
import com.elmerio.features.appPreviewQrCode.AppPreviewQrCodeViewModel
import com.elmerio.features.authentication.login.LoginViewModel
import com.elmerio.features.authentication.registerNewUser.RegisterNewUserViewModel
import com.elmerio.features.authentication.verification.VerificationViewModel
import com.elmerio.features.hostRestaurantFragment.MainRestaurantViewModel
import com.elmerio.features.ralbeZaFragment.RalbeZaViewModel
import com.elmerio.features.ralbeZaFragment.branches.BranchesViewModel
import com.elmerio.features.ralbeZaFragment.forceUpdateMobileNumber.ForceUpdateMobileNumberViewModel
import com.elmerio.features.mainActivity.MainViewModel
import com.elmerio.features.menuTheme.addNewAddress.AddNewAddressViewModel
import com.elmerio.features.menuTheme.contactRestaurantSheet.ContactUsRestaurantViewModel
import com.elmerio.features.menuTheme.hostMenu.HostMenuViewModel
import com.elmerio.features.menuTheme.menu.MenuViewModel
import com.elmerio.features.menuTheme.productsListRestaurant.ProductsListRestaurantViewModel
import com.elmerio.features.menuTheme.search.MenuSearchViewModel
import com.elmerio.features.splash.SplashViewModel
import com.elmerio.features.store.allComments.AllCommentsViewModel
import com.elmerio.features.store.blogArticle.BlogArticleViewModel
import com.elmerio.features.store.blogs.BlogsViewModel
import com.elmerio.features.store.teldeTo.TeldeToViewModel
import com.elmerio.features.store.brandDetails.BrandDetailsViewModel
import com.elmerio.features.store.brands.BrandsViewModel
import com.elmerio.features.store.cart.CartViewModel
import com.elmerio.features.store.categories.CategoriesViewModel
import com.elmerio.features.store.homePage.HomePageViewModel
import com.elmerio.features.store.loyaltyProgram.LoyaltyProgramViewModel
import com.elmerio.features.store.notifications.NotificationsViewModel
import com.elmerio.features.store.notifyMe.NotifyMeSheetViewModel
import com.elmerio.features.store.orderDetails.OrderDetailsViewModel
import com.elmerio.features.store.orders.OrdersViewModel
import com.elmerio.features.store.pageInfo.PageViewViewModel
import com.elmerio.features.store.paymentSheetFragment.PaymentSheetViewModel
import com.elmerio.features.store.paymentSheetFragment.PaymentViewModel
import com.elmerio.features.store.productDetails.ProductDetailsViewModel
import com.elmerio.features.store.productDetails.subControllers.giftingSystem.GiftingSystemViewModel
import com.elmerio.features.store.productOptions.ProductOptionsViewModel
import com.elmerio.features.store.productsCategory.ProductsCategoryViewModel
import com.elmerio.features.store.profile.ProfileViewModel
import com.elmerio.features.store.qrCode.QrCodeViewModel
import com.elmerio.features.store.rating.RatingViewModel
import com.elmerio.features.store.ratingDetails.RatingDetailsViewModel
import com.elmerio.features.store.search.SearchViewModel
import com.elmerio.features.store.selectLanguage.SelectLanguageViewModel
import com.elmerio.features.store.settings.SettingsViewModel
import com.elmerio.features.store.wallet.WalletViewModel
import com.elmerio.features.store.wishList.WishListViewModel
import javax.inject.Provider
import api.ApiService
import app.tracking.AnalyticsEventsLogger
import app.tracking.AnalyticsEventsReporter
import app.tracking.AnalyticsEventsTracker
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import forceupdate.ForceUpdateRemoteSource
import forceupdate.ForceUpdateRepository
import app.util.StoreSettingsReader as AppLocalization

// Creates the view model selected by viewModelId from the application component's dependencies.
class ViewModelFactory(
    val component: ApplicationComponent,
    val holder: CartOptionViewHolder,
    val viewModelId: Int,
) : Provider<Any> {
  /**
   * Valid ids run from 0 through 46 with no gaps. Because viewModelId is fixed at construction,
   * one factory object always produces the same view model class, each time as a new instance.
   */
  override fun get(): Any = when (viewModelId) {
    0 -> AddNewAddressViewModel(ApplicationComponent.provideCartRepository(component))
    1 -> AllCommentsViewModel(ApplicationComponent.provideCheckoutRepository(component), ApplicationComponent.provideHomeRepository(component))
    2 -> AppPreviewQrCodeViewModel(ApplicationComponent.provideCheckoutRepository(component), component.getLanguageWordsDataStore(), component.getSchemaDataStore())
    3 -> BlogArticleViewModel(ApplicationComponent.provideCheckoutRepository(component))
    4 -> TeldeToViewModel(ApplicationComponent.provideCheckoutRepository(component))
    5 -> BlogsViewModel(ApplicationComponent.provideCheckoutRepository(component))
    // Id 6 builds the ralbeZaFragment BranchesViewModel. Id 7 spells out the menuTheme class of
    // the same simple name in full, because only one of the two can be imported.
    6 -> BranchesViewModel(ApplicationComponent.provideCheckoutRepository(component), ApplicationComponent.provideUserRepository(component), component.getCartDataStore(), component.getUserDataStore())
    7 -> com.elmerio.features.menuTheme.branches.BranchesViewModel(ApplicationComponent.provideCartRepository(component), ApplicationComponent.provideCheckoutRepository(component))
    8 -> BrandDetailsViewModel(ApplicationComponent.provideHomeRepository(component))
    9 -> BrandsViewModel(ApplicationComponent.provideHomeRepository(component))
    // Argument order follows each constructor, not a shared pattern. MainRestaurantViewModel, for
    // instance, takes its data stores before the repositories, so new arguments must be placed by
    // the target constructor's signature.
    10 -> CartViewModel(ApplicationComponent.provideUserRepository(component), ApplicationComponent.provideHomeRepository(component), ApplicationComponent.provideCheckoutRepository(component), component.getCartDataStore(), component.getUserDataStore())
    // settingsManagerSupplier.get() is cast to StoreSettingsReader, imported here under the alias
    // AppLocalization. The same cast is made for ProductDetailsViewModel,
    // ProductsCategoryViewModel, SearchViewModel and SplashViewModel. If the supplier yields
    // another type, those branches fail with ClassCastException when the view model is created,
    // not when the factory is built.
    11 -> CategoriesViewModel(ApplicationComponent.provideCheckoutRepository(component), ApplicationComponent.provideHomeRepository(component), component.settingsManagerSupplier.get() as AppLocalization, component.getCategoriesDataStore())
    12 -> ContactUsRestaurantViewModel(ApplicationComponent.provideCheckoutRepository(component))
    13 -> ForceUpdateMobileNumberViewModel(ApplicationComponent.provideStoreRepo(component))
    14 -> GiftingSystemViewModel(ApplicationComponent.provideHomeRepository(component), ApplicationComponent.provideUserRepository(component))
    15 -> HomePageViewModel(ApplicationComponent.provideCheckoutRepository(component), ApplicationComponent.provideUserRepository(component), component.getCartDataStore(), component.getUserDataStore(), component.getCategoriesDataStore(), component.getLikedProductsDataStore())
    16 -> HostMenuViewModel(ApplicationComponent.provideUserRepository(component), ApplicationComponent.provideHomeRepository(component), ApplicationComponent.provideCheckoutRepository(component), component.getCartDataStore(), component.getUserDataStore())
    // This is the only branch that uses provideBranchStore. Each of the three analytics providers
    // is cast to a different type (tracker, logger, reporter), so swapping providers makes
    // creation fail with ClassCastException.
    17 -> RalbeZaViewModel(ApplicationComponent.provideCheckoutRepository(component), ApplicationComponent.provideStoreRepo(component), ApplicationComponent.provideUserRepository(component), component.getCartDataStore(), component.getUserDataStore(),
                             component.getCurrentLanguage(), ApplicationComponent.provideBranchStore(component), ApplicationComponent.provideHomeRepository(component), component.analyticsEventsProvider.get() as AnalyticsEventsTracker,
                             component.analyticsEventsStoreProvider.get() as AnalyticsEventsLogger, component.storeEventsProvider.get() as AnalyticsEventsReporter)
    // Login, registration, verification and the force-update-mobile-number screen all build on
    // provideStoreRepo rather than the checkout or user repositories.
    18 -> LoginViewModel(ApplicationComponent.provideStoreRepo(component))
    19 -> LoyaltyProgramViewModel(ApplicationComponent.provideUserRepository(component), ApplicationComponent.provideCheckoutRepository(component), ApplicationComponent.provideHomeRepository(component), component.getUserDataStore())
    20 -> MainRestaurantViewModel(component.getCartDataStore(), component.getUserDataStore(), ApplicationComponent.provideUserRepository(component), ApplicationComponent.provideCheckoutRepository(component), component.getPaymentMethodsDataStore(), component.getLanguageWordsDataStore(), component.getCurrentLanguage())
    // The force-update chain is built inline on every call. A new Retrofit is made from
    // holder.component's OkHttpClient and Gson, the latter cast from gsonProvider, with base URL
    // ApiUrls.BASE_URL, and it creates an ApiService for ForceUpdateRemoteSource. That source is
    // paired in CombinedDataSource with a ForceUpdateRepository over the store cache and
    // AppSchema.ForceUpdate, then wrapped in a MultiTypeHolder. So each MainViewModel gets its own
    // Retrofit and ApiService objects.
    21 -> MainViewModel(ApplicationComponent.provideAdPageRepository(component), component.getLanguageWordsDataStore(),
                   component.getCurrentLanguage(), component.getPaymentMethodsDataStore(),
                   MultiTypeHolder(CombinedDataSource(
                     ForceUpdateRemoteSource(holder.component.getOkHttpClient().let { client ->
                       // Dedicated Retrofit instance for the force-update API
                       Retrofit.Builder()
                         .baseUrl(ApiUrls.BASE_URL)
                         .addConverterFactory(GsonConverterFactory.create(holder.component.gsonProvider.get() as Gson))
                         .client(client)
                         .build()
                         .create(ApiService::class.java)
                     }), ForceUpdateRepository(holder.component.getStoreCache(),
                                                AppSchema.ForceUpdate))),
                   component.getUserDataStore(), ApplicationComponent.provideCheckoutRepository(component), ApplicationComponent.provideStoreRepo(component), component.getCartDataStore())
    22 -> MenuSearchViewModel(ApplicationComponent.provideHomeRepository(component))
    23 -> MenuViewModel(ApplicationComponent.provideCheckoutRepository(component), ApplicationComponent.provideUserRepository(component), component.getCategoriesDataStore())
    24 -> NotificationsViewModel(ApplicationComponent.provideCheckoutRepository(component), ApplicationComponent.provideHomeRepository(component))
    25 -> NotifyMeSheetViewModel(ApplicationComponent.provideHomeRepository(component))
    // OrderDetailsViewModel, RegisterNewUserViewModel and VerificationViewModel are the only ones
    // given getAnalyticsEvents(), and OrdersViewModel and both payment branches use
    // provideStaticRepository.
    26 -> OrderDetailsViewModel(ApplicationComponent.provideStaticRepository(component), component.getAnalyticsEvents(), component.getCartDataStore())
    27 -> OrdersViewModel(ApplicationComponent.provideStaticRepository(component))
    28 -> PageViewViewModel(ApplicationComponent.provideCheckoutRepository(component))
    29 -> PaymentSheetViewModel(ApplicationComponent.provideStaticRepository(component))
    30 -> {
      // The repository is still resolved, but the view model takes no arguments
      ApplicationComponent.provideStaticRepository(component)
      PaymentViewModel()
    }
    // This uses getLanguageWords(), as RatingDetailsViewModel does, not
    // getLanguageWordsDataStore(), which other view models receive; the two getters are separate
    // members of the component.
    31 -> ProductDetailsViewModel(ApplicationComponent.provideHomeRepository(component), ApplicationComponent.provideUserRepository(component), ApplicationComponent.provideCheckoutRepository(component), component.getCartDataStore(),
                               component.getLanguageWords(), component.settingsManagerSupplier.get() as AppLocalization, component.getLikedProductsDataStore())
    32 -> ProductOptionsViewModel(ApplicationComponent.provideUserRepository(component))
    33 -> ProductsCategoryViewModel(ApplicationComponent.provideHomeRepository(component), component.settingsManagerSupplier.get() as AppLocalization,
                                    component.getLikedProductsDataStore())
    34 -> ProductsListRestaurantViewModel(ApplicationComponent.provideHomeRepository(component))
    35 -> ProfileViewModel(component.getUserDataStore(), ApplicationComponent.provideStoreRepo(component))
    36 -> QrCodeViewModel(ApplicationComponent.provideHomeRepository(component))
    37 -> RatingDetailsViewModel(ApplicationComponent.provideCheckoutRepository(component), component.getLanguageWords())
    38 -> RatingViewModel(ApplicationComponent.provideCheckoutRepository(component))
    39 -> RegisterNewUserViewModel(ApplicationComponent.provideStoreRepo(component), component.getUserDataStore(), component.getAnalyticsEvents())
    40 -> SearchViewModel(ApplicationComponent.provideHomeRepository(component), component.settingsManagerSupplier.get() as AppLocalization, component.getLikedProductsDataStore())
    41 -> SelectLanguageViewModel(ApplicationComponent.provideCheckoutRepository(component), component.getLanguageWordsDataStore())
    // This is the only branch that uses provideLocaleStore. Its category data source is taken from
    // holder.component, wrapped first in a MultiTypeHolder and then in the imported app.tagged
    // TaggedDelegate.
    42 -> SettingsViewModel(ApplicationComponent.provideCheckoutRepository(component), ApplicationComponent.provideStoreRepo(component), ApplicationComponent.provideLocaleStore(component), component.getLanguageWordsDataStore(), component.getUserDataStore(),
                                TaggedDelegate(MultiTypeHolder(ApplicationComponent.provideCategoryDataSource(holder.component))))
    // app.delegate.TaggedDelegate is a different class from the imported
    // app.tagged.TaggedDelegate, so it is written fully qualified. It wraps the dataStoreManager
    // of the session manager rather than a MultiTypeHolder.
    43 -> SplashViewModel(component.settingsManagerSupplier.get() as AppLocalization, component.getSchemaDataStore(), app.delegate.TaggedDelegate(ApplicationComponent.provideSessionManager(component).dataStoreManager), component.getUserDataStore(),
                              component.getCurrencyDataStore(), ApplicationComponent.provideCheckoutRepository(component), component.getCartDataStore())
    44 -> VerificationViewModel(ApplicationComponent.provideStoreRepo(component), component.getAnalyticsEvents())
    // provideCategoryDataSource(holder.component) is called twice. The first result is wrapped in
    // a MultiTypeHolder and then a TaggedDelegate, and the second only in a MultiTypeHolder, so
    // the two constructor arguments are two separate holder objects.
    45 -> WalletViewModel(TaggedDelegate(MultiTypeHolder(ApplicationComponent.provideCategoryDataSource(holder.component))), MultiTypeHolder(ApplicationComponent.provideCategoryDataSource(holder.component)))
    // Any id outside 0 to 46, negative ones included, reaches the else branch and throws an
    // AssertionError carrying the id, so a new view model needs its own branch here.
    46 -> WishListViewModel(ApplicationComponent.provideHomeRepository(component), component.getLikedProductsDataStore())
    else -> throw AssertionError(viewModelId)
  }
}
