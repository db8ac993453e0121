package listeners

import kotlin.jvm.internal.Lambda

/*
 * The callbacks that the items list of the loyalty program hands to its rows. They are merged
 * lambdas of the shrinker's kind, so the nested lists can keep them as their click callback.
 */

/** A tap on a row item (a category, a brand or a product image); the item is the argument. */
abstract class ItemClickListener : Lambda<Unit>(1), (Any?) -> Unit

/**
 * A product button of a row (add to cart with the product's id and currency, like with its id and
 * the new state): the product list hands it the id and the button's value.
 */
abstract class ProductClickListener : Lambda<Unit>(2), (Long, Any?) -> Unit

/** The notify-me button of a product that is out of stock (the product's id and its notify state). */
abstract class WishlistListener : Lambda<Unit>(2), (Long, Any?) -> Unit
