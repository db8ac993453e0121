/*
 * Turns an incoming intent URI into a DeepLinking value, and forwards Adjust links to the fragment
 * manager. parseIntent tests the URI against an ordered chain of rules (checkout, UTM tracking,
 * ratings, blog, external pages, then generic path parsing), and the first rule that matches
 * decides the result. handleAdjustLink handles only the URIs that parseIntent rejects because they
 * contain "adj_deep_link", so the two functions split the incoming links between them. Parsed
 * results are either returned to the caller or posted under the "deep_linking" fragment-result
 * key.
 */
package app.deeplink

import android.content.Intent
import android.net.Uri
import app.util.BundleUtils
import app.query.QueryKey
import app.util.AppConfigHolder
import app.util.isNumeric
import com.adjust.sdk.Adjust
import com.elmerio.features.mainActivity.MainActivity
import com.elmerio.models.DeepLinking
import io.sentry.Sentry
import io.sentry.Breadcrumb
import java.net.URLEncoder
import java.nio.charset.StandardCharsets

/**
 * Parses the deep link in the intent's data into a [DeepLinking], or returns null when none applies.
 */
fun MainActivity.parseIntent(intent: Intent?): DeepLinking? {
    var deepLinking: DeepLinking? = null
    val data = intent?.data ?: return null
    // Adjust links are left to handleAdjustLink, which accepts only URIs containing this marker.
    if (data.toString().contains("adj_deep_link")) return null

    val deepLinkString = intent.dataString ?: ""
    // A breadcrumb holding the raw link is recorded for every non-Adjust link before it is
    // classified, including links that end up returning null.
    val hub = Sentry.getCurrentHub()
    val breadcrumb = Breadcrumb(deepLinkString)
    breadcrumb.category = "DeepLinking"
    hub.addBreadcrumb(breadcrumb)

    // The match is against the whole URL string, not only its path, and this check comes before
    // all the others. Its identifier is the last path segment, or an empty string when there is
    // none.
    if (intent.dataString?.contains("checkout") == true) {
        val path = ArrayList(data.pathSegments)
        val type = DeepLinking.DeepLinkType.Checkout
        deepLinking = DeepLinking(
            type = type,
            identifier = path.lastOrNull() ?: "",
            deepLinkUrl = intent.dataString.toString()
        )
    } else if (data.queryParameterNames.contains("utm_source") &&
        data.queryParameterNames.contains("utm_campaign")
    ) {
        // A tracking link produces no DeepLinking. deepLinking stays null, so the function returns
        // null after storing the source and the URL-encoded campaign.
        AppConfigHolder.storeIdentifier = data.getQueryParameter("utm_source")
        AppConfigHolder.storeName = URLEncoder.encode(
            data.getQueryParameter("utm_campaign"),
            StandardCharsets.UTF_8.toString()
        )
    } else if (data.pathSegments.contains("check_rating")) {
        val type = DeepLinking.DeepLinkType.RatingDetails
        deepLinking = DeepLinking(
            type = type,
            identifier = data.getQueryParameter("c") ?: ""
        )
    } else if (data.pathSegments.contains("rating") && data.pathSegments.lastOrNull() != null) {
        // This is reached only when no segment equals "check_rating". A last segment that does not
        // parse as a Long leaves the result null.
        val ratingID = data.pathSegments.lastOrNull()?.toLongOrNull()
        if (ratingID != null) {
            deepLinking = DeepLinking(
                type = DeepLinking.DeepLinkType.RatingDetails,
                productId = ratingID
            )
        }
    } else {
        if (data.pathSegments.contains("blog") ||
            data.pathSegments.lastOrNull()?.contains("a-") == true
        ) {
            // For example, "/blog" gives "blog" and so Blogs, while "/blog/my-post" gives
            // "blog/my-post" and so BlogArticles with that joined identifier.
            val pagePathSegments = data.pathSegments.takeLast(2).joinToString("/")
            deepLinking = if (pagePathSegments.isNumeric() || pagePathSegments != "blog") {
                DeepLinking(
                    type = DeepLinking.DeepLinkType.BlogArticles,
                    identifier = pagePathSegments
                )
            } else {
                DeepLinking(
                    type = DeepLinking.DeepLinkType.Blogs,
                    identifier = ""
                )
            }
        } else if (data.pathSegments.lastOrNull()?.contains("lp-") == true ||
            data.pathSegments.lastOrNull()?.contains("lp") == true
        ) {
            // This matches whenever the last segment contains "lp" anywhere, and the full URL is
            // returned unchanged for display as an external page.
            return DeepLinking(
                type = DeepLinking.DeepLinkType.ExternalPage,
                deepLinkUrl = intent.dataString.toString()
            )
        } else if (intent.dataString?.contains("gift") == true ||
            data.pathSegments.contains("gift")
        ) {
            return DeepLinking(
                type = DeepLinking.DeepLinkType.ExternalPage,
                deepLinkUrl = intent.dataString.toString()
            )
        } else {
            val path = ArrayList(data.pathSegments)
            val identifier = path.lastOrNull()

            // For example, "abc-123" matches the first pattern and its part after "-" is "123", so
            // it is BeginLetter. "p123" matches the second pattern, so it is also BeginLetter.
            // "123" is not BeginLetter but passes isNumeric, so it is ReadyId. Anything else is
            // HashedId.
            var idType: DeepLinking.DeepLinkIdType = when {
                identifier == null -> DeepLinking.DeepLinkIdType.None
                identifier.isEmpty() -> DeepLinking.DeepLinkIdType.None
                else -> {
                    val isCharInID = identifier.matches("^[a-zA-Z]+-\\d+$".toRegex()) ||
                            identifier.matches("^[a-zA-Z]+\\d+$".toRegex())
                    val isItReadyID = identifier.isNumeric()

                    val digitsID = if (identifier.contains("-")) {
                        // The part after the first "-" is used; the fallback argument is never
                        // reached because the identifier is known to contain "-".
                        identifier.substringAfter("-", identifier)
                    } else {
                        identifier.filter { it.isDigit() }
                    }
                    if (digitsID.isNumeric() && isCharInID) {
                        DeepLinking.DeepLinkIdType.BeginLetter
                    } else {
                        if (isItReadyID) {
                            DeepLinking.DeepLinkIdType.ReadyId
                        } else {
                            DeepLinking.DeepLinkIdType.HashedId
                        }
                    }
                }
            }
            // Segment-based types are tried in this order: any segment containing "category", then
            // a segment that is exactly "p", then any segment containing "tags".
            var type = path.firstOrNull { it.contains("category") }?.let {
                DeepLinking.DeepLinkType.Category
            }

            if (type == null) {
                type = path.firstOrNull { it.contains("p") && it.length == 1 }?.let {
                    DeepLinking.DeepLinkType.Page
                }
                if (type == null) {
                    type = path.firstOrNull { it.contains("tags") }?.let {
                        DeepLinking.DeepLinkType.Tags
                    }
                }
            }

            val isProduct = path.contains("offers").not() && path.contains("cart").not()
            // The explicit parsing below runs only when no segment-based type was found and the
            // path is neither one segment long nor a short two-segment product path. For example,
            // "/en/shoes" has size 2, a first segment of length 2 and no "offers" or "cart", so it
            // skips to the else branch and becomes ProductDetails with identifier "shoes". An
            // empty path enters this block and ends as null.
            if (type == null && path.size != 1 && (path.size != 2 || path[0].length > 3 || !isProduct)) {
                if (path.firstOrNull { it == "brands" } != null) {
                    return DeepLinking(
                        type = DeepLinking.DeepLinkType.Brand,
                        productId = path.lastOrNull()?.toLongOrNull()
                            ?: 0, idType = idType
                    )
                }

                if (path.contains("redirect") && path.contains("cart")) {
                    return DeepLinking(
                        type = DeepLinking.DeepLinkType.Cart,
                        identifier = path.lastOrNull() ?: "", idType = idType
                    )
                }

                // Despite its name, this holds the last path segment.
                val firstPath = path.lastOrNull()
                deepLinking = firstPath?.let {
                    // Because this return sits inside an inline lambda, it returns from
                    // parseIntent itself.
                    if (firstPath == "offers") return DeepLinking(
                        type = DeepLinking.DeepLinkType.Offers, idType = idType
                    )
                    // The first letter of the last segment picks the type. The letter's case is
                    // ignored, but the remaining characters must parse as a Long, or the result is
                    // null.
                    when (firstPath[0].lowercaseChar()) {
                        'p' -> {
                            if (firstPath.contains("page")) {
                                // The first five characters are dropped before parsing. For
                                // example, with the "p" branch below instead, "p123" yields
                                // ProductDetails 123.
                                firstPath.drop(5).toLongOrNull()?.let {
                                    DeepLinking(
                                        type = DeepLinking.DeepLinkType.Page,
                                        productId = it, idType = idType
                                    )
                                }
                            } else {
                                firstPath.substring(1).toLongOrNull()?.let {
                                    DeepLinking(
                                        type = DeepLinking.DeepLinkType.ProductDetails,
                                        productId = it, idType = idType
                                    )
                                }
                            }
                        }

                        'c' -> firstPath.substring(1).toLongOrNull()
                            ?.let {
                                DeepLinking(
                                    type = DeepLinking.DeepLinkType.Category,
                                    productId = it, idType = idType
                                )
                            }

                        't' -> firstPath.drop(4).toLongOrNull()
                            ?.let {
                                DeepLinking(
                                    type = DeepLinking.DeepLinkType.Category,
                                    productId = it, idType = idType
                                )
                            }

                        'b' -> firstPath.drop(6).toLongOrNull()
                            ?.let {
                                DeepLinking(
                                    type = DeepLinking.DeepLinkType.Brand,
                                    productId = it, idType = idType
                                )
                            }

                        'a' -> firstPath.substring(1).toLongOrNull()
                            ?.let {
                                DeepLinking(
                                    type = DeepLinking.DeepLinkType.BlogArticles,
                                    productId = it, idType = idType
                                )
                            }

                        else -> null
                    }
                }
                // A last segment that matched no letter rule, or whose number did not parse, makes
                // the whole parse return null.
                if (deepLinking == null) return deepLinking
            } else {
                // Here type is either a segment-based type or, in the short-path case, defaults to
                // ProductDetails, and the raw last segment is used as the identifier.
                deepLinking = DeepLinking(
                    type = type ?: DeepLinking.DeepLinkType.ProductDetails,
                    identifier = path.lastOrNull() ?: "", idType = idType
                )
            }
        }
    }
    return deepLinking
}

/**
 * Handles an Adjust deep link by passing its product and category ids on to the
 * support fragment manager under "deep_linking".
 */
fun MainActivity.handleAdjustLink() {
    val adjustDeepLink: Uri = intent.data ?: return
    // Adjust is told about every intent URI here, before the marker filter, not only about Adjust
    // links.
    Adjust.appWillOpenUrl(adjustDeepLink, this)

    if (!adjustDeepLink.toString().contains("adj_deep_link")) return

    // Handle product deep link
    adjustDeepLink.getQueryParameter(QueryKey.PRODUCT.key)?.let { productId: String ->
        val productIdLong = productId.toLongOrNull()
        // A non-numeric id is kept as the identifier with productId 0. When both product and
        // category are present, both results are posted under the same key, with the category
        // result set last.
        supportFragmentManager.setFragmentResult("deep_linking", BundleUtils.toBundle(
                "deep_linking" to DeepLinking(
                    type = DeepLinking.DeepLinkType.ProductDetails,
                    productId = productIdLong ?: 0,
                    identifier = if (productIdLong == null) productId else "",
                    isAdjust = true
                )
            ))
    }

    // Handle category deep link
    adjustDeepLink.getQueryParameter(QueryKey.CATEGORY.key)?.let { categoryId: String ->
        val categoryIdLong = categoryId.toLongOrNull()
        supportFragmentManager.setFragmentResult("deep_linking", BundleUtils.toBundle(
                "deep_linking" to DeepLinking(
                    type = DeepLinking.DeepLinkType.Category,
                    productId = categoryIdLong ?: 0,
                    identifier = if (categoryIdLong == null) categoryId else "",
                    isAdjust = true
                )
            ))
    }
}
