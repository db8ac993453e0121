package app.home.tasks

import com.elmerio.models.Product

/**
 * A home section's category link: the category id (a number, or "offers"), the section's type and
 * its title.
 */
typealias CategoryCallback = (Any?, String?, String?) -> Unit

/** A home section's product button (the product and the cell's second argument). */
typealias ProductsCallback = (Product, Any?) -> Unit

/** The title of a home blogs section was tapped, with the title. */
typealias BlogsCallback = (String) -> Unit
