/*
 * Lets each stored closure fetch one thing from a lazily created ViewModelStoreOwner, with kind
 * choosing which. Every call reads lazyOwner.value, so the first call of any kind creates the
 * owner and later calls reuse it.
 */
package app.lambda2

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras.Empty as EmptyCreationExtras

// Merged zero-argument lambda over a lazily created owner: even kinds up to 28 give its
// view-model store, all other kinds its default creation extras.
class ViewModelOwnerLambda (

  private val lazyOwner: kotlin.Lazy<ViewModelStoreOwner>,

  private val kind: Int,

)  : () -> Any? {

  /**
   * Odd kinds, negative kinds and kinds above 28 all fall to the else branch.
   */
  override fun invoke(): Any? {
    return when (this.kind) {
      0 -> this.lazyOwner.value.viewModelStore

      2 -> this.lazyOwner.value.viewModelStore

      4 -> this.lazyOwner.value.viewModelStore

      6 -> this.lazyOwner.value.viewModelStore

      8 -> this.lazyOwner.value.viewModelStore

      10 -> this.lazyOwner.value.viewModelStore

      12 -> this.lazyOwner.value.viewModelStore

      14 -> this.lazyOwner.value.viewModelStore

      16 -> this.lazyOwner.value.viewModelStore

      18 -> this.lazyOwner.value.viewModelStore

      20 -> this.lazyOwner.value.viewModelStore

      22 -> this.lazyOwner.value.viewModelStore

      24 -> this.lazyOwner.value.viewModelStore

      26 -> this.lazyOwner.value.viewModelStore

      28 -> this.lazyOwner.value.viewModelStore

      else -> (this.lazyOwner.value as? HasDefaultViewModelProviderFactory).let {
          // An owner that does not implement HasDefaultViewModelProviderFactory yields null here,
          // and the result then falls back to CreationExtras.Empty.
          return@let it?.defaultViewModelCreationExtras
        } ?: EmptyCreationExtras
    }
  }
}
