package listeners

import com.elmerio.models.OfferModel
import com.elmerio.models.Product
import com.elmerio.models.ProductDetails

/*
 * The callbacks of the cart's list (CartAdapter), set by the cart screen.
 */

/** A button of a row without an argument: a header, footer, coupon info or gift action. */
typealias ActionListener = () -> Unit

/** A product row of the cart. */
typealias ItemListener = (ProductDetails) -> Unit

/** The product of a cart row was tapped. */
typealias CartProductListener = (ProductDetails) -> Unit

/** The details of a cart row's product were asked for. */
typealias ProductInfoListener = (ProductDetails) -> Unit

/** A coupon code was entered. */
typealias ItemCouponListener = (String) -> Unit

/** A discount tier of an offer was tapped. */
typealias DiscountListener = (OfferModel.OfferDetails.Discount) -> Unit

/** The options of an offer's tier were asked for. */
typealias OptionsListener = (OfferModel.OfferDetails.Discount) -> Unit

/** The products that make up a bundle row were asked for. */
typealias NestedListListener = (ArrayList<Product>?) -> Unit

/** A row asks for its source product again (after an edit). */
typealias SourceListener = (ProductDetails) -> Unit

/** "Notify me when available" for the product of the given id. */
typealias NotifyListener = (Long, Product.AvailabilityNotify) -> Unit
