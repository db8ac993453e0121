package listeners

import com.elmerio.models.Product
import kotlin.jvm.internal.Lambda

/*
 * The callbacks that the items list of the loyalty program hands to its rows. They are merged
 * lambdas of the shrinker's kind, so the nested lists can keep them as their click callback.
 */

/** A tap on a row item (a category, a brand or a product image); the item is the argument. */
abstract class ItemClickListener : Lambda<Unit>(1), (Any?) -> Unit

/** A product button that finishes with a callback (add to cart, like). */
abstract class ProductClickListener : Lambda<Unit>(2), (Product, () -> Unit) -> Unit

/** The notify-me button of a product that is out of stock. */
abstract class WishlistListener : Lambda<Unit>(2), (Product, () -> Unit) -> Unit
