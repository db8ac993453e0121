/*
 * Feeds fragment results and activity results back into ProductDetailsFragment, with kind choosing
 * the handling. For fragment results, kind 0 unpacks a UiAction from the bundle and passes it to
 * handleAction, and any other kind reruns the product details load. For activity results, kind 2
 * reads a picked file from an ActivityResult and saves it, and any other kind treats the result as
 * a Uri and uploads it. Each coroutine runs on the fragment's lifecycleScope.
 */
package app.productdetails

import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.FragmentResultListener
import androidx.lifecycle.lifecycleScope
import com.elmerio.features.store.productDetails.ProductDetailsFragment
import dagger.hilt.android.internal.managers.ViewComponentManager
import app.action.UiAction as ChildAction
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback as ResultCallback
import app.util.FileUtils
import kotlinx.coroutines.launch

class ProductDetailsResultListener(
    private val fragment: ProductDetailsFragment,
    private val kind: Int
) : FragmentResultListener, ResultCallback<Any?> {
    override fun onFragmentResult(targetKeyName: String, keyInStore: Bundle) {
        when (kind) {
            0 -> {
                // The API 33 check chooses between the typed getParcelable overload and the older
                // untyped one; a missing entry gives null and no action is handled.
                val dispatcher = (if (Build.VERSION.SDK_INT >= 33) keyInStore.getParcelable("child_cation", Parcelable::class.java) as Parcelable?
                else keyInStore.getParcelable<Parcelable>("child_cation")) as ChildAction?
                dispatcher?.let { fragment.handleAction(it) }
            }
            else -> { fragment.lifecycleScope.launch { fragment.ProductDetailsLoadCoroutine() }; Unit }
        }
    }

    override fun onActivityResult(result: Any?) {
        when (kind) {
            2 -> {
                (result as ActivityResult).data?.data?.let { uri ->
                    fragment.context?.let { context ->
                        val file = FileUtils.getFileFromUri(context, uri)
                        // The cast assumes the fragment's context is a Hilt FragmentContextWrapper
                        // and throws ClassCastException otherwise.
                        val contextWrapper = context as ViewComponentManager.FragmentContextWrapper
                        fragment.lifecycleScope.launch { ProductDetailsSaveFile(contextWrapper, file, fragment).invoke() }
                    }
                }
            }
            else -> { (result as Uri?)?.let { uri -> fragment.lifecycleScope.launch { ProductDetailsUploadFile(fragment, uri).invoke() } } }
        }
    }
}
