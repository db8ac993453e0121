// Stand-in for the store's REST server: checkout, and the orders it creates.
package storeserver

import com.google.gson.JsonObject
import java.time.LocalDateTime

class OrderLine(val productId: Long, val quantity: Int, val unitPrice: Double, val valueIds: List<Long>, val free: Boolean)

class Order(
    val id: Long,
    val customerId: Long,
    val lines: List<OrderLine>,
    val totals: Totals,
    val shipping: Double,
    val coupon: String?,
    val date: String,
    /** Where the order is delivered (country, city, address line), the store's delivery address at checkout. */
    val shipTo: List<Text>,
) {
    var canceled = false
    var delivered = false
    val referenceId: Long get() = 100000 + id
    val total: Double get() = money(totals.total + shipping)
}

class Orders(
    private val catalogue: Catalogue,
    private val auth: Auth,
    private val carts: Carts,
    private val server: StoreServer,
) {
    private val orders = mutableListOf<Order>()

    /** Test hook: the lines of every order. */
    val allLines: List<OrderLine> get() = orders.flatMap { it.lines }

    /** Test hook: the address line that each order is delivered to. */
    val allAddressLines: List<String> get() = orders.map { it.shipTo[2].ar }

    /** The units of product [productId] ordered so far, over all orders. */
    fun unitsSold(productId: Long): Int =
        orders.sumOf { order -> order.lines.filter { it.productId == productId }.sumOf { it.quantity } }

    /**
     * Orders [cart] for the signed-in customer: checks stock, takes it, earns points, gives the
     * customer a new cart, and answers CartStatus.NextStep (url of the order, to "thank_you")
     * with order_id and new_cart_id. A guest's cart answers the page where the guest checks it
     * out, giving their details (url, to "checkout"), as cart/buy-now does.
     */
    fun checkout(call: Call, cart: Cart): Reply {
        if (cart.lines.none { !it.free }) throw StoreError(422, "The cart is empty")
        val customer = auth.userOf(call) ?: return ok(obj("url" to "${server.baseUrl}checkout/${cart.id}", "to" to "checkout"))
        val wanted = cart.lines.groupBy { it.productId }.mapValues { (_, lines) -> lines.sumOf { it.quantity } }
        for ((productId, quantity) in wanted) {
            val product = catalogue.product(productId)
            if (quantity > product.stock) throw StoreError(422, "Only ${product.stock} left of ${product.name.en}")
        }
        for ((productId, quantity) in wanted) catalogue.product(productId).stock -= quantity
        val totals = carts.totals(cart)
        val shipping = if (totals.total >= catalogue.freeShippingFrom) 0.0 else catalogue.shippingCost
        val order = Order(
            orders.size + 1L,
            customer.id,
            cart.lines.map { OrderLine(it.productId, it.quantity, carts.unitPrice(it), it.valueIds + it.orderValueIds, it.free) },
            totals,
            shipping,
            cart.coupon,
            LocalDateTime.now().withNano(0).toString().replace('T', ' '),
            // A delivery goes to the customer's address that the cart names (cart/branch/{id}), on its address line.
            cart.deliverTo?.string("name")?.let { catalogue.shipTo.take(2) + Text(it, it) } ?: catalogue.shipTo,
        )
        orders.add(order)
        customer.points += (order.total * catalogue.pointsPerUnit).toLong()
        val next = carts.replace(cart)
        return ok(
            obj(
                "url" to "${server.baseUrl}orders/${order.id}",
                "to" to "thank_you",
                "order_id" to order.id,
                "new_cart_id" to next.id,
            ),
            "The order was placed",
        )
    }

    /**
     * orders: the signed-in customer's orders, newest first, each as OrderDetails with the list's
     * Order keys: total and orderItems (each line with its product's thumbnail).
     */
    fun list(call: Call): Reply {
        val customer = auth.requireUser(call)
        return okList(orders.filter { it.customerId == customer.id }.sortedByDescending { it.id }.map { order ->
            orderDetails(order, call.language).also {
                it.add("total", catalogue.price(order.total))
                it.add("orderItems", json(order.lines.map { line -> obj("thumbnail" to catalogue.product(line.productId).images.firstOrNull()) }))
            }
        })
    }

    /**
     * notifications?page&limit: a page of the signed-in customer's notifications as Notification:
     * one NewOrder for each of their orders (newest first, with its status), then one
     * CampaignActive for each of the store's offers, whose extras (additionalData) name the
     * category of the offer's products.
     */
    fun notifications(call: Call): Reply {
        val customer = auth.requireUser(call)
        val page = call.query["page"]?.toIntOrNull()?.coerceAtLeast(1) ?: 1
        val limit = call.query["limit"]?.toIntOrNull()?.coerceAtLeast(1) ?: 15
        val language = call.language
        val all = orders.filter { it.customerId == customer.id }.sortedByDescending { it.id }.map {
            val status = orderDetails(it, language).getAsJsonObject("status")
            obj(
                "id" to it.id,
                "type" to obj("name" to "NewOrder", "referenceId" to it.referenceId),
                "status" to obj("name" to status.string("name")),
                "color" to status.string("color"),
            )
        } + catalogue.offers.map {
            obj(
                "id" to 1000 + it.id,
                "type" to obj("name" to "CampaignActive", "referenceId" to it.id),
                "campaign" to obj("title" to it.name.get(language), "content" to it.description.get(language)),
                "color" to "#6F4E37",
                // A tap opens the category of the offer's products (a push notification's extras: id and type).
                "additionalData" to obj("id" to catalogue.product(it.productIds.first()).categoryId, "type" to "Category"),
            )
        }
        val next = if (page * limit < all.size) "notifications?page=${page + 1}&limit=$limit" else null
        return okList(all.drop((page - 1) * limit).take(limit), obj("currentPage" to page, "next" to next, "links" to obj("next" to next)))
    }

    /** orders/{id}: the signed-in customer's order as OrderDetails. */
    fun details(call: Call, id: Long): Reply = ok(orderDetails(own(call, id), call.language))

    /** orders/{id}/cancel: a pending order of the signed-in customer is canceled; its stock comes back. */
    fun cancel(call: Call, id: Long): Reply {
        val order = own(call, id)
        if (order.canceled) throw StoreError(422, "The order is already canceled")
        if (order.delivered) throw StoreError(422, "A delivered order can't be canceled")
        order.canceled = true
        for (line in order.lines) catalogue.product(line.productId).stock += line.quantity
        return ok(obj("message" to "The order was canceled"))
    }

    /** orders/{id}/reorder: the order's products (free ones aside) go into a new cart of the customer. */
    fun reorder(call: Call, id: Long): Reply {
        val order = own(call, id)
        val cartId = carts.newCartWith(call, order.lines.filter { !it.free })
        return ok(obj("message" to "The products were put in a new cart", "cart_id" to cartId))
    }

    /** Test hook: the store has delivered the order [id] to its customer. */
    fun deliver(id: Long) {
        orders.first { it.id == id }.delivered = true
    }

    /** The signed-in customer's orders that are not canceled. */
    fun ownOrders(call: Call): List<Order> {
        val customer = auth.requireUser(call)
        return orders.filter { it.customerId == customer.id && !it.canceled }
    }

    fun own(call: Call, id: Long): Order {
        val customer = auth.requireUser(call)
        return orders.firstOrNull { it.id == id && it.customerId == customer.id } ?: throw StoreError(404, "No order $id")
    }

    private fun orderDetails(order: Order, language: String): JsonObject {
        val discounts = listOf(order.totals.couponDiscount, order.totals.prizeDiscount).filter { it > 0 }.map { catalogue.price(it) }
        return obj(
            "id" to order.id,
            "referenceId" to order.referenceId,
            "source" to "mobile",
            "status" to if (order.canceled) obj(
                "slug" to "CANCELED",
                "name" to if (language == "en") "Canceled" else "ملغي",
                "color" to "#D0021B",
            ) else if (order.delivered) obj(
                "slug" to "DELIVERED",
                "name" to if (language == "en") "Delivered" else "تم التوصيل",
                "color" to "#7ED321",
            ) else obj(
                "slug" to "Pending",
                "name" to if (language == "en") "Pending" else "بانتظار المراجعة",
                "color" to "#F5A623",
            ),
            "date" to obj("date" to order.date),
            "amounts" to obj(
                "subTotal" to catalogue.price(order.totals.subtotal),
                "shippingCost" to catalogue.price(order.shipping),
                "discounts" to discounts,
                "total" to catalogue.price(order.total),
            ),
            "items" to order.lines.mapIndexed { i, line -> item(i + 1L, line, language) },
            "paymentMethod" to "cod",
            "isPendingPayment" to false,
            "isPriceQuote" to false,
            "canReorder" to true,
            "canCancel" to (!order.canceled && !order.delivered),
            // A delivered order went out as one shipment of the store's courier, tracked on its page, to its address.
            "shipments" to if (order.delivered) listOf(obj(
                "id" to order.id, "type" to "Shipment", "courierName" to catalogue.shippingCompany.name.get(language), "courierLogo" to catalogue.shippingCompany.logo, "shippingNumber" to "SHP${order.referenceId}",
                "elmerioTrackingUrl" to "${server.baseUrl}tracking/SHP${order.referenceId}",
                "packages" to order.lines.indices.map { obj("itemId" to it + 1L) },
                "shipTo" to obj("country" to order.shipTo[0].get(language), "city" to order.shipTo[1].get(language), "addressLine" to order.shipTo[2].get(language)),
            )) else null,
        )
    }

    /** One line as OrderProduct. */
    private fun item(id: Long, line: OrderLine, language: String): JsonObject {
        val p = catalogue.product(line.productId)
        return obj(
            "id" to id,
            "name" to p.name.get(language),
            "quantity" to line.quantity,
            "product" to obj("id" to p.id, "name" to p.name.get(language), "sku" to p.sku, "thumbnail" to p.images.firstOrNull()),
            // The store's prices carry no tax: the price without tax is the price.
            "amounts" to obj("price" to catalogue.price(line.unitPrice), "priceWithoutTax" to catalogue.price(line.unitPrice), "total" to catalogue.price(line.unitPrice * line.quantity)),
            "options" to (p.options + catalogue.orderOptionsOf(p.id)).flatMap { group ->
                group.values.filter { it.id in line.valueIds }.map {
                    // A radio option's value is the chosen value (OrderProduct.Option.Value: id, name, price).
                    obj("id" to group.id, "name" to group.name.get(language), "type" to "radio", "price" to catalogue.price(it.price),
                        "value" to obj("id" to it.id, "name" to it.name.get(language), "price" to catalogue.price(it.price)))
                }
            } + listOfNotNull(obj("id" to 70, "name" to Text("موقع التوصيل", "Delivery location").get(language), "type" to "map",
                "value" to "24.7136,46.6753", "mapDescription" to Text("الرياض", "Riyadh").get(language)).takeIf { p.id in catalogue.locatedProductIds }),
        )
    }
}
