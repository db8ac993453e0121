// Stand-in for the store's REST server: the customers' ratings of their orders (the store, the
// shipping company and each product) and the review images they upload. A product's rating is a
// review among the product's comments (Products); the store and shipping ratings are kept here.
// All reviews share the comments' id space.
package storeserver

import com.google.gson.JsonObject

/** A customer's rating of the store ("store") or the shipping ("shipping") of an order. */
class OrderReview(val id: Long, val orderId: Long, val customerId: Long, val kind: String, var rating: Int, var content: String?)

class Reviews(
    private val catalogue: Catalogue,
    private val auth: Auth,
    private val orders: Orders,
    private val products: Products,
    private val server: StoreServer,
) {
    private val reviews = mutableListOf<OrderReview>()

    /** The addresses of the images uploaded for reviews. */
    private val uploaded = mutableSetOf<String>()

    /**
     * ratings: the signed-in customer's orders whose store, shipping or products are not all
     * rated yet, latest first, each as an OrderRating waiting for feedback.
     */
    fun pending(call: Call): Reply =
        okList(
            orders.ownOrders(call).filter { order ->
                find(order, "store") == null || find(order, "shipping") == null ||
                    productIds(order).any { id -> products.comments.none { it.orderId == order.id && it.productId == id } }
            }.sortedByDescending { it.id }.map { obj("id" to it.id, "feedbackStatus" to "Waiting") },
        )

    /**
     * orders/{id}/rating: what of the signed-in customer's order can be rated and the ratings
     * given, an OrderDetailsRating (the products are those ordered, free ones aside).
     */
    fun details(call: Call, orderId: Long): Reply {
        val order = orders.own(call, orderId)
        val language = call.language
        val store = find(order, "store")
        val shipping = find(order, "shipping")
        val productIds = productIds(order)
        val productReviews = productIds.associateWith { id -> products.comments.firstOrNull { it.orderId == orderId && it.productId == id } }
        val complete = store != null && shipping != null && productReviews.values.all { it != null }
        return ok(
            obj(
                "store" to obj("name" to catalogue.settings().getAsJsonObject("store").string("name"), "feedback" to store?.let { feedback(it.id, it.rating, it.content, emptyList()) }),
                "shipping" to obj(
                    "company" to catalogue.shippingCompany.let { obj("id" to it.id, "name" to it.name.get(language), "logo" to it.logo) },
                    "feedback" to shipping?.let { feedback(it.id, it.rating, it.content, emptyList()) },
                ),
                "products" to productIds.map { id ->
                    val p = catalogue.product(id)
                    obj(
                        "id" to id,
                        "name" to p.name.get(language),
                        "product" to products.product(p, language),
                        "feedback" to productReviews[id]?.let { feedback(it.id, it.rating ?: 0, it.content, it.images) },
                    )
                },
                "testimonialsEnabled" to true,
                "shippingEnabled" to true,
                "productsEnabled" to productIds.isNotEmpty(),
                "thanksMessage" to if (complete) (if (language == "en") "Thank you for your rating" else "شكرا لتقييمك") else null,
            ),
        )
    }

    /**
     * orders/{id}/rating/store and orders/{id}/rating/shipping: the customer's rating ("rating",
     * 1 to 5) and comment ("comment") of the order's store or shipping; rating again replaces the
     * rating given. For the shipping, "shipping_company_id" must name the order's company.
     */
    fun rate(call: Call, orderId: Long, kind: String): Reply {
        val order = orders.own(call, orderId)
        if (order.canceled) throw StoreError(422, "A canceled order can't be rated")
        val body = call.bodyObject
        val rating = rating(body)
        if (kind == "shipping" && body.long("shipping_company_id") != catalogue.shippingCompany.id) {
            throw StoreError(422, "The order was not shipped by that company")
        }
        val comment = body.string("comment")
        val review = find(order, kind)
        if (review == null) {
            reviews.add(OrderReview(products.nextCommentId(), orderId, order.customerId, kind, rating, comment))
        } else {
            review.rating = rating
            review.content = comment
        }
        return ok(JsonObject(), "Thank you for your rating")
    }

    /**
     * orders/{id}/rating/products: "items", each product_id (one of the order's), rating (1 to 5),
     * comment and images (addresses uploaded through reviews/images); each becomes the customer's
     * review of the product for this order, or replaces it.
     */
    fun rateProducts(call: Call, orderId: Long): Reply {
        val order = orders.own(call, orderId)
        if (order.canceled) throw StoreError(422, "A canceled order can't be rated")
        val items = call.bodyObject.get("items")?.takeIf { it.isJsonArray }?.asJsonArray?.map { it.asJsonObject }
            ?.takeIf { it.isNotEmpty() } ?: throw StoreError(422, "No products were rated")
        val ordered = productIds(order)
        for (item in items) {
            val productId = item.long("product_id") ?: throw StoreError(422, "The product is required")
            if (productId !in ordered) throw StoreError(422, "The product $productId is not in the order")
            val rating = rating(item)
            val images = images(item, emptyList())
            val review = products.comments.firstOrNull { it.orderId == orderId && it.productId == productId }
            if (review == null) {
                products.comments.add(Comment(products.nextCommentId(), productId, order.customerId, item.string("comment"), rating, orderId, images.toMutableList()))
            } else {
                review.rating = rating
                review.content = item.string("comment")
                review.images.clear()
                review.images.addAll(images)
            }
        }
        return ok(JsonObject(), "Thank you for your rating")
    }

    /**
     * reviews/images: a signed-in customer's images for reviews (file parts images[0],
     * images[1], ...), each within the store's upload size (settings uploadSize, in KB); answers
     * their addresses, in order, as a list.
     */
    fun upload(call: Call): Reply {
        auth.requireUser(call)
        val limit = catalogue.settings().getAsJsonObject("store").getAsJsonObject("storeSettings").long("uploadSize")!! * 1024
        val files = call.formParts().filterKeys { it.startsWith("images[") }.values.filter { it.startsWith("file:") }
        if (files.isEmpty()) throw StoreError(422, "No images were sent")
        val addresses = files.map { file ->
            val name = file.removePrefix("file:").substringBeforeLast(':')
            val size = file.substringAfterLast(':').toLong()
            if (size > limit) throw StoreError(422, "$name is larger than ${limit / 1024} KB")
            "${server.baseUrl}uploads/reviews/${uploaded.size + 1}-$name".also { uploaded.add(it) }
        }
        return okList(addresses.map { json(it) })
    }

    /**
     * PUT reviews/{id}: the customer changes a review of theirs: rating (1 to 5), content and, for
     * a product's review, images (uploaded ones or those it has).
     */
    fun update(call: Call, id: Long): Reply {
        val customer = auth.requireUser(call)
        val body = call.bodyObject
        val rating = rating(body)
        val content = body.string("content") ?: body.string("comment")
        val review = reviews.firstOrNull { it.id == id && it.customerId == customer.id }
        if (review != null) {
            review.rating = rating
            review.content = content
            return ok(feedback(review.id, rating, content, emptyList()), "Your review was updated")
        }
        val comment = products.comments.firstOrNull { it.id == id && it.customerId == customer.id && it.orderId != null }
            ?: throw StoreError(404, "No review $id")
        val images = images(body, comment.images)
        comment.rating = rating
        comment.content = content
        comment.images.clear()
        comment.images.addAll(images)
        return ok(feedback(comment.id, rating, content, images), "Your review was updated")
    }

    /** DELETE reviews/{id}: the customer deletes a review of theirs. */
    fun delete(call: Call, id: Long): Reply {
        val customer = auth.requireUser(call)
        val removed = reviews.removeIf { it.id == id && it.customerId == customer.id } ||
            products.comments.removeIf { it.id == id && it.customerId == customer.id && it.orderId != null }
        if (!removed) throw StoreError(404, "No review $id")
        return ok(obj("id" to id), "Your review was deleted")
    }

    private fun find(order: Order, kind: String): OrderReview? = reviews.firstOrNull { it.orderId == order.id && it.kind == kind }

    private fun productIds(order: Order): List<Long> = order.lines.filter { !it.free }.map { it.productId }.distinct()

    private fun rating(body: JsonObject): Int {
        val rating = body.get("rating")?.takeIf { it.isJsonPrimitive }?.asString?.toDoubleOrNull() ?: throw StoreError(422, "The rating is required")
        if (rating < 1 || rating > 5) throw StoreError(422, "The rating must be from 1 to 5")
        return Math.round(rating).toInt()
    }

    /** The images of [body] ("images"): each must be uploaded, or one of [kept]. */
    private fun images(body: JsonObject, kept: List<String>): List<String> {
        val images = body.get("images")?.takeIf { it.isJsonArray }?.asJsonArray?.map { it.asString.trim('"') } ?: return kept.toList()
        images.firstOrNull { it !in uploaded && it !in kept }?.let { throw StoreError(422, "$it was not uploaded") }
        return images
    }

    private fun feedback(id: Long, rating: Int, content: String?, images: List<String>): JsonObject = obj(
        "id" to id,
        "comment" to content,
        "content" to content,
        "rate" to rating,
        "rating" to rating,
        "images" to images,
        "canUpdate" to true,
    )
}
