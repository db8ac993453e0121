/*
 * Receives AppsFlyer deep-link results and posts a DeepLinking value under the "deep_linking"
 * fragment-result key of the activity it holds. Only found links that carry a non-empty product or
 * category value produce a result.
 */
package app.deeplink

import app.util.BundleUtils
import com.appsflyer.deeplink.DeepLinkListener
import com.appsflyer.deeplink.DeepLinkResult
import com.elmerio.features.mainActivity.MainActivity
import com.elmerio.models.DeepLinking

class DeepLinkResultListener(@JvmField val activity: MainActivity) : DeepLinkListener {
    override fun onDeepLinking(deepLinkResult: DeepLinkResult) {
        when (deepLinkResult.status) {
            DeepLinkResult.Status.FOUND -> {
                val deepLinkObj: com.appsflyer.deeplink.DeepLink = deepLinkResult.deepLink
                // The product value wins when it is non-empty; otherwise the category value is
                // used, and if neither exists nothing is posted.
                val id = deepLinkObj.getStringValue("product")?.takeIf { it.isNotEmpty() }
                    ?: deepLinkObj.getStringValue("category") ?: ""
                // This flag is true when product is missing or empty, so ProductDetails is chosen
                // only for a non-empty product value.
                val isItProduct = deepLinkObj.getStringValue("product")?.isEmpty() ?: true
                if (id.isNotEmpty()) {
                    // The first character is dropped. For example, "p42" gives productId 42, while
                    // "abc" gives "bc", which does not parse, so the whole "abc" is sent as the
                    // identifier instead.
                    val numericPart = id.substring(1)
                    if (numericPart.toLongOrNull() != null) {
                        val deepLinkType =
                            if (!isItProduct) DeepLinking.DeepLinkType.ProductDetails else DeepLinking.DeepLinkType.Category
                        activity.supportFragmentManager.setFragmentResult("deep_linking", BundleUtils.toBundle(
                                "deep_linking" to
                                        DeepLinking(
                                            type = deepLinkType,
                                            productId = numericPart.toLong()
                                        )
                            ))
                    } else {
                        val deepLinkType =
                            if (!isItProduct) DeepLinking.DeepLinkType.ProductDetails else DeepLinking.DeepLinkType.Category
                        activity.supportFragmentManager.setFragmentResult("deep_linking", BundleUtils.toBundle(
                                "deep_linking" to
                                        DeepLinking(
                                            type = deepLinkType,
                                            identifier = id
                                        )
                            ))
                    }
                }
            }
            DeepLinkResult.Status.ERROR -> {
                deepLinkResult.error.toString()
                return
            }
            else -> {
            }
        }
    }
}
