// Stand-in for the store's REST server: carts, their lines, coupons, loyalty prizes and totals.
package storeserver

import com.google.gson.JsonElement
import com.google.gson.JsonObject

class CartLine(val id: Long, val productId: Long, var quantity: Int, var valueIds: List<Long>, val free: Boolean = false) {
    /** The values chosen for the line's order options (Catalogue.orderOptionsOf), at checkout. */
    var orderValueIds: List<Long> = emptyList()

    /** The customer's note on the line, for a product of Catalogue.notedProductIds. */
    var note: String? = null

    /** The text typed for each text option of the line, by the option's id. */
    var texts: Map<Long, String> = emptyMap()

    /** The addresses of the customer's files uploaded for the line (options/images), as uploadedFiles. */
    val files = mutableListOf<String>()
}

class Cart(val id: Long, var owner: String) {
    val lines = mutableListOf<CartLine>()
    var coupon: String? = null
    var prizeId: Long? = null

    /** The branch the cart is served from (cart/branch/{id}), null until one is picked. */
    var branchId: Long? = null

    /** The customer's saved address the cart is delivered to (cart/branch/{id} naming it), null for a pickup. */
    var deliverTo: JsonObject? = null

    /** Set when the cart was ordered; later requests on it are sent to this cart. */
    var replacedBy: Long? = null

    /** The gift details (sender, receiver, message, delivery) when the cart is sent as a gift. */
    var gift: JsonObject? = null
}

/** The amounts of a cart. */
class Totals(val subtotal: Double, val couponDiscount: Double, val prizeDiscount: Double) {
    val total: Double get() = money((subtotal - couponDiscount - prizeDiscount).coerceAtLeast(0.0))
}

class Carts(private val catalogue: Catalogue, private val auth: Auth, private val products: Products) {
    private val carts = HashMap<Long, Cart>()
    private val current = HashMap<String, Long>()

    /** The scope (branch id) that each caller (customer, or the guest) shops from, once picked (scopes/{id}/select). */
    val selectedScopes = HashMap<String, Long>()
    private var nextCartId = 1L
    private var nextLineId = 1L

    /** Test hook: the lines of every cart. */
    val allLines: List<CartLine> get() = carts.values.flatMap { it.lines }

    /** Test hook: the coupons applied to the carts. */
    val allCoupons: List<String> get() = carts.values.mapNotNull { it.coupon }

    /** Test hook: the gift details that carts are sent with. */
    val allGifts: List<JsonObject> get() = carts.values.mapNotNull { it.gift }

    /** Test hook: the branches that carts are served from. */
    val allBranchIds: List<Long> get() = carts.values.mapNotNull { it.branchId }

    /** cart: the caller's current cart, a CartModel. */
    fun current(call: Call): Reply = ok(cartModel(cartOf(call), call.language))

    /**
     * cart/data: the caller's cart as GenerateCart (cartId, is_first_time, count, assign,
     * isLoggedIn) with the store's branches for pick-up.
     */
    fun data(call: Call): Reply {
        val owner = ownerOf(call)
        val first = current[owner] == null
        val cart = cartOf(call)
        return ok(
            obj(
                "cartId" to cart.id,
                "is_first_time" to first,
                "count" to cart.lines.sumOf { it.quantity },
                "assign" to (owner != GUEST),
                "isLoggedIn" to (owner != GUEST),
                "total" to catalogue.price(totals(cart).total),
                "branches" to catalogue.branches(call.language),
            ),
        )
    }

    /**
     * cart/latest?type=: the id of the caller's cart (current_cart, made when there is none) or of
     * a new, empty cart that becomes the caller's current one (new_cart), as cart_id.
     */
    fun latest(call: Call): Reply {
        val cart = when (call.query["type"]) {
            "current_cart" -> cartOf(call)
            "new_cart" -> newCart(ownerOf(call))
            else -> throw StoreError(422, "The cart type must be current_cart or new_cart")
        }
        return ok(obj("cart_id" to cart.id))
    }

    /**
     * cart/submit: a cart id (a number) orders that cart; an object changes a cart (cart_id, or
     * the caller's cart) by its "action": add (product_id, quantity, options: option value ids),
     * update (item_id, quantity; 0 removes), remove (item_id), coupon (coupon), remove_coupon,
     * checkout.
     */
    fun submit(call: Call, orders: Orders): Reply {
        val body = call.body
        if (body != null && body.isJsonPrimitive) {
            val id = body.asString.toLongOrNull() ?: throw StoreError(422, "No cart was named")
            return orders.checkout(call, cartById(call, id))
        }
        return change(call, call.bodyObject, orders)
    }

    /** One change of a cart, by [request]'s "action" as cart/submit takes it. */
    fun change(call: Call, request: JsonObject, orders: Orders): Reply {
        val cart = request.long("cart_id")?.let { cartById(call, it) } ?: cartOf(call)
        val message = when (request.string("action")) {
            "add" -> add(cart, request)
            "update" -> {
                val line = line(cart, request)
                val options = request.get("options")?.takeIf { it.isJsonArray }?.asJsonArray
                val quantity = request.int("quantity")
                request.string("notes")?.let {
                    if (line.productId !in catalogue.notedProductIds) throw StoreError(422, "The product takes no note")
                    line.note = it
                }
                if (quantity == null && options != null) {
                    line.orderValueIds = orderValues(line, options.toList())
                    "The order options were saved"
                } else if (quantity == null) throw StoreError(422, "The quantity is required")
                else if (quantity > 0 && options != null) {
                    // The line's own options chosen again (its options sheet), with its quantity.
                    val product = catalogue.product(line.productId)
                    checkQuantity(product, quantity)
                    choices(product, request).let { (valueIds, texts) -> line.valueIds = valueIds; line.texts = texts }
                    line.quantity = quantity
                    "The product was changed"
                }
                else if (quantity <= 0) {
                    cart.lines.remove(line)
                    "The product was removed from the cart"
                } else {
                    checkQuantity(catalogue.product(line.productId), quantity)
                    line.quantity = quantity
                    "The quantity was changed"
                }
            }
            "remove" -> {
                cart.lines.remove(line(cart, request))
                "The product was removed from the cart"
            }
            "coupon" -> {
                val code = request.string("coupon")?.uppercase() ?: throw StoreError(422, "The coupon is required")
                if (code !in catalogue.coupons) throw StoreError(422, "The coupon is not valid")
                if (cart.lines.isEmpty()) throw StoreError(422, "The cart is empty")
                cart.coupon = code
                "The coupon was applied"
            }
            "remove_coupon" -> {
                cart.coupon = null
                "The coupon was removed"
            }
            "checkout" -> return orders.checkout(call, cart)
            else -> throw StoreError(422, "Unknown cart action")
        }
        return ok(cartModel(cart, call.language), message)
    }

    /**
     * cart/loyalty-prize?cart=id: a signed-in customer spends points on a prize (loyalty_prize_id;
     * selected_product_id for a product prize). A cart holds one prize; a new one gives the
     * points of the old one back, and the cart's own prize sent again is its cancel (the cart's
     * "إلغاء"): its points come back and it leaves the cart.
     */
    fun redeemPrize(call: Call): Reply {
        val customer = auth.requireUser(call)
        val cart = call.query["cart"]?.toLongOrNull()?.let { cartById(call, it) } ?: cartOf(call)
        val body = call.bodyObject
        val prize = catalogue.prize(body.long("loyalty_prize_id") ?: throw StoreError(422, "The prize is required"))
        val old = cart.prizeId?.let { catalogue.prize(it) }
        if (old != null && old.id == prize.id) {
            customer.points += old.costPoints
            cart.lines.removeAll { it.free }
            cart.prizeId = null
            return ok(cartModel(cart, call.language), "The prize was removed from the cart")
        }
        val available = customer.points + (old?.costPoints ?: 0)
        if (available < prize.costPoints) throw StoreError(422, "Not enough points")
        val productId = if (prize.productIds.isEmpty()) null else {
            val chosen = body.long("selected_product_id") ?: prize.productIds.first()
            if (chosen !in prize.productIds) throw StoreError(422, "This product is not part of the prize")
            if (catalogue.product(chosen).stock <= 0) throw StoreError(422, "Out of stock")
            chosen
        }
        if (prize.productIds.isEmpty() && cart.lines.none { !it.free }) throw StoreError(422, "The cart is empty")
        customer.points = available - prize.costPoints
        cart.lines.removeAll { it.free }
        cart.prizeId = prize.id
        if (productId != null) cart.lines.add(CartLine(nextLineId++, productId, 1, emptyList(), free = true))
        return ok(cartModel(cart, call.language), "The prize was added to the cart")
    }

    fun totals(cart: Cart): Totals {
        val subtotal = money(cart.lines.sumOf { unitPrice(it) * it.quantity })
        val percent = cart.coupon?.let { catalogue.coupons[it] } ?: 0.0
        val couponDiscount = money(subtotal * percent / 100.0)
        val prizeDiscount = cart.prizeId?.let { catalogue.prize(it).discount }?.coerceAtMost(subtotal - couponDiscount) ?: 0.0
        return Totals(subtotal, couponDiscount, money(prizeDiscount))
    }

    fun unitPrice(line: CartLine): Double {
        if (line.free) return 0.0
        val product = catalogue.product(line.productId)
        val values = product.options.flatMap { it.values }.filter { it.id in line.valueIds } +
            catalogue.orderOptionsOf(product.id).flatMap { it.values }.filter { it.id in line.orderValueIds }
        return money(product.unitPrice + values.sumOf { it.price })
    }

    /**
     * The order options chosen for [line] (each {id: the option, value: its value id}, as the
     * cart's order options sheet sends them): only the line's own; an option left out is unset.
     */
    private fun orderValues(line: CartLine, chosen: List<JsonElement>): List<Long> {
        val groups = catalogue.orderOptionsOf(line.productId)
        return chosen.filter { it.isJsonObject }.mapNotNull { choice ->
            val group = groups.firstOrNull { it.id == choice.asJsonObject.long("id") } ?: throw StoreError(422, "Unknown order option")
            val id = valueId(choice) ?: return@mapNotNull null
            if (group.values.none { it.id == id }) throw StoreError(422, "Unknown value of ${group.name.en}")
            id
        }
    }

    /** Closes [cart] after it was ordered and gives its owner a new, empty one. */
    fun replace(cart: Cart): Cart {
        val next = newCart(cart.owner)
        cart.replacedBy = next.id
        return next
    }

    /** cart/items/{id} (DELETE): takes line [lineId] out of the caller's cart; answers the cart. */
    fun removeLine(call: Call, lineId: Long): Reply {
        val cart = cartOf(call)
        if (!cart.lines.removeIf { it.id == lineId }) throw StoreError(404, "No cart item $lineId")
        return ok(cartModel(cart, call.language), "The item was removed")
    }

    /**
     * cart/branch/{id}: the caller's cart is delivered to their own saved address [branchId] (delivery), or else
     * served from the branch [branchId] (pickup); a closed branch takes no orders. Answers the CartModel.
     */
    fun assignBranch(call: Call, branchId: Long): Reply {
        val cart = cartOf(call)
        auth.userOf(call)?.addresses?.firstOrNull { it.long("id") == branchId }?.let { address ->
            cart.deliverTo = address
            cart.branchId = null
            return ok(cartModel(cart, call.language), "The cart is delivered to ${address.string("name")}")
        }
        val branch = catalogue.branch(branchId)
        if (!branch.active) throw StoreError(422, "The branch is closed")
        cart.deliverTo = null
        cart.branchId = branch.id
        return ok(cartModel(cart, call.language), "The cart is served from ${branch.name.get(call.language)}")
    }

    /**
     * scopes/{id}/select: the caller picks the scope [scopeId] (one of the branches) to shop from;
     * answers it as a StoreScope, selected.
     */
    fun selectScope(call: Call, scopeId: Long): Reply {
        val branch = catalogue.branch(scopeId)
        selectedScopes[ownerOf(call)] = branch.id
        return ok(obj("id" to branch.id, "name" to branch.name.get(call.language), "selected" to true, "isOpen" to branch.active))
    }

    /** scopes: the store's branches as the scopes to shop from (StoreScopeModel), the caller's own selected. */
    fun scopes(call: Call): Reply = ok(obj("scopes" to catalogue.branchList.map {
        obj("id" to it.id, "name" to it.name.get(call.language), "selected" to (selectedScopes[ownerOf(call)] == it.id), "isOpen" to it.active)
    }))

    /**
     * cart/items/{id}/booking-url?product_id=&option_id=: the store's booking page where the dates
     * of the date option option_id of the caller's cart line [lineId] (of product product_id) are
     * chosen, as url.
     */
    fun bookingUrl(call: Call, lineId: Long, baseUrl: String): Reply {
        val line = cartOf(call).lines.firstOrNull { it.id == lineId } ?: throw StoreError(404, "No item $lineId in the cart")
        if (call.query["product_id"]?.toLongOrNull() != line.productId) throw StoreError(422, "The item is not of this product")
        val option = catalogue.orderOptionsOf(line.productId).firstOrNull { it.type == "date" && it.id == call.query["option_id"]?.toLongOrNull() }
            ?: throw StoreError(422, "The product takes no booking dates")
        return ok(obj("url" to "${baseUrl}bookings/${line.productId}?item=${line.id}&option=${option.id}"))
    }

    /** The CartModel of [cart]. */
    fun cartModel(cart: Cart, language: String): JsonObject {
        val totals = totals(cart)
        return obj(
            "id" to cart.id,
            "itemList" to cart.lines.map { line(it, language) },
            "cartTotal" to catalogue.price(totals.total),
            "cartTotalBeforeDiscount" to catalogue.price(totals.subtotal),
            "freeShipping" to obj("remainingToFreeShipping" to catalogue.price((catalogue.freeShippingFrom - totals.total).coerceAtLeast(0.0))),
            "coupon" to cart.coupon?.let { obj("name" to it) },
            // The prize redeemed in the cart (CartModel.LoyaltyProgram.Prize): its type, a word of pages.loyaltyProgram, and its points.
            "loyaltyProgram" to cart.prizeId?.let { catalogue.prize(it) }?.let {
                obj("prize" to obj("id" to it.id, "type" to if (it.productIds.isEmpty()) "coupon_discount" else "free_product", "points" to it.costPoints))
            },
            "branchId" to cart.branchId,
            // The options that its lines take at checkout (ProductOption, each naming its line as
            // cartItemId), and what was chosen for them.
            "orderOptionList" to cart.lines.flatMap { line -> catalogue.orderOptionsOf(line.productId).map { orderOption(it, line, language) } },
            "selectedOrderOptionList" to cart.lines.flatMap { line ->
                catalogue.orderOptionsOf(line.productId).flatMap { group -> group.values.filter { it.id in line.orderValueIds }.map { group to it } }
            }.map { (group, value) -> obj("id" to group.id, "value" to value.id, "name" to group.name.get(language), "valueName" to value.name.get(language)) } +
                // A date option's dates, once booked (Catalogue.bookedDates): the value is their list.
                cart.lines.filter { it.productId in catalogue.bookedProductIds && catalogue.bookedDates.isNotEmpty() }.map {
                    obj("id" to catalogue.bookingDates.id, "value" to catalogue.bookedDates, "name" to catalogue.bookingDates.name.get(language), "productOption" to obj("type" to "date"))
                },
        )
    }

    /** An order option of [line] as ProductOption (a choice of one value). */
    private fun orderOption(group: OptionGroup, line: CartLine, language: String) = obj(
        "id" to group.id,
        "name" to group.name.get(language),
        "type" to group.type,
        "required" to group.required,
        "cartItemId" to line.id,
        // A date option's dates are booked for the line's product, at no extra price.
        "dateProductId" to line.productId.takeIf { group.type == "date" },
        "datePrice" to 0.0.takeIf { group.type == "date" },
        "values" to group.values.map { obj("id" to it.id, "name" to it.name.get(language), "price" to catalogue.price(it.price)) },
    )

    /** One line as ProductDetails: id is the line's id, productId the product's. */
    private fun line(line: CartLine, language: String): JsonObject {
        val p = catalogue.product(line.productId)
        val unit = unitPrice(line)
        val chosen = p.options.flatMap { group -> group.values.filter { it.id in line.valueIds }.map { group to it } }
        return obj(
            "id" to line.id,
            "productId" to p.id,
            "type" to "product",
            "name" to p.name.get(language),
            "sku" to p.sku,
            "image" to p.images.firstOrNull(),
            "thumbnail" to p.images.firstOrNull(),
            "currency" to catalogue.currency,
            // The product's own price: the options sheet (OptionsView) adds the chosen options' extras to it.
            "price" to catalogue.price(if (line.free) 0.0 else p.unitPrice),
            "regularPrice" to catalogue.price(p.price),
            "quantity" to line.quantity,
            "availableQuantity" to p.stock,
            "maxItemsPerUser" to p.maxPerCustomer,
            "hideQuantity" to false,
            "isAvailable" to (p.stock > 0),
            "options" to p.options.map { products.option(it, language) },
            "selectedOptions" to chosen.map { (group, value) ->
                obj("id" to group.id, "value" to value.id, "name" to group.name.get(language), "valueName" to value.name.get(language), "optionName" to group.name.get(language))
            } + p.options.filter { it.id in line.texts }.map { group ->
                // A text option's value is a list of its text, as the app keeps it.
                obj("id" to group.id, "value" to listOf(line.texts[group.id]), "name" to group.name.get(language), "valueName" to line.texts[group.id], "optionName" to group.name.get(language))
            },
            "discountDetails" to obj("itemTotalPrice" to catalogue.price(unit * line.quantity), "isFree" to line.free),
            "features" to obj("note" to (p.id in catalogue.notedProductIds), "uploadFile" to (p.id in catalogue.uploadProductIds)),
            "hasOffer" to catalogue.offersOf(p.id).isNotEmpty(),
            "notes" to line.note,
            "uploadedFiles" to line.files.map { obj("url" to it) },
        )
    }

    /**
     * cart/items (POST): adds a product as cart/submit's "add" does; answers the cart's new count,
     * or, while the caller names no cart yet (cart_id 0 or none), data.next_step: take a cart first.
     */
    fun addItem(call: Call): Reply {
        val request = call.bodyObject
        val cart = request.long("cart_id")?.takeIf { it != 0L }?.let { cartById(call, it) }
            ?: return ok(obj("next_step" to "cart_latest"))
        val message = add(cart, request)
        return ok(obj("cart" to obj("id" to cart.id, "count" to cart.lines.sumOf { it.quantity })), message)
    }

    /**
     * A new cart of the caller holding [lines], each added as "add" does; its id. It becomes the
     * caller's current cart only once every line went in: a refused line leaves the current cart.
     */
    fun newCartWith(call: Call, lines: List<OrderLine>): Long {
        val cart = Cart(nextCartId++, ownerOf(call))
        for (line in lines) add(cart, obj("product_id" to line.productId, "quantity" to line.quantity, "options" to line.valueIds))
        carts[cart.id] = cart
        current[cart.owner] = cart.id
        return cart.id
    }

    private fun add(cart: Cart, request: JsonObject): String {
        val product = catalogue.product(request.long("product_id") ?: throw StoreError(422, "The product is required"))
        val quantity = request.int("quantity") ?: 1
        if (quantity <= 0) throw StoreError(422, "The quantity must be at least 1")
        val (valueIds, texts) = choices(product, request)
        val existing = cart.lines.firstOrNull { !it.free && it.productId == product.id && it.valueIds == valueIds && it.texts == texts }
        val inCart = cart.lines.filter { !it.free && it.productId == product.id }.sumOf { it.quantity }
        checkQuantity(product, inCart + quantity)
        if (existing != null) existing.quantity += quantity else cart.lines.add(CartLine(nextLineId++, product.id, quantity, valueIds).also { it.texts = texts })
        return "The product was added to the cart"
    }

    /** The option values (ids) and texts that [request]'s "options" choose of [product], each required option given one value. */
    private fun choices(product: Product, request: JsonObject): Pair<List<Long>, Map<Long, String>> {
        val valueIds = request.get("options")?.takeIf { it.isJsonArray }?.asJsonArray?.mapNotNull { valueId(it) }?.sorted() ?: emptyList()
        for (group in product.options) {
            val picked = group.values.count { it.id in valueIds }
            if (group.required && picked == 0) throw StoreError(422, "Choose a ${group.name.en}")
            if (picked > 1) throw StoreError(422, "Choose one ${group.name.en}")
        }
        val known = product.options.flatMap { it.values }.map { it.id }
        if (valueIds.any { it !in known }) throw StoreError(422, "Unknown option for this product")
        // A text (or colour) option's selection is {id: the option, value: the text}; a cart line gives it back as a list of its text.
        val texts = request.get("options")?.takeIf { it.isJsonArray }?.asJsonArray?.filter { it.isJsonObject }?.mapNotNull { choice ->
            val group = product.options.firstOrNull { (it.type == "text" || it.type == "color_picker") && it.id == choice.asJsonObject.long("id") }
            val value = choice.asJsonObject.get("value")?.let { if (it.isJsonArray) it.asJsonArray.firstOrNull() else it }
            value?.takeIf { it.isJsonPrimitive }?.asString?.takeIf { it.isNotEmpty() }?.let { text -> group?.let { it.id to text } }
        }?.toMap() ?: emptyMap()
        return valueIds to texts
    }

    /** An option value id: a number, or a selection object's "value" when it is one. */
    private fun valueId(option: JsonElement): Long? = when {
        option.isJsonPrimitive -> option.asString.toLongOrNull()
        option.isJsonObject -> option.asJsonObject.long("value")
        else -> null
    }

    /**
     * cart/buy-now: a cart of its own holding the product (product_id, quantity, options as "add"
     * takes them), apart from the caller's current cart; answers the page where it is checked out
     * as a CartStatus.NextStep (url, to).
     */
    fun buyNow(call: Call, baseUrl: String): Reply {
        val cart = Cart(nextCartId++, ownerOf(call))
        add(cart, call.bodyObject)
        carts[cart.id] = cart
        return ok(obj("url" to "${baseUrl}checkout/${cart.id}", "to" to "checkout"))
    }

    /**
     * products/{id}/buy-now: a signed-in customer buys one of [productId] at once (a product card's
     * cart button), in a cart of its own apart from their current cart; answers redirect.url, the
     * page where that cart is paid.
     */
    fun buyProduct(call: Call, productId: Long, baseUrl: String): Reply {
        auth.requireUser(call)
        val cart = Cart(nextCartId++, ownerOf(call))
        add(cart, obj("product_id" to productId, "quantity" to 1))
        carts[cart.id] = cart
        return ok(obj("redirect" to obj("url" to "${baseUrl}checkout/${cart.id}")))
    }

    /**
     * products/{id}/gift: a signed-in customer orders [productId] as a gift: a cart of its own
     * holds the product (quantity), with the gift's details (text, sender_name, deliver_at,
     * image_url, receiver: name, country_code, mobile, city_id); answers the page where it is
     * paid, as url.
     */
    fun giftProduct(call: Call, productId: Long, baseUrl: String): Reply {
        val customer = auth.requireUser(call)
        val body = call.bodyObject
        checkGift(body)
        val cart = Cart(nextCartId++, "c${customer.id}")
        add(cart, obj("product_id" to productId, "quantity" to (body.int("quantity") ?: 1)))
        cart.gift = body
        carts[cart.id] = cart
        return ok(obj("url" to "${baseUrl}checkout/${cart.id}"), "The gift was added")
    }

    /**
     * cart/gift: a signed-in customer sends the items of the cart cart_id (the current cart when
     * none is named) as a gift, with the gift's details as products/{id}/gift takes them; answers
     * redirect: the page where the cart is checked out.
     */
    fun giftCart(call: Call, baseUrl: String): Reply {
        auth.requireUser(call)
        val body = call.bodyObject
        val cart = body.long("cart_id")?.takeIf { it != 0L }?.let { cartById(call, it) } ?: cartOf(call)
        if (cart.lines.none { !it.free }) throw StoreError(422, "The cart is empty")
        checkGift(body)
        cart.gift = body
        return ok(obj("redirect" to "${baseUrl}checkout/${cart.id}"), "The gift was added")
    }

    private fun checkGift(body: JsonObject) {
        if (body.string("sender_name").isNullOrBlank()) throw StoreError(422, "The sender name is required")
        val receiver = body.get("receiver")?.takeIf { it.isJsonObject }?.asJsonObject ?: throw StoreError(422, "The receiver is required")
        if (receiver.string("name").isNullOrBlank()) throw StoreError(422, "The receiver name is required")
        if (receiver.string("mobile").isNullOrBlank()) throw StoreError(422, "The receiver mobile is required")
    }

    private fun checkQuantity(product: Product, quantity: Int) {
        if (product.stock <= 0) throw StoreError(422, "Out of stock")
        if (quantity > product.stock) throw StoreError(422, "Only ${product.stock} left")
        product.maxPerCustomer?.let { if (quantity > it) throw StoreError(422, "At most $it per order") }
    }

    private fun line(cart: Cart, request: JsonObject): CartLine {
        val id = request.long("item_id") ?: throw StoreError(422, "The item is required")
        return cart.lines.firstOrNull { it.id == id } ?: throw StoreError(404, "No item $id in the cart")
    }

    private fun ownerOf(call: Call): String = auth.userOf(call)?.let { "c${it.id}" } ?: GUEST

    /** The caller's current cart, created when there is none. */
    private fun cartOf(call: Call): Cart {
        val owner = ownerOf(call)
        return current[owner]?.let { carts[it] } ?: newCart(owner)
    }

    /**
     * The cart [id]: a cart that was ordered answers 303 with data.new_cart_id; a guest's cart
     * named by a signed-in customer becomes theirs.
     */
    private fun cartById(call: Call, id: Long): Cart {
        val cart = carts[id] ?: throw StoreError(404, "No cart $id")
        cart.replacedBy?.let { throw StoreError(303, "The cart has changed", obj("new_cart_id" to it)) }
        val owner = ownerOf(call)
        if (cart.owner != owner) {
            if (cart.owner != GUEST) throw StoreError(403, "This cart belongs to someone else")
            if (current[GUEST] == cart.id) current.remove(GUEST)
            cart.owner = owner
            current[owner] = cart.id
        }
        return cart
    }

    private fun newCart(owner: String): Cart {
        val cart = Cart(nextCartId++, owner)
        carts[cart.id] = cart
        current[owner] = cart.id
        return cart
    }

    companion object {
        private const val GUEST = "guest"
    }
}
