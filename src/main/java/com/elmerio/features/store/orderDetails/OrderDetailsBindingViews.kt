/*
 * Each property renames one numbered field of OrderDetailsBinding through a getter that stores
 * nothing and reads the field again on every call. It is only usable while that binding instance
 * exists. The compiler checks only the view type, so pointing a name at the wrong number of the
 * same type still builds and quietly shows its data in another view. No two properties in this
 * file share a field, since every numeric suffix here is distinct, and a new name should keep
 * that.
 */
package com.elmerio.features.store.orderDetails

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.databinding.OrderDetailsBinding
import com.elmerio.features.store.orders.sections.PriceView
import com.elmerio.views.widgets.ElmerioTextView
import com.elmerio.views.widgets.ElmerioTextWithIconView
import com.google.android.material.imageview.ShapeableImageView

/*
 * The views of layout/fragment_order_details under the names OrderDetailsFragment reads them by.
 * OrderDetailsBinding holds them by position (the order DataBinderMapperImpl passes them in); each
 * name takes the next view of its type in that order, the names of a type sorted alphabetically.
 */

val OrderDetailsBinding.btnAddRate: ElmerioTextWithIconView get() = textWithIcon17
/**
 * The icon-text names include the cancel, invoice, order action and status views, so swapping two
 * of their numbers still compiles and moves one view into the other's role.
 */
val OrderDetailsBinding.btnCancelOrder: ElmerioTextWithIconView get() = textWithIcon16
val OrderDetailsBinding.btnDigitalInvoice: ElmerioTextWithIconView get() = textWithIcon31
val OrderDetailsBinding.btnInvoice: ElmerioTextWithIconView get() = textWithIcon22
val OrderDetailsBinding.btnOrderAction: ElmerioTextWithIconView get() = textWithIcon26
val OrderDetailsBinding.tvOrderNumber: ElmerioTextWithIconView get() = textWithIcon30
val OrderDetailsBinding.tvOrderStatus: ElmerioTextWithIconView get() = textWithIcon28

/**
 * All nine price names share the PriceView type, so the order's totals are told apart only by the
 * field each getter returns; with these mappings, priceView38 through priceView46 are each used
 * exactly once.
 */
val OrderDetailsBinding.codCostView: PriceView get() = priceView38
val OrderDetailsBinding.discountView: PriceView get() = priceView41
val OrderDetailsBinding.finalTotalView: PriceView get() = priceView45
val OrderDetailsBinding.itemsTotalView: PriceView get() = priceView40
val OrderDetailsBinding.optionsTotalView: PriceView get() = priceView44
val OrderDetailsBinding.shippingCostView: PriceView get() = priceView43
val OrderDetailsBinding.subTotalView: PriceView get() = priceView46
val OrderDetailsBinding.taxView: PriceView get() = priceView42
val OrderDetailsBinding.totalWeightView: PriceView get() = priceView39

/**
 * Each list name returns a different RecyclerView field, so anything set through one name reaches
 * only that list.
 */
val OrderDetailsBinding.optionsRecyclerView: RecyclerView get() = recyclerView34
val OrderDetailsBinding.productsRecyclerView: RecyclerView get() = recyclerView36
val OrderDetailsBinding.shipmentRv: RecyclerView get() = recyclerView33

/**
 * The payment method and shipping company images are separate fields, 50 and 10, so loading one
 * image never replaces the other.
 */
val OrderDetailsBinding.ivPaymentMethod: ShapeableImageView get() = imageView50
val OrderDetailsBinding.ivShippingCompanyLogo: ShapeableImageView get() = imageView10

/**
 * Nine container names cover nine distinct ConstraintLayout fields; showing or hiding one through
 * its name affects only that layout and the views inside it.
 */
val OrderDetailsBinding.actionContainer: ConstraintLayout get() = constraintLayout57
val OrderDetailsBinding.contentContainer: ConstraintLayout get() = constraintLayout9
val OrderDetailsBinding.giftContainer: ConstraintLayout get() = constraintLayout1
val OrderDetailsBinding.optionsContainer: ConstraintLayout get() = constraintLayout18
val OrderDetailsBinding.paymentMethodContainer: ConstraintLayout get() = constraintLayout6
val OrderDetailsBinding.pickupContainer: ConstraintLayout get() = constraintLayout12
val OrderDetailsBinding.rateContainer: ConstraintLayout get() = constraintLayout15
val OrderDetailsBinding.shipmentContainer: ConstraintLayout get() = constraintLayout5
val OrderDetailsBinding.shippingAddressContainer: ConstraintLayout get() = constraintLayout2

/**
 * The plain text views are the largest group, with twenty names over twenty distinct fields; a
 * repeated number here would make two names write into one text view.
 */
val OrderDetailsBinding.date: ElmerioTextView get() = textView56
val OrderDetailsBinding.digitalProductsDetail: ElmerioTextView get() = textView47
val OrderDetailsBinding.invoiceDetails: ElmerioTextView get() = textView52
val OrderDetailsBinding.orderId: ElmerioTextView get() = textView37
val OrderDetailsBinding.raisOrderRate: ElmerioTextView get() = textView29
val OrderDetailsBinding.reviewsAndRates: ElmerioTextView get() = textView53
val OrderDetailsBinding.status: ElmerioTextView get() = textView27
val OrderDetailsBinding.titleOptions: ElmerioTextView get() = textView23
val OrderDetailsBinding.tvAddressLine: ElmerioTextView get() = textView24
val OrderDetailsBinding.tvCountryCity: ElmerioTextView get() = textView19
val OrderDetailsBinding.tvOrderDate: ElmerioTextView get() = textView21
val OrderDetailsBinding.tvOrderDetails: ElmerioTextView get() = textView35
val OrderDetailsBinding.tvPickupAddressTitle: ElmerioTextView get() = textView25
val OrderDetailsBinding.tvPickupBranchName: ElmerioTextView get() = textView13
val OrderDetailsBinding.tvPickupOption: ElmerioTextView get() = textView55
val OrderDetailsBinding.tvShipmentNumber: ElmerioTextView get() = textView54
val OrderDetailsBinding.tvShipmentNumberLabel: ElmerioTextView get() = textView3
val OrderDetailsBinding.tvShippingAddressTitle: ElmerioTextView get() = textView4
val OrderDetailsBinding.tvShippingCompanyName: ElmerioTextView get() = textView32
val OrderDetailsBinding.tvTrackShipment: ElmerioTextView get() = textView49
