/*
 * Acts as one no-argument function whose body is picked by kind, with owner and arg fixed at
 * construction and cast to whatever type the chosen branch expects. Most branches return a
 * view-model factory: the one supplied by the Lazy's owner when it has a default, otherwise the
 * fragment's own. The remaining branches build a log message string from arg, or from owner and
 * arg, or forward arg to a callback. Kind, owner and arg must agree at construction, because each
 * cast throws ClassCastException when its object has another type, and invoke catches nothing.
 */
package app.gifting.cities

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import callbacks.ValueCallback
import com.moengage.integrationverifier.internal.IntegrationVerificationActivity
import com.elmerio.features.authentication.verification.VerificationFragment
import com.elmerio.features.forceUpdate.ForceUpdateSheetFragment
import com.elmerio.features.hostRestaurantFragment.HostRestaurantFragment
import com.elmerio.features.ralbeZaFragment.RalbeZaFragment
import com.elmerio.features.ralbeZaFragment.branches.BranchesSheetFragment
import com.elmerio.features.store.cart.subControllers.AddCouponSheetFragment
import com.elmerio.features.store.cart.subControllers.DateWebViewSheetFragment
import com.elmerio.features.store.cart.subControllers.DeleteCartProductSheetFragment
import com.elmerio.features.store.cart.subControllers.OrderOptionsSheetFragment
import com.elmerio.features.store.cart.subControllers.SpecialOfferSheetFragment
import com.elmerio.features.store.cart.subControllers.SpecialPriceSheetFragment
import com.elmerio.features.store.cart.subControllers.SpecialPriceSuccessSheetFragment
import com.elmerio.features.store.cart.subControllers.UploadImagesSheetFragment
import com.elmerio.features.store.cart.subControllers.WriteNoteSheetFragment
import com.elmerio.features.store.categories.CategoriesFragment
import com.elmerio.features.store.categories.subControllers.CustomDesignCategoriesFragment
import com.elmerio.features.store.categories.subControllers.DefaultCategoriesFragment
import com.elmerio.features.store.productDetails.subControllers.giftingSystem.subControllers.SelectGiftMessagesSheetFragment
import com.elmerio.features.store.productDetails.subControllers.giftingSystem.subControllers.SelectReceiverCitySheetFragment
import com.elmerio.features.store.productDetails.subControllers.sizeGuide.SizeGuideDetailsFragment
import com.elmerio.features.store.productOptions.ProductOptionSheetFragment
import compliance.FileUploadViewHolder
import inapp.InAppBatch
import storage.SharedPrefState
import storage.DatabaseOpenHelper
import verification.VerificationResult
import java.util.ArrayList

// Several lambda bodies in one class; [kind] selects which one runs.
class DispatchLambda(
    val kind: Int,
    val owner: Any,
    val arg: Any,
) : () -> Any? {
    /**
     * Kinds 0 to 28 each have their own branch. Any other value, negatives included, reaches else,
     * which requires a DatabaseOpenHelper owner and a String arg and returns a string built from
     * the helper's tag. Each call re-reads arg, but a standard Lazy runs its initializer only on
     * first access, so later factory lookups reuse the same owner.
     */
    override fun invoke(): Any? = when (kind) {
        // View-model factory: the lazy owner's own default if it has one, else the fragment's
        0 -> (
            (arg as Lazy<*>).value as ViewModelStoreOwner
            ).let { it as? HasDefaultViewModelProviderFactory }?.defaultViewModelProviderFactory
            ?: (owner as SelectGiftMessagesSheetFragment).defaultViewModelProviderFactory
        // Same shape as kind 0. Reading the Lazy's value runs its initializer, and the value must
        // be a ViewModelStoreOwner or the cast throws before any fallback. The fragment's own factory is used
        // only when that value does not implement HasDefaultViewModelProviderFactory.
        1 -> (
            (arg as Lazy<*>).value as ViewModelStoreOwner
            ).let { it as? HasDefaultViewModelProviderFactory }?.defaultViewModelProviderFactory
            ?: (owner as SelectReceiverCitySheetFragment).defaultViewModelProviderFactory
        // Returns a log string with the batch's batchId appended, so arg must be an InAppBatch.
        // Owner is never read here.
        2 -> {
            "InApp_8.7.1_NortaVanHelper syncData() : Syncing batch, batch-id: " + (arg as InAppBatch).batchId
        }
        // Owner is cast only when the Elvis fallback is reached. If the Lazy's value already
        // supplies a default factory, such as an ordinary Fragment, a wrong owner type goes
        // unnoticed on that call.
        3 -> (
            (arg as Lazy<*>).value as ViewModelStoreOwner
            ).let { it as? HasDefaultViewModelProviderFactory }?.defaultViewModelProviderFactory
            ?: (owner as VerificationFragment).defaultViewModelProviderFactory
        // String concatenation uses the list's toString, so a list of two items "a" and "b"
        // appends "[a, b]".
        4 -> {
            "Core_AuthorityHandler updateAuthorityFromServer(): new authorities " + (arg as ArrayList<*>)
        }
        // Factory lookup for ForceUpdateSheetFragment; the fallback needs owner to be that
        // fragment.
        5 -> (
            (arg as Lazy<*>).value as ViewModelStoreOwner
            ).let { it as? HasDefaultViewModelProviderFactory }?.defaultViewModelProviderFactory
            ?: (owner as ForceUpdateSheetFragment).defaultViewModelProviderFactory
        // Kinds 6 to 14 share one shape and differ only in the cart sheet fragment used as the
        // fallback owner.
        6 -> (
            (arg as Lazy<*>).value as ViewModelStoreOwner
            ).let { it as? HasDefaultViewModelProviderFactory }?.defaultViewModelProviderFactory
            ?: (owner as AddCouponSheetFragment).defaultViewModelProviderFactory
        7 -> (
            (arg as Lazy<*>).value as ViewModelStoreOwner
            ).let { it as? HasDefaultViewModelProviderFactory }?.defaultViewModelProviderFactory
            ?: (owner as DateWebViewSheetFragment).defaultViewModelProviderFactory
        8 -> (
            (arg as Lazy<*>).value as ViewModelStoreOwner
            ).let { it as? HasDefaultViewModelProviderFactory }?.defaultViewModelProviderFactory
            ?: (owner as DeleteCartProductSheetFragment).defaultViewModelProviderFactory
        9 -> (
            (arg as Lazy<*>).value as ViewModelStoreOwner
            ).let { it as? HasDefaultViewModelProviderFactory }?.defaultViewModelProviderFactory
            ?: (owner as OrderOptionsSheetFragment).defaultViewModelProviderFactory
        // The fallback needs owner to be a SpecialOfferSheetFragment, not the
        // SpecialPriceSheetFragment of the next kind.
        10 -> (
            (arg as Lazy<*>).value as ViewModelStoreOwner
            ).let { it as? HasDefaultViewModelProviderFactory }?.defaultViewModelProviderFactory
            ?: (owner as SpecialOfferSheetFragment).defaultViewModelProviderFactory
        11 -> (
            (arg as Lazy<*>).value as ViewModelStoreOwner
            ).let { it as? HasDefaultViewModelProviderFactory }?.defaultViewModelProviderFactory
            ?: (owner as SpecialPriceSheetFragment).defaultViewModelProviderFactory
        12 -> (
            (arg as Lazy<*>).value as ViewModelStoreOwner
            ).let { it as? HasDefaultViewModelProviderFactory }?.defaultViewModelProviderFactory
            ?: (owner as SpecialPriceSuccessSheetFragment).defaultViewModelProviderFactory
        13 -> (
            (arg as Lazy<*>).value as ViewModelStoreOwner
            ).let { it as? HasDefaultViewModelProviderFactory }?.defaultViewModelProviderFactory
            ?: (owner as UploadImagesSheetFragment).defaultViewModelProviderFactory
        // Last kind of the cart-sheet run; the fallback is WriteNoteSheetFragment.
        14 -> (
            (arg as Lazy<*>).value as ViewModelStoreOwner
            ).let { it as? HasDefaultViewModelProviderFactory }?.defaultViewModelProviderFactory
            ?: (owner as WriteNoteSheetFragment).defaultViewModelProviderFactory
        // Factory lookup whose fallback owner is SizeGuideDetailsFragment.
        15 -> (
            (arg as Lazy<*>).value as ViewModelStoreOwner
            ).let { it as? HasDefaultViewModelProviderFactory }?.defaultViewModelProviderFactory
            ?: (owner as SizeGuideDetailsFragment).defaultViewModelProviderFactory
        // Arg must be a String and lands in the middle of the message. Arg "price" gives a message
        // ending "for price isn't supported."
        16 -> "Core_Properties processObjectAttribute() : Passed datatype for " +
            (arg as String) + " isn't supported."
        // Kinds 17 to 21 resume the factory pattern with feature-level fragments and sheets as the
        // fallback owner.
        17 -> (
            (arg as Lazy<*>).value as ViewModelStoreOwner
            ).let { it as? HasDefaultViewModelProviderFactory }?.defaultViewModelProviderFactory
            ?: (owner as HostRestaurantFragment).defaultViewModelProviderFactory
        18 -> (
            (arg as Lazy<*>).value as ViewModelStoreOwner
            ).let { it as? HasDefaultViewModelProviderFactory }?.defaultViewModelProviderFactory
            ?: (owner as CategoriesFragment).defaultViewModelProviderFactory
        19 -> (
            (arg as Lazy<*>).value as ViewModelStoreOwner
            ).let { it as? HasDefaultViewModelProviderFactory }?.defaultViewModelProviderFactory
            ?: (owner as RalbeZaFragment).defaultViewModelProviderFactory
        20 -> (
            (arg as Lazy<*>).value as ViewModelStoreOwner
            ).let { it as? HasDefaultViewModelProviderFactory }?.defaultViewModelProviderFactory
            ?: (owner as ProductOptionSheetFragment).defaultViewModelProviderFactory
        // Fallback owner is BranchesSheetFragment for this kind.
        21 -> (
            (arg as Lazy<*>).value as ViewModelStoreOwner
            ).let { it as? HasDefaultViewModelProviderFactory }?.defaultViewModelProviderFactory
            ?: (owner as BranchesSheetFragment).defaultViewModelProviderFactory
        // Forwards arg unchanged to the owner's callback. The trailing Unit makes invoke return
        // Unit, whatever onValue returns.
        22 -> { (owner as ValueCallback).onValue(arg); Unit }
        // The holder's toString is inserted before the literal ", false". The flag is fixed text,
        // not read from arg.
        23 -> "Core_ComplianceHelper updateFeatureStatus(): " +
            (arg as FileUploadViewHolder) + ", false"
        // Kinds 24 and 25 both take a SharedPrefState and differ only in the message prefix, so
        // swapping the two kinds changes the log text but throws nothing.
        24 -> {
            "Core_EncryptionHandler onStorageEncryptionDisabled() : Storage Encryption is disabled, will clear the shared pref: " +
                (arg as SharedPrefState)
        }
        // The state is appended through its toString, so the message reflects however
        // SharedPrefState renders itself.
        25 -> {
            "Core_MigrationHandler getCurrentSharedPreference(): currentState = " +
                (arg as SharedPrefState)
        }
        // The prefix comes from the activity's d member, not from a literal. Both casts must
        // succeed, owner to IntegrationVerificationActivity and arg to VerificationResult.
        26 -> (owner as IntegrationVerificationActivity).d + " onChanged() : Result: " +
            (arg as VerificationResult)
        // Kinds 27 and 28 cover the two category sub-fragments. The fallback owner is
        // CustomDesignCategoriesFragment here.
        27 -> (
            (arg as Lazy<*>).value as ViewModelStoreOwner
            ).let { it as? HasDefaultViewModelProviderFactory }?.defaultViewModelProviderFactory
            ?: (owner as CustomDesignCategoriesFragment).defaultViewModelProviderFactory
        // Last numbered kind, with DefaultCategoriesFragment as the fallback owner. Any higher
        // kind goes to the else branch, which expects completely different owner and arg types.
        28 -> (
            (arg as Lazy<*>).value as ViewModelStoreOwner
            ).let { it as? HasDefaultViewModelProviderFactory }?.defaultViewModelProviderFactory
            ?: (owner as DefaultCategoriesFragment).defaultViewModelProviderFactory
        else -> (owner as DatabaseOpenHelper).tag + " copyUniqueIdToPreference() : " + (arg as String)
    }
}
