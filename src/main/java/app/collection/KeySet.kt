/*
 * Gives each listed view model class a fixed integer id and answers whether a class is listed. The
 * map is built once per KeySet instance and contains only reads it, so its answers never change
 * after construction. The ids run from 0 to 46, one per class, with none repeated. Two classes may
 * share a simple name, as the two BranchesViewModel classes do, because the keys are the Class
 * objects themselves.
 */
package app.collection

/**
 * The view models that the component makes, each with the id under which app.util.ViewModelFactory
 * builds it. A class that is not here is left to the default factory.
 */
class KeySet {
    /**
     * mapOf keeps the listed order, and if a class were listed twice it would keep only the last
     * id for that class, so each class must appear once. Keys are compared as Class objects, so
     * the menuTheme and ralbeZaFragment BranchesViewModel classes are separate entries with ids 6
     * and 7. The map is read-only, and changing a number here changes the id that class is built
     * under.
     */
    val ids: Map<Class<*>, Int> = mapOf(
        com.elmerio.features.menuTheme.addNewAddress.AddNewAddressViewModel::class.java to 0,
        com.elmerio.features.store.allComments.AllCommentsViewModel::class.java to 1,
        com.elmerio.features.appPreviewQrCode.AppPreviewQrCodeViewModel::class.java to 2,
        com.elmerio.features.store.blogArticle.BlogArticleViewModel::class.java to 3,
        com.elmerio.features.store.teldeTo.TeldeToViewModel::class.java to 4,
        com.elmerio.features.store.blogs.BlogsViewModel::class.java to 5,
        com.elmerio.features.ralbeZaFragment.branches.BranchesViewModel::class.java to 6,
        com.elmerio.features.menuTheme.branches.BranchesViewModel::class.java to 7,
        com.elmerio.features.store.brandDetails.BrandDetailsViewModel::class.java to 8,
        com.elmerio.features.store.brands.BrandsViewModel::class.java to 9,
        com.elmerio.features.store.cart.CartViewModel::class.java to 10,
        com.elmerio.features.store.categories.CategoriesViewModel::class.java to 11,
        com.elmerio.features.menuTheme.contactRestaurantSheet.ContactUsRestaurantViewModel::class.java to 12,
        com.elmerio.features.ralbeZaFragment.forceUpdateMobileNumber.ForceUpdateMobileNumberViewModel::class.java to 13,
        com.elmerio.features.store.productDetails.subControllers.giftingSystem.GiftingSystemViewModel::class.java to 14,
        com.elmerio.features.store.homePage.HomePageViewModel::class.java to 15,
        com.elmerio.features.menuTheme.hostMenu.HostMenuViewModel::class.java to 16,
        com.elmerio.features.ralbeZaFragment.RalbeZaViewModel::class.java to 17,
        com.elmerio.features.authentication.login.LoginViewModel::class.java to 18,
        com.elmerio.features.store.loyaltyProgram.LoyaltyProgramViewModel::class.java to 19,
        com.elmerio.features.hostRestaurantFragment.MainRestaurantViewModel::class.java to 20,
        com.elmerio.features.mainActivity.MainViewModel::class.java to 21,
        com.elmerio.features.menuTheme.search.MenuSearchViewModel::class.java to 22,
        com.elmerio.features.menuTheme.menu.MenuViewModel::class.java to 23,
        com.elmerio.features.store.notifications.NotificationsViewModel::class.java to 24,
        com.elmerio.features.store.notifyMe.NotifyMeSheetViewModel::class.java to 25,
        com.elmerio.features.store.orderDetails.OrderDetailsViewModel::class.java to 26,
        com.elmerio.features.store.orders.OrdersViewModel::class.java to 27,
        com.elmerio.features.store.pageInfo.PageViewViewModel::class.java to 28,
        com.elmerio.features.store.paymentSheetFragment.PaymentSheetViewModel::class.java to 29,
        com.elmerio.features.store.paymentSheetFragment.PaymentViewModel::class.java to 30,
        com.elmerio.features.store.productDetails.ProductDetailsViewModel::class.java to 31,
        com.elmerio.features.store.productOptions.ProductOptionsViewModel::class.java to 32,
        com.elmerio.features.store.productsCategory.ProductsCategoryViewModel::class.java to 33,
        com.elmerio.features.menuTheme.productsListRestaurant.ProductsListRestaurantViewModel::class.java to 34,
        com.elmerio.features.store.profile.ProfileViewModel::class.java to 35,
        com.elmerio.features.store.qrCode.QrCodeViewModel::class.java to 36,
        com.elmerio.features.store.ratingDetails.RatingDetailsViewModel::class.java to 37,
        com.elmerio.features.store.rating.RatingViewModel::class.java to 38,
        com.elmerio.features.authentication.registerNewUser.RegisterNewUserViewModel::class.java to 39,
        com.elmerio.features.store.search.SearchViewModel::class.java to 40,
        com.elmerio.features.store.selectLanguage.SelectLanguageViewModel::class.java to 41,
        com.elmerio.features.store.settings.SettingsViewModel::class.java to 42,
        com.elmerio.features.splash.SplashViewModel::class.java to 43,
        com.elmerio.features.authentication.verification.VerificationViewModel::class.java to 44,
        com.elmerio.features.store.wallet.WalletViewModel::class.java to 45,
        com.elmerio.features.store.wishList.WishListViewModel::class.java to 46,
    )

    /**
     * True only for an exact listed class, because containsKey compares Class objects. A subclass
     * of a listed view model gives false, and so does a class with the same simple name in another
     * package. For example, CartViewModel::class.java gives true (id 10), while an unlisted class
     * gives false.
     */
    fun contains(modelClass: Class<*>): Boolean = ids.containsKey(modelClass)
}
