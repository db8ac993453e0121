/*
 * Supplies the size guides stored in a fragment's arguments under content_html, falling back to an
 * empty SizeGuides so callers never receive null.
 */
package app.sizeguide

import android.os.Build
import android.os.Parcelable
import com.elmerio.features.store.productDetails.subControllers.sizeGuide.SizeGuideDetailsFragment
import com.elmerio.models.ProductDetails
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class SizeGuideArgsLambda(
    val fragment: SizeGuideDetailsFragment
) : Lambda<Any?>(0), Function0<Any?> {
    // Size guides passed in the fragment arguments, or an empty instance when absent.
    override fun invoke(): Any? {
        val arguments = fragment.arguments
        if (arguments != null) {
            // API 33 and later use the typed getParcelable overload, and older releases use the
            // untyped one; both results are cast to SizeGuides.
            val guides = (if (Build.VERSION.SDK_INT >= 33) {
                arguments.getParcelable("content_html", ProductDetails.SizeGuides::class.java) as Parcelable?
            } else {
                arguments.getParcelable<Parcelable>("content_html")
            }) as ProductDetails.SizeGuides?
            if (guides != null) {
                return guides
            }
        }
        return ProductDetails.SizeGuides()
    }
}
