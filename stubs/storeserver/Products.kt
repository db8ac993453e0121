// Stand-in for the store's REST server: products, brands, categories, ratings and comments.
package storeserver

import com.google.gson.JsonArray
import com.google.gson.JsonObject

/**
 * A comment or review on a product; a review written when rating an order names the order
 * ([orderId]) and may carry the addresses of uploaded [images].
 */
class Comment(
    val id: Long,
    val productId: Long,
    val customerId: Long,
    var content: String?,
    var rating: Int?,
    val orderId: Long? = null,
    val images: MutableList<String> = mutableListOf(),
)

class Products(private val catalogue: Catalogue, private val auth: Auth) {
    internal val comments = mutableListOf<Comment>()
    private var lastCommentId = 0L
    internal val reports = HashMap<Long, MutableSet<Long>>()
    private val offerContacts = mutableListOf<JsonObject>()
    internal val contactRequests = mutableListOf<JsonObject>()
    private val commentLikes = HashMap<Long, MutableSet<Long>>()

    /** Each customer's wish list: product ids in the order they were added. */
    private val wishlists = HashMap<Long, MutableList<Long>>()

    /** products?source=selected&source_value[i]=id&limit: OfferProduct list, in the ids' order. */
    fun list(call: Call): Reply {
        val limit = call.query["limit"]?.toIntOrNull() ?: 20
        val ids = call.indexed("source_value").mapNotNull { it.toLongOrNull() }
        val found = if (call.query["source"] == "selected") {
            ids.mapNotNull { id -> catalogue.products.firstOrNull { it.id == id } }
        } else {
            catalogue.products
        }
        return okList(found.take(limit).map { offerProduct(it, call.language) })
    }

    /**
     * brands?source=selected&source_value[i]=id&limit: Brand list. brands?page&q: a page of 15
     * brands whose names in either language contain q, ignoring case (all when q is empty).
     */
    fun brands(call: Call): Reply {
        val pageParam = call.query["page"]?.toIntOrNull()
        if (call.query["source"] != "selected" && pageParam != null) {
            val page = pageParam.coerceAtLeast(1)
            val limit = 15
            val q = call.query["q"]?.trim() ?: ""
            val needle = q.lowercase()
            val found = catalogue.brands.filter {
                needle.isEmpty() || it.name.ar.lowercase().contains(needle) || it.name.en.lowercase().contains(needle)
            }
            val next = if (page * limit < found.size) "brands?q=$q&page=${page + 1}" else null
            return okList(
                found.drop((page - 1) * limit).take(limit).map { brand(it, call.language) },
                obj("currentPage" to page, "next" to next, "nextPageUrl" to next, "links" to obj("next" to next)),
            )
        }
        val limit = call.query["limit"]?.toIntOrNull() ?: 100
        val ids = call.indexed("source_value").mapNotNull { it.toLongOrNull() }
        val found = if (call.query["source"] == "selected") ids.mapNotNull { catalogue.brand(it) } else catalogue.brands
        return okList(found.take(limit).map { brand(it, call.language) })
    }

    /**
     * products/wishlist?page&cursor: a page of 15 of the signed-in customer's wish list, newest
     * first, as OfferProduct. The cursor is the id of the last product of the previous page; the
     * page after it is given from the cursor when one is sent, else from the page number. A guest
     * (no token) has an empty wish list; a token the server doesn't know is refused.
     */
    fun wishlist(call: Call): Reply {
        val customer = auth.userOf(call)
        val page = (call.query["page"]?.toIntOrNull() ?: 1).coerceAtLeast(1)
        val limit = 15
        val all = (customer?.let { wishlists[it.id] } ?: mutableListOf()).reversed().map { catalogue.product(it) }
        val after = call.query["cursor"]?.toLongOrNull()?.let { cursor -> all.indexOfFirst { it.id == cursor } + 1 }
        val start = after ?: ((page - 1) * limit)
        val items = all.drop(start).take(limit)
        val next = if (start + limit < all.size) "products/wishlist?page=${page + 1}&cursor=${items.last().id}" else null
        return okList(
            items.map { offerProduct(it, call.language) },
            obj("currentPage" to page, "next" to next, "nextPageUrl" to next, "links" to obj("next" to next)),
        )
    }

    /**
     * Puts [productId] on the wish list of the customer [customerId] (last added shows first), or
     * takes it off when [wished] is false (products/{id}/like, and tests filling the list).
     */
    fun wish(customerId: Long, productId: Long, wished: Boolean = true) {
        catalogue.product(productId)
        val list = wishlists.getOrPut(customerId) { mutableListOf() }
        list.remove(productId)
        if (wished) list.add(productId)
    }

    /** products/selected?selected[i]=id&with[i]&limit: SelectedProductOption list. */
    fun selected(call: Call): Reply {
        val limit = call.query["limit"]?.toIntOrNull() ?: 20
        val ids = call.indexed("selected").mapNotNull { it.toLongOrNull() }
        val found = ids.mapNotNull { id -> catalogue.products.firstOrNull { it.id == id } }
        return okList(found.take(limit).map { selectedOption(it, call.language) })
    }

    /** products/{id}: ProductDetails in data, with the loyalty prize that gives it away. */
    fun details(call: Call, id: Long): Reply {
        val product = catalogue.product(id)
        val details = productDetails(product, call.language)
        details.add("comments", json(comments.filter { it.productId == id }.map { comment(it, auth.userOf(call)?.id) }))
        details.add("reviewSummary", reviewSummary(id))
        val reply = ok(details)
        val prize = catalogue.prizes.firstOrNull { product.id in it.productIds }
        reply.body.add(
            "loyaltyPrize",
            prize?.let { obj("id" to it.id, "title" to it.name.get(call.language), "costPoints" to it.costPoints) },
        )
        return reply
    }

    /**
     * products/{id}/availability: the product's availability in each branch, as StoreScope: in stock
     * at an open branch, or not; the store's own scope (its first branch) selected.
     */
    fun availability(call: Call, id: Long): Reply {
        val product = catalogue.product(id)
        val en = call.language == "en"
        return okList(catalogue.branchList.map {
            val available = it.active && product.stock > 0
            obj("id" to it.id, "name" to it.name.get(call.language), "selected" to (it == catalogue.branchList[0]), "isOpen" to it.active,
                "availability" to if (available) obj("label" to (if (en) "Available" else "متوفر"), "color" to "#2E7D32")
                else obj("label" to (if (en) "Not available" else "غير متوفر"), "color" to "#C62828"))
        })
    }

    /**
     * products/{id}/params: a signed-in customer's comment ("comment" or "content") and rating
     * ("rating", 1 to 5) on the product; either may be alone.
     */
    fun saveParams(call: Call, id: Long): Reply {
        val customer = auth.requireUser(call)
        catalogue.product(id)
        val body = call.bodyObject
        val content = body.string("comment") ?: body.string("content")
        val rating = body.int("rating")
        if (content == null && rating == null) throw StoreError(422, "A comment or a rating is required")
        if (rating != null && rating !in 1..5) throw StoreError(422, "The rating must be from 1 to 5")
        val comment = Comment(nextCommentId(), id, customer.id, content, rating)
        comments.add(comment)
        return ok(JsonObject(), "Saved")
    }

    /**
     * products/{id}/comments?sort&page&limit: a page of the product's comments (Comment list with
     * pagination). sort: latest (the default), oldest, most_helpful (most liked) or top_rated.
     */
    fun comments(call: Call, id: Long): Reply {
        catalogue.product(id)
        val page = call.query["page"]?.toIntOrNull()?.coerceAtLeast(1) ?: 1
        val limit = call.query["limit"]?.toIntOrNull()?.coerceAtLeast(1) ?: 15
        val ofProduct = comments.filter { it.productId == id }
        val sorted = when (call.query["sort"]) {
            "top_rated" -> ofProduct.sortedByDescending { it.rating ?: 0 }
            "oldest" -> ofProduct.sortedBy { it.id }
            "most_helpful" -> ofProduct.sortedByDescending { commentLikes[it.id]?.size ?: 0 }
            else -> ofProduct.sortedByDescending { it.id }
        }
        val items = sorted.drop((page - 1) * limit).take(limit)
        val next = if (page * limit < sorted.size) "products/$id/comments?page=${page + 1}&limit=$limit" else null
        return okList(
            items.map { comment(it, auth.userOf(call)?.id) },
            obj("currentPage" to page, "next" to next, "nextPageUrl" to next, "links" to obj("next" to next)),
        )
    }

    /** comments/{id}/like: a signed-in customer likes the comment; liking it twice is a conflict. */
    fun likeComment(call: Call, id: Long): Reply {
        val customer = auth.requireUser(call)
        val comment = comments.firstOrNull { it.id == id } ?: throw StoreError(404, "No comment $id")
        if (!commentLikes.getOrPut(id) { mutableSetOf() }.add(customer.id)) throw StoreError(409, "The comment is already liked")
        return ok(comment(comment), "Liked")
    }

    /** DELETE comments/{id}/like: takes the customer's like off; a comment not liked is a conflict. */
    fun unlikeComment(call: Call, id: Long): Reply {
        val customer = auth.requireUser(call)
        val comment = comments.firstOrNull { it.id == id } ?: throw StoreError(404, "No comment $id")
        if (commentLikes[id]?.remove(customer.id) != true) throw StoreError(409, "The comment is not liked")
        return ok(comment(comment), "Unliked")
    }

    /**
     * categories/{id}/products?type&page&limit&sort: ProductsCategory (data, pagination,
     * category, sortOptions) of a category or of a product tag (Catalogue.tagId). sort: latest,
     * lowest_price, highest_price, top_rated.
     */
    fun categoryPage(call: Call, id: Long): Reply {
        // A tag's id gives the products that carry the tag, under the tag's name.
        val tag = catalogue.tag(id)
        val name = tag ?: catalogue.category(id).name
        val page = (call.query["page"]?.toIntOrNull() ?: 1).coerceAtLeast(1)
        val limit = (call.query["limit"]?.toIntOrNull() ?: 15).coerceAtLeast(1)
        val inCategory = catalogue.products.filter { if (tag != null) tag in it.tags else it.categoryId == id }
        val sorted = when (call.query["sort"]) {
            "lowest_price" -> inCategory.sortedBy { it.unitPrice }
            "highest_price" -> inCategory.sortedByDescending { it.unitPrice }
            "top_rated" -> inCategory.sortedByDescending { rate(it.id) }
            else -> inCategory.sortedByDescending { it.id }
        }
        val items = sorted.drop((page - 1) * limit).take(limit)
        val hasNext = page * limit < sorted.size
        val next = if (hasNext) "categories/$id/products?page=${page + 1}&limit=$limit" else null
        val sortNames = listOf(
            "latest" to Text("الأحدث", "Latest"),
            "lowest_price" to Text("الأقل سعرا", "Lowest price"),
            "highest_price" to Text("الأعلى سعرا", "Highest price"),
            "top_rated" to Text("الأعلى تقييما", "Top rated"),
        )
        return Reply(
            200,
            obj(
                "success" to true,
                "message" to null,
                "data" to items.map { product(it, call.language) },
                "pagination" to obj("currentPage" to page, "next" to next, "nextPageUrl" to next, "links" to obj("next" to next)),
                "category" to obj("categoryID" to id, "categoryName" to name.get(call.language), "pageTitle" to name.get(call.language)),
                "sortOptions" to sortNames.mapIndexed { i, (key, name) -> obj("index" to i, "id" to key, "name" to name.get(call.language)) },
            ),
        )
    }

    /**
     * products/page?source&source_value[i]&sort&page: a page of 15 products in the form of a
     * category's page (ProductsCategory, without a category). source "selected" takes the
     * products whose ids are given, in that order; "brands" the products of the brand given, with
     * the brand (BrandDetails); "latest" the newest first; "most_sales" the
     * most ordered first; any other all the products, newest first, or in [sort] order
     * (lowest_price, highest_price, top_rated) when one is given.
     */
    fun page(call: Call, orders: Orders): Reply {
        val page = (call.query["page"]?.toIntOrNull() ?: 1).coerceAtLeast(1)
        val limit = 15
        val source = call.query["source"]
        val chosen = when (source) {
            "selected" -> call.indexed("source_value").mapNotNull { it.toLongOrNull() }
                .mapNotNull { id -> catalogue.products.firstOrNull { it.id == id } }
            "brands" -> call.indexed("source_value").mapNotNull { it.toLongOrNull() }
                .flatMap { id -> catalogue.products.filter { it.brandId == id } }
            "latest" -> catalogue.products.sortedByDescending { it.id }
            "most_sales" -> catalogue.products.sortedByDescending { orders.unitsSold(it.id) }
            else -> when (call.query["sort"]) {
                "lowest_price" -> catalogue.products.sortedBy { it.unitPrice }
                "highest_price" -> catalogue.products.sortedByDescending { it.unitPrice }
                "top_rated" -> catalogue.products.sortedByDescending { rate(it.id) }
                else -> catalogue.products.sortedByDescending { it.id }
            }
        }
        val items = chosen.drop((page - 1) * limit).take(limit)
        val next = if (page * limit < chosen.size) "products/page?source=$source&page=${page + 1}" else null
        return Reply(
            200,
            obj(
                "success" to true,
                "message" to null,
                "data" to items.map { product(it, call.language) },
                "pagination" to obj("currentPage" to page, "next" to next, "nextPageUrl" to next, "links" to obj("next" to next)),
                "brand" to if (source == "brands") call.indexed("source_value").firstOrNull()?.toLongOrNull()
                    ?.let { catalogue.brand(it) }?.let { brand(it, call.language) } else null,
            ),
        )
    }

    /**
     * products/search?q&sort&page&limit (and source, price_range "FROM-TO", has_filters,
     * with_images; sort as categoryPage's or the app's keys): a page of the products matching q, as a category's page is read. With source
     * "categories" and a numeric q, q names a category and its products are listed; otherwise q
     * is matched, ignoring case, against the names in both languages and the sku (a code read
     * from a QR code is a sku). The answer's filters are those its products offer (filters); the
     * chosen ones come as filters[brand], filters[category], filters[rating] and filters[price].
     */
    fun search(call: Call, orders: Orders): Reply {
        val page = (call.query["page"]?.toIntOrNull() ?: 1).coerceAtLeast(1)
        val limit = (call.query["limit"]?.toIntOrNull() ?: 15).coerceAtLeast(1)
        val q = call.query["q"]?.trim() ?: ""
        val categoryId = q.toLongOrNull()
        var found = if (call.query["source"] == "categories" && categoryId != null) {
            catalogue.products.filter { it.categoryId == categoryId }
        } else {
            val needle = q.lowercase()
            catalogue.products.filter {
                needle.isEmpty() || it.name.ar.lowercase().contains(needle) ||
                    it.name.en.lowercase().contains(needle) || it.sku.lowercase() == needle
            }
        }
        // The filters that the matched products offer, before the chosen ones narrow them.
        val offered = filters(found, call.language)
        // The chosen filters (FilterUtils.buildFilters: filters[KEY] = a value's key, a rating, a price "FROM-TO").
        call.query["filters[brand]"]?.toLongOrNull()?.let { brand -> found = found.filter { it.brandId == brand } }
        call.query["filters[category]"]?.toLongOrNull()?.let { category -> found = found.filter { it.categoryId == category } }
        call.query["filters[rating]"]?.toDoubleOrNull()?.let { rating -> found = found.filter { rate(it.id) >= rating } }
        listOfNotNull(call.query["price_range"], call.query["filters[price]"]).forEach { priceRange ->
            val range = priceRange.split('-').takeIf { it.size == 2 } ?: return@forEach
            val from = range[0].trim().toDoubleOrNull()
            val to = range[1].trim().toDoubleOrNull()
            found = found.filter { (from == null || it.unitPrice >= from) && (to == null || it.unitPrice <= to) }
        }
        // The category's sort options (categoryPage) or the app's own keys (SortOptionsFactory).
        val sorted = when (call.query["sort"]) {
            "lowest_price", "priceFromLowToTop" -> found.sortedBy { it.unitPrice }
            "highest_price", "priceFromTopToLow" -> found.sortedByDescending { it.unitPrice }
            "top_rated", "topRated" -> found.sortedByDescending { rate(it.id) }
            "bestSell" -> found.sortedByDescending { orders.unitsSold(it.id) }
            else -> found.sortedByDescending { it.id }
        }
        val items = sorted.drop((page - 1) * limit).take(limit)
        val next = if (page * limit < sorted.size) "products/search?q=$q&page=${page + 1}&limit=$limit" else null
        return Reply(
            200,
            obj(
                "success" to true,
                "message" to null,
                // The results requests (with a source: the search screen, a category's products) read
                // OfferProduct; the plain query reads Product.
                "data" to items.map { if (call.query["source"] != null) offerProduct(it, call.language) else product(it, call.language) },
                "pagination" to obj("currentPage" to page, "next" to next, "nextPageUrl" to next, "links" to obj("next" to next)),
                "filters" to offered,
            ),
        )
    }

    /**
     * The filters (BaseModel.Filter, as FilterValuesJsonAdapter reads them) of [found]: their
     * brands, and their prices from min to max in two ranges (below the middle, from it up: "*" is
     * no upper bound).
     */
    private fun filters(found: List<Product>, language: String): List<JsonObject> {
        if (found.isEmpty()) return emptyList()
        val en = language == "en"
        val brands = found.map { it.brandId }.distinct().mapNotNull { catalogue.brand(it) }
        val min = found.minOf { it.unitPrice }.toInt()
        val max = kotlin.math.ceil(found.maxOf { it.unitPrice }).toInt()
        val middle = (min + max) / 2
        return listOf(
            obj("id" to "brand", "key" to "Brand", "label" to if (en) "Brand" else "الماركة",
                "values" to brands.map { obj("key" to it.id.toString(), "value" to it.name.get(language)) }),
            obj("id" to "price", "key" to "Price", "label" to if (en) "Price" else "السعر", "min" to min, "max" to max,
                "values" to listOf(obj("from" to 0, "to" to middle.toString()), obj("from" to middle, "to" to "*"))),
        )
    }

    /** contact-requests: full_phone, countryCode, email, full_name (empty from the notify-me sheet), product_ids, agreement. */
    fun contactRequest(call: Call): Reply {
        val body = call.bodyObject
        val name = body.get("full_name")?.takeIf { it.isJsonPrimitive }?.asString ?: throw StoreError(422, "The name is required")
        val phone = body.string("full_phone") ?: throw StoreError(422, "The phone is required")
        if (body.get("agreement")?.takeIf { it.isJsonPrimitive }?.asBoolean != true) throw StoreError(422, "The agreement is required")
        val ids = body.get("product_ids")?.takeIf { it.isJsonArray }?.asJsonArray?.map { it.asLong } ?: emptyList()
        if (ids.isEmpty()) throw StoreError(422, "No products were named")
        ids.forEach { catalogue.product(it) }
        val id = contactRequests.size + 1L
        contactRequests.add(obj("id" to id, "full_name" to name, "full_phone" to phone, "email" to body.string("email"), "product_ids" to ids))
        return ok(obj("id" to id), "Your request was received")
    }

    /** The id of the next comment or review. */
    fun nextCommentId(): Long = ++lastCommentId

    /** POST products/{id}/comments: a signed-in customer's comment ("comment") on the product, a Comment. */
    fun addComment(call: Call, id: Long): Reply {
        val customer = auth.requireUser(call)
        catalogue.product(id)
        val content = call.bodyObject.string("comment") ?: throw StoreError(422, "The comment is required")
        val comment = Comment(nextCommentId(), id, customer.id, content, null)
        comments.add(comment)
        // The product page shows the message that the answer's data carries.
        return ok(comment(comment).apply { addProperty("message", "Your comment was added") }, "Your comment was added")
    }

    /** comments/{id}/report: a signed-in customer reports the comment once; answers the reports count. */
    fun report(call: Call, id: Long): Reply {
        val customer = auth.requireUser(call)
        val comment = comments.firstOrNull { it.id == id } ?: throw StoreError(404, "No comment $id")
        if (comment.customerId == customer.id) throw StoreError(422, "You can't report your own comment")
        val by = reports.getOrPut(id) { mutableSetOf() }
        if (!by.add(customer.id)) throw StoreError(409, "The comment is already reported")
        // The app shows the message that the answer's data carries.
        return ok(obj("id" to id, "reports" to by.size, "message" to "The comment was reported"), "The comment was reported")
    }

    /**
     * products/{id}/like?liked: the signed-in customer's wish list gains the product (liked true)
     * or loses it; answers whether it is liked and how many customers like it.
     */
    fun like(call: Call, id: Long): Reply {
        val customer = auth.requireUser(call)
        val liked = call.query["liked"]?.toBooleanStrictOrNull() ?: throw StoreError(422, "liked must be true or false")
        wish(customer.id, id, liked)
        return ok(obj("isLiked" to liked, "likesCount" to wishlists.values.count { id in it }))
    }

    /** products/{id}/custom-fields: the product's extra fields, one CustomFieldModel whose sections are CustomFields. */
    fun customFields(call: Call, id: Long): Reply {
        catalogue.product(id)
        return okList(listOf(obj("sections" to
            (catalogue.customFields[id] ?: emptyList()).map { section ->
                obj(
                    "id" to section.id,
                    "name" to section.name.get(call.language),
                    "fields" to section.fields.map { (name, value, type) -> obj("name" to name.get(call.language), "value" to value, "type" to type) },
                )
            },
        )))
    }

    /** products/{id}/related: the other products of its category, then those of its brand, a Product list. */
    fun related(call: Call, id: Long): Reply {
        val product = catalogue.product(id)
        val others = catalogue.products.filter { it.id != id }
        val related = others.filter { it.categoryId == product.categoryId } + others.filter { it.categoryId != product.categoryId && it.brandId == product.brandId }
        return okList(related.map { product(it, call.language) })
    }

    /** products/{id}/rating: the product's rating summary (rating, count, the share of each star). */
    fun ratingSummary(id: Long): Reply {
        catalogue.product(id)
        return ok(reviewSummary(id))
    }

    /**
     * offers?duration: the store's offers (OfferModel), each with its products at the offer's
     * price. A duration of 0 or less lists them all; else those with a product still in stock.
     */
    fun offers(call: Call): Reply {
        val duration = call.query["duration"]?.toLongOrNull() ?: 0
        val listed = catalogue.offers.filter { offer -> duration <= 0 || offer.productIds.any { catalogue.product(it).stock > 0 } } +
            listOfNotNull(catalogue.conditionalOffer.takeIf { catalogue.conditionalOffered })
        return okList(listed.map { offer(it, call.language) })
    }

    /** products/{id}/offers: the offers that include the product. */
    fun productOffers(call: Call, id: Long): Reply {
        catalogue.product(id)
        return okList(catalogue.offersOf(id).map { offer(it, call.language) })
    }

    /**
     * offers/{id}/contact: contact details (product_id, country_code, mobile, email) left for an
     * offer; the product must be one of the offer's, and a mobile or an e-mail is required.
     */
    fun offerContact(call: Call, id: Long): Reply {
        val offer = catalogue.offer(id)
        val body = call.bodyObject
        val productId = body.long("product_id") ?: throw StoreError(422, "The product is required")
        if (productId !in offer.productIds) throw StoreError(422, "The product is not in the offer")
        val mobile = body.string("mobile")
        val email = body.string("email")
        if (mobile == null && email == null) throw StoreError(422, "A mobile number or an e-mail is required")
        val contactId = offerContacts.size + 1L
        offerContacts.add(obj("id" to contactId, "offer_id" to id, "product_id" to productId, "country_code" to body.string("country_code"), "mobile" to mobile, "email" to email))
        return ok(obj("id" to contactId), "We will contact you")
    }

    private fun offer(offer: Offer, language: String): JsonObject = obj(
        "id" to offer.id,
        "name" to offer.name.get(language),
        "title" to offer.name.get(language),
        "description" to offer.description.get(language),
        "type" to offer.type,
        "products" to offer.productIds.map { catalogue.product(it) }.map { p ->
            product(p, language).also { it.add("offerPrice", catalogue.price(p.unitPrice * (100 - offer.percent) / 100.0)) }
        },
        "details" to if (offer.type != "Conditional") null else obj("isActive" to true, "basedOn" to "Price",
            "discounts" to listOf(obj("type" to "Percentage", "minSpend" to offer.minSpend, "value" to offer.percent))),
    )

    /** The home page: HomePageModel list (a banner, then the products of each category). */
    fun homePage(language: String): List<JsonObject> {
        val banner = obj(
            "id" to 1,
            "type" to "FixedBanner",
            "title" to if (language == "en") "Welcome" else "أهلا بك",
            "settings" to obj("image" to "${catalogue.images}home/banner.jpg", "link" to obj("type" to "Category", "id" to "1")),
        )
        val sections = catalogue.categories.map { category ->
            obj(
                "id" to 10 + category.id,
                "type" to "FixedProducts",
                "title" to category.name.get(language),
                "settings" to obj(
                    "title" to category.name.get(language),
                    "categoryId" to category.id,
                    "products" to catalogue.products.filter { it.categoryId == category.id }.map { product(it, language) },
                    "items" to catalogue.products.filter { it.categoryId == category.id }.map { it.id },
                ),
            )
        }
        return listOf(banner) + sections
    }

    fun rate(productId: Long): Double {
        val ratings = comments.filter { it.productId == productId }.mapNotNull { it.rating }
        return if (ratings.isEmpty()) 0.0 else ratings.average()
    }

    internal fun reviewSummary(productId: Long): JsonObject {
        val ratings = comments.filter { it.productId == productId }.mapNotNull { it.rating }
        val reviews = (1..5).associate { stars ->
            stars.toString() to if (ratings.isEmpty()) 0.0 else ratings.count { it == stars } * 100.0 / ratings.size
        }
        return obj("rating" to rate(productId), "count" to ratings.size, "reviews" to reviews)
    }

    // likesCount counts the likes of customers other than [viewer]: the app adds the viewer's own like, which it keeps itself.
    private fun comment(c: Comment, viewer: Long? = null): JsonObject =
        obj("id" to c.id, "content" to c.content, "rating" to c.rating, "likesCount" to (commentLikes[c.id]?.count { it != viewer } ?: 0), "replies" to JsonArray(), "images" to c.images.toList())

    private fun brand(b: Brand, language: String): JsonObject = obj("id" to b.id, "name" to b.name.get(language), "logo" to b.logo)

    private fun images(p: Product): List<JsonObject> = p.images.map { obj("url" to it, "type" to "Image") } +
        listOfNotNull(catalogue.models3d[p.id]?.let { obj("url" to p.images.first(), "type" to "Image3D", "threeDImage_url" to it) })

    private fun rating(p: Product): JsonObject = rate(p.id).let { obj("rate" to it, "stars" to it) }

    /** ProductOption, with the price of each value. */
    fun option(group: OptionGroup, language: String): JsonObject = obj(
        "id" to group.id,
        "name" to group.name.get(language),
        "type" to group.type,
        "required" to group.required,
        "visibility" to "always",
        "values" to group.values.map {
            obj(
                "id" to it.id,
                "name" to it.name.get(language),
                "display_value" to it.name.get(language),
                "price" to catalogue.price(it.price),
                "option_id" to group.id,
            )
        },
    )

    /** The Product model, as lists and the home page show it. */
    fun product(p: Product, language: String): JsonObject = obj(
        "id" to p.id,
        "type" to "product",
        "sku" to p.sku,
        "name" to p.name.get(language),
        "images" to images(p),
        "thumbnail" to p.images.firstOrNull(),
        "url" to "https://store.test/p/${p.id}",
        "price" to catalogue.price(p.unitPrice),
        "salePrice" to p.salePrice?.let { catalogue.price(it) },
        "regularPrice" to catalogue.price(p.price),
        "hasSpecialPrice" to (p.salePrice != null),
        "currency" to catalogue.requestCurrency,
        "rating" to rating(p),
        "quantity" to p.stock,
        "maxQuantity" to p.maxPerCustomer,
        "isAvailable" to (p.stock > 0),
        "available" to (p.stock > 0),
        "options" to p.options.map { option(it, language) },
        "promotion" to obj(),
        "features" to (if (catalogue.availabilityNotify) obj("availabilityNotify" to obj("email" to true, "sms" to true)) else null),
    )

    /** The ProductDetails model. */
    fun productDetails(p: Product, language: String): JsonObject = obj(
        "id" to p.id,
        "productId" to p.id,
        "type" to "product",
        "name" to p.name.get(language),
        "description" to p.description.get(language),
        "sku" to p.sku,
        "url" to "https://store.test/p/${p.id}",
        "image" to p.images.firstOrNull(),
        "thumbnail" to p.images.firstOrNull(),
        "currency" to catalogue.requestCurrency,
        "isAvailable" to (p.stock > 0),
        "isAvailableForProductDetails" to (p.stock > 0),
        "images" to images(p),
        "price" to catalogue.price(p.unitPrice),
        "salePrice" to p.salePrice?.let { catalogue.price(it) },
        "regularPrice" to catalogue.price(p.price),
        "hasSpecialPrice" to (p.salePrice != null),
        "rating" to rating(p),
        "availableQuantity" to p.stock,
        "quantity" to p.stock,
        "maxItemsPerUser" to p.maxPerCustomer,
        "hideQuantity" to false,
        "hasSizeGuide" to (p.id in catalogue.sizeGuideProductIds),
        "brand" to catalogue.brand(p.brandId)?.let { brand(it, language) },
        "options" to p.options.map { option(it, language) },
        // The app offers a gift only where quick buy is off.
        "features" to (if (p.id in catalogue.giftProductIds) obj("buyAsGift" to true, "quickBuy" to false) else obj("quickBuy" to p.quickBuy))
            .also { if (catalogue.availabilityNotify) it.add("availabilityNotify", obj("email" to true, "sms" to true)) },
        "tags" to p.tags.map { tag -> obj("id" to catalogue.tagId(tag), "name" to tag.get(language), "type" to "product") },
        "relatedProducts" to catalogue.products.filter { it.categoryId == p.categoryId && it.id != p.id }.map { product(it, language) },
        "giftModel" to (if (p.id in catalogue.giftProductIds) giftModel(p, language) else null),
    )

    /** The GiftModel of a gift product: the product, the cities it is delivered to, the messages and cards it may carry. */
    private fun giftModel(p: Product, language: String) = obj(
        "product" to obj("id" to p.id, "name" to p.name.get(language)),
        "quantity" to 1,
        "cities" to catalogue.giftCities.map { (id, name) -> obj("id" to id, "name" to name.get(language)) },
        "giftTexts" to catalogue.giftTexts.map { (id, text) -> obj("id" to id, "text" to text.get(language)) },
        "giftImages" to catalogue.giftImages.map { (id, url) -> obj("id" to id, "url" to url) },
    )

    /** The OfferProduct model, whose keys are snake_case: plain numbers for prices, one image and the list. */
    fun offerProduct(p: Product, language: String): JsonObject = snakeCaseProduct(p, language,
        "image" to images(p).firstOrNull(),
        "rating" to rating(p),
        "features" to (if (catalogue.availabilityNotify) obj("availabilityNotify" to obj("email" to true, "sms" to true)) else null),
    )

    /** The SelectedProductOption model, whose keys are snake_case. */
    fun selectedOption(p: Product, language: String): JsonObject = snakeCaseProduct(p, language,
        "options" to p.options.map { option(it, language) },
    )

    /** The fields that the two snake_case product models share, then [more]. */
    private fun snakeCaseProduct(p: Product, language: String, vararg more: Pair<String, Any?>): JsonObject = obj(
        "id" to p.id,
        "sku" to p.sku,
        "name" to p.name.get(language),
        "description" to p.description.get(language),
        "url" to "https://store.test/p/${p.id}",
        "type" to "product",
        "status" to if (p.stock > 0) "sale" else "out",
        "price" to money(p.unitPrice),
        "base_currency_price" to catalogue.price(p.unitPrice),
        "sale_price" to p.salePrice?.toInt(),
        "regular_price" to money(p.price),
        "quantity" to p.stock,
        "max_quantity" to p.maxPerCustomer,
        "is_on_sale" to (p.salePrice != null),
        "is_available" to (p.stock > 0),
        "is_out_of_stock" to (p.stock <= 0),
        "currency" to catalogue.currency,
        "images" to images(p),
        *more,
    )
}
