package app.home.tasks

import com.elmerio.models.HomePageModel
import com.elmerio.models.Product

/**
 * A home section's category link: the category id (a number, or "offers"), the section's type and
 * its title.
 */
typealias CategoryCallback = (Any?, HomePageModel.ShowAllTypes?, String?) -> Unit

/** A home section's product cell asks to be told when the product is back (its id and the notify choice). */
typealias ProductsCallback = (Long, Product.AvailabilityNotify) -> Unit

/** The title of a home blogs section was tapped, with the title. */
typealias BlogsCallback = (String) -> Unit
