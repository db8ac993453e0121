// Stand-in for the store's REST server, which this project can't reach: a small server on
// 127.0.0.1 that answers the app's Retrofit services from data it holds in memory.
package storeserver

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import com.sun.net.httpserver.Headers
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.concurrent.ConcurrentHashMap

/**
 * The server. [start] opens it on a free port of 127.0.0.1; [baseUrl] ends with a slash, as
 * Retrofit wants it. Requests are handled one at a time on the server's own thread, so the state
 * needs no locks.
 */
class StoreServer private constructor(private val http: HttpServer) {

    val baseUrl: String = "http://127.0.0.1:${http.address.port}/"

    val catalogue = Catalogue("${baseUrl}images/")
    val auth = Auth()
    val products = Products(catalogue, auth)
    val carts = Carts(catalogue, auth, products)
    val orders = Orders(catalogue, auth, carts, this)
    val content = Content(auth, catalogue.images)
    val reviews = Reviews(catalogue, auth, orders, products, this)

    private var giftImages = 0
    /** Test hook: the number of files received for product options (options/images). */
    var optionImages = 0
        private set

    /** The devices' push tokens, each with the customer signed in on it. */
    private val deviceTokens = HashMap<String, Long>()

    /** The gift cards by code: PIN, amount and whether it was redeemed. */
    private val giftCards = linkedMapOf(
        "GC-1000" to GiftCard("4321", 50.0),
        "GC-2000" to GiftCard("8765", 100.0),
    )

    class GiftCard(val pin: String, val amount: Double) {
        var redeemedBy: Long? = null
    }

    /** Test hook: a new gift card of [amount]; answers its code and PIN. */
    fun issueGiftCard(amount: Double): Pair<String, String> {
        val code = "GC-${1000 * (giftCards.size + 1)}"
        val pin = String.format("%04d", (giftCards.size * 7919 + 1234) % 10000)
        giftCards[code] = GiftCard(pin, amount)
        return code to pin
    }

    /** When the last request came or was answered; the app's requests under way, counted. */
    @Volatile private var lastExchange = 0L
    private val underWay = java.util.concurrent.atomic.AtomicInteger()

    /**
     * Stops once the app's requests have come to rest (none under way, none for 200 ms; two seconds at most), so a
     * request still under way when a test ends is answered rather than failing into the next test's start.
     */
    fun stop() {
        val deadline = System.currentTimeMillis() + 2000
        while (System.currentTimeMillis() < deadline && (underWay.get() > 0 || System.currentTimeMillis() - lastExchange < 200)) Thread.sleep(20)
        http.stop(0)
    }

    private fun handle(exchange: HttpExchange) {
        underWay.incrementAndGet()
        lastExchange = System.currentTimeMillis()
        try { answer(exchange) } finally { lastExchange = System.currentTimeMillis(); underWay.decrementAndGet() }
    }

    private fun answer(exchange: HttpExchange) {
        if (exchange.requestMethod == "GET" && exchange.requestURI.rawPath.startsWith("/images/")) return image(exchange)
        val reply = try {
            val call = readCall(exchange)
            catalogue.requestCurrency = call.currency.takeIf { it in catalogue.rates } ?: catalogue.currency
            route(call)
        } catch (e: StoreError) {
            Reply(e.status, failure(e.message, e.data))
        } catch (e: Exception) {
            Reply(500, failure(e.toString(), null))
        }
        val bytes = reply.body.toString().toByteArray(Charsets.UTF_8)
        exchange.responseHeaders.set("Content-Type", "application/json; charset=utf-8")
        exchange.sendResponseHeaders(reply.status, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    /** images/...: every image of the catalogue is the one small placeholder picture [PLACEHOLDER_PNG]. */
    private fun image(exchange: HttpExchange) {
        exchange.responseHeaders.set("Content-Type", "image/png")
        exchange.sendResponseHeaders(200, PLACEHOLDER_PNG.size.toLong())
        exchange.responseBody.use { it.write(PLACEHOLDER_PNG) }
    }

    private fun route(call: Call): Reply {
        val p = call.path
        val get = call.method == "GET"
        val post = call.method == "POST"
        return when {
            get && p == listOf("schema") -> ok(catalogue.schema(call.language))
            get && p == listOf("settings") -> ok(catalogue.settings())
            get && p == listOf("app-versions") -> okList(catalogue.appVersions())
            get && p == listOf("ads") -> okList(catalogue.ads)
            get && p == listOf("language-words") -> ok(catalogue.words(call.query["lang"] ?: call.language))
            get && p == listOf("store", "status") -> catalogue.settings().let { ok(obj("maintenance" to it["maintenance"], "launch" to it["launch"])) }
            // The category tree (StoreCategory: no sub-categories here) and the custom categories page.
            // A store (not a restaurant menu) with brands ends the tree with the entry that opens
            // the brands list (id "brands", no numId).
            get && p == listOf("categories") -> okList(catalogue.categories.mapIndexed { index, it ->
                obj("id" to it.id.toString(), "numId" to it.id, "name" to it.name.get(call.language), "image" to it.image,
                    "sort" to index, "items" to emptyList<Any>())
            } + listOfNotNull(if (catalogue.brands.isNotEmpty() && catalogue.themeType == "Default")
                obj("id" to "brands", "name" to catalogue.brandsTitle.get(call.language), "sort" to catalogue.categories.size) else null))
            get && p == listOf("categories", "custom") -> ok(obj("categories" to catalogue.categories.map {
                obj("id" to it.id, "name" to it.name.get(call.language), "type" to "TextAndPicture",
                    "settings" to obj("title" to it.name.get(call.language), "image" to it.image))
            }))
            get && p == listOf("loyalty", "points") -> auth.requireUser(call).let { ok(obj("userId" to it.id, "points" to it.points)) }
            post && p == listOf("auth", "send-code") -> auth.sendCode(call)
            post && p == listOf("auth", "register") -> auth.register(call)
            post && p == listOf("auth", "logout") -> auth.logout(call)
            post && p == listOf("auth", "refresh-token") -> auth.refreshToken(call)
            post && p == listOf("profile", "mobile") -> auth.updateMobile(call)
            post && p == listOf("profile", "settings") -> auth.updateSettings(call)
            get && p == listOf("profile") -> ok(auth.user(auth.requireUser(call)))
            post && p == listOf("profile") -> auth.updateProfile(call)
            get && p == listOf("cart") -> carts.current(call)
            get && p == listOf("wallet") -> ok(walletPage(call))
            get && p == listOf("cart", "data") -> carts.data(call)
            get && p == listOf("cart", "latest") -> carts.latest(call)
            get && p.size == 4 && p[0] == "cart" && p[1] == "items" && p[3] == "booking-url" -> carts.bookingUrl(call, call.id(2), baseUrl)
            call.method == "DELETE" && p.size == 3 && p[0] == "cart" && p[1] == "items" -> carts.removeLine(call, call.id(2))
            post && p == listOf("cart", "items") -> carts.addItem(call)
            post && p.size == 3 && p[0] == "cart" && p[1] == "branch" -> carts.assignBranch(call, call.id(2))
            post && p.size == 3 && p[0] == "scopes" && p[2] == "select" -> carts.selectScope(call, call.id(1))
            get && p == listOf("scopes") -> carts.scopes(call)
            get && p == listOf("notifications") -> orders.notifications(call)
            call.method == "PUT" && p.size == 3 && p[0] == "cart" && p[1] == "items" ->
                carts.change(call, call.bodyObject.also { it.addProperty("action", "update"); it.addProperty("item_id", call.id(2)) }, orders)
            post && p == listOf("cart", "coupon") -> carts.change(call, obj("action" to "coupon", "coupon" to call.query["code"]), orders)
            call.method == "DELETE" && p == listOf("cart", "coupon") -> carts.change(call, obj("action" to "remove_coupon"), orders)
            get && p == listOf("home-page") -> okList(homePage(call.language))
            get && p == listOf("branches") -> okList(catalogue.branches(call.language))
            // Each saved address says whether the store delivers there now (isOpen): while one of its branches is open.
            get && p == listOf("addresses") -> okList(auth.requireUser(call).addresses.map { it.deepCopy().apply { addProperty("isOpen", catalogue.branchList.any { b -> b.active }) } })
            post && p == listOf("addresses") -> auth.saveAddress(call)
            call.method == "DELETE" && p.size == 2 && p[0] == "addresses" -> auth.deleteAddress(call, call.id(1))
            post && p == listOf("cart", "submit") -> carts.submit(call, orders)
            post && p == listOf("cart", "loyalty-prize") -> carts.redeemPrize(call)
            post && p == listOf("cart", "buy-now") -> carts.buyNow(call, baseUrl)
            post && p == listOf("cart", "gift") -> carts.giftCart(call, baseUrl)
            post && p.size == 3 && p[0] == "products" && p[2] == "gift" -> carts.giftProduct(call, call.id(1), baseUrl)
            post && p.size == 3 && p[0] == "products" && p[2] == "buy-now" -> carts.buyProduct(call, call.id(1), baseUrl)
            post && p == listOf("gifts", "images") -> giftImage(call)
            post && p == listOf("options", "images") -> optionImage(call)
            get && p.size == 3 && p[0] == "store" && p[1] == "records" -> records(call, call.id(2))
            get && p.size == 2 && p[0] == "orders" -> orders.details(call, call.id(1))
            post && p.size == 3 && p[0] == "orders" && p[2] == "cancel" -> orders.cancel(call, call.id(1))
            post && p.size == 3 && p[0] == "orders" && p[2] == "reorder" -> orders.reorder(call, call.id(1))
            get && p == listOf("products") -> products.list(call)
            get && p == listOf("brands") -> products.brands(call)
            get && p == listOf("products", "selected") -> products.selected(call)
            get && p == listOf("products", "page") -> products.page(call, orders)
            get && p == listOf("products", "search") -> products.search(call, orders)
            get && p == listOf("products", "wishlist") -> products.wishlist(call)
            get && p.size == 2 && p[0] == "products" -> products.details(call, call.id(1))
            get && p.size == 3 && p[0] == "products" && p[2] == "offers" -> products.productOffers(call, call.id(1))
            post && p.size == 3 && p[0] == "products" && p[2] == "params" -> products.saveParams(call, call.id(1))
            get && p.size == 3 && p[0] == "products" && p[2] == "comments" -> products.comments(call, call.id(1))
            post && p.size == 3 && p[0] == "comments" && p[2] == "like" -> products.likeComment(call, call.id(1))
            call.method == "DELETE" && p.size == 3 && p[0] == "comments" && p[2] == "like" -> products.unlikeComment(call, call.id(1))
            get && p.size == 3 && p[0] == "categories" && p[2] == "products" -> products.categoryPage(call, call.id(1))
            post && p == listOf("contact-requests") -> products.contactRequest(call)
            get && p.size == 2 && p[0] == "pages" -> content.page(call, p[1])
            get && p.size == 3 && p[0] == "pages" && p[2] == "comments" -> content.pageComments(p[1])
            get && p == listOf("blogs") -> content.blogs(call)
            get && p.size == 2 && p[0] == "blogs" -> content.article(call, call.id(1))
            post && p.size == 3 && p[0] == "blogs" && p[2] == "like" -> content.like(call, call.id(1), true)
            call.method == "DELETE" && p.size == 3 && p[0] == "blogs" && p[2] == "like" -> content.like(call, call.id(1), false)
            get && p == listOf("orders") -> orders.list(call)
            get && p == listOf("ratings") -> reviews.pending(call)
            get && p.size == 3 && p[0] == "orders" && p[2] == "rating" -> reviews.details(call, call.id(1))
            post && p.size == 4 && p[0] == "orders" && p[2] == "rating" && p[3] == "store" -> reviews.rate(call, call.id(1), "store")
            post && p.size == 4 && p[0] == "orders" && p[2] == "rating" && p[3] == "shipping" -> reviews.rate(call, call.id(1), "shipping")
            post && p.size == 4 && p[0] == "orders" && p[2] == "rating" && p[3] == "products" -> reviews.rateProducts(call, call.id(1))
            post && p == listOf("reviews", "images") -> reviews.upload(call)
            call.method == "PUT" && p.size == 2 && p[0] == "reviews" -> reviews.update(call, call.id(1))
            call.method == "DELETE" && p.size == 2 && p[0] == "reviews" -> reviews.delete(call, call.id(1))
            post && p.size == 3 && p[0] == "comments" && p[2] == "report" -> products.report(call, call.id(1))
            post && p.size == 3 && p[0] == "contents" && p[2] == "comments" -> content.addComment(call, call.id(1))
            post && p.size == 3 && p[0] == "products" && p[2] == "comments" -> products.addComment(call, call.id(1))
            get && p.size == 3 && p[0] == "blogs" && p[2] == "comments" -> content.articleComments(call, call.id(1))
            post && p.size == 3 && p[0] == "pages" && p[2] == "text" -> content.savePageText(call, p[1])
            post && p.size == 3 && p[0] == "products" && p[2] == "like" -> products.like(call, call.id(1))
            get && p.size == 3 && p[0] == "products" && p[2] == "custom-fields" -> products.customFields(call, call.id(1))
            get && p.size == 3 && p[0] == "products" && p[2] == "related" -> products.related(call, call.id(1))
            get && p.size == 3 && p[0] == "products" && p[2] == "availability" -> products.availability(call, call.id(1))
            get && p.size == 3 && p[0] == "products" && p[2] == "rating" -> products.ratingSummary(call.id(1))
            get && p == listOf("offers") -> products.offers(call)
            post && p.size == 3 && p[0] == "offers" && p[2] == "contact" -> products.offerContact(call, call.id(1))
            post && p == listOf("devices", "token") -> deviceToken(call)
            get && p == listOf("store", "theme") -> ok(catalogue.theme)
            get && p == listOf("store", "about") -> okList(content.about(call.language, catalogue.settings()))
            get && p == listOf("decode-id") -> decodeId(call)
            post && p == listOf("wallet", "gift-card") -> activateGiftCard(call)
            else -> throw StoreError(404, "No such endpoint: ${call.method} /${p.joinToString("/")}")
        }
    }

    /**
     * The store records: [Catalogue.RECORD_WORDS] the words of the request's language,
     * [Catalogue.RECORD_HOME] the home page, [Catalogue.RECORD_BRANCHES] the branches,
     * [Catalogue.RECORD_LOYALTY] the loyalty program (with the customer's points when signed in),
     * [Catalogue.RECORD_WALLET] the customer's wallet (signed in only).
     */
    private fun records(call: Call, id: Long): Reply = when (id) {
        Catalogue.RECORD_WORDS -> ok(catalogue.words(call.language))
        Catalogue.RECORD_HOME -> ok(obj("items" to homePage(call.language)))
        Catalogue.RECORD_BRANCHES -> ok(obj("branches" to catalogue.branches(call.language)))
        Catalogue.RECORD_LOYALTY -> {
            val program = catalogue.loyaltyProgram(call.language)
            auth.userOf(call)?.let { program.addProperty("userPoints", it.points) }
            ok(program)
        }
        Catalogue.RECORD_WALLET -> ok(auth.wallet(auth.requireUser(call), catalogue.requestRate))
        else -> throw StoreError(404, "No record $id")
    }

    /** The home page's sections: the catalogue's, then the content's when it is on the home. */
    private fun homePage(language: String): List<JsonObject> = products.homePage(language) + content.homeSections(language)

    /**
     * devices/token: the device's push token ("token") for the signed-in customer; a token moves
     * to the customer last signed in on it.
     */
    private fun deviceToken(call: Call): Reply {
        val customer = auth.requireUser(call)
        val token = call.bodyObject.string("token") ?: throw StoreError(422, "The token is required")
        deviceTokens[token] = customer.id
        return ok(obj("token" to token, "devices" to deviceTokens.values.count { it == customer.id }))
    }

    /**
     * decode-id?code: the id that a deep link's hashed id ([encodeId]) stands for, as data.id;
     * a code that is no such hash is not found.
     */
    private fun decodeId(call: Call): Reply {
        val code = call.query["code"]?.trim()?.lowercase() ?: throw StoreError(422, "The code is required")
        val n = code.toLongOrNull(36)?.minus(ID_OFFSET)?.takeIf { it > 0 && it % ID_FACTOR == 0L } ?: throw StoreError(404, "No id for $code")
        return ok(obj("id" to n / ID_FACTOR))
    }

    /** The hash that a deep link carries for [id]; decode-id answers [id] for it. */
    fun encodeId(id: Long): String = (id * ID_FACTOR + ID_OFFSET).toString(36)

    /**
     * wallet/gift-card: a signed-in customer redeems a gift card ("code" and "pin"); its amount
     * goes into the wallet. Answers GiftCardResponse: data.amount and the new balance.
     */
    private fun activateGiftCard(call: Call): Reply {
        val customer = auth.requireUser(call)
        val body = call.bodyObject
        val code = body.string("code")?.trim()?.uppercase() ?: throw StoreError(422, "The code is required")
        val card = giftCards[code] ?: throw StoreError(422, "The code is not valid", obj("field" to "code"))
        if (card.pin != body.string("pin")?.trim()) throw StoreError(422, "The PIN is not valid", obj("field" to "pin"))
        if (card.redeemedBy != null) throw StoreError(422, "The gift card was already used", obj("field" to "code"))
        card.redeemedBy = customer.id
        customer.walletBalance = money(customer.walletBalance + card.amount)
        customer.walletTransactions.add(
            obj("id" to customer.walletTransactions.size + 1, "type" to "gift_card", "amount" to money(card.amount), "description" to code, "balance" to customer.walletBalance),
        )
        val reply = ok(obj("amount" to "${money(card.amount)} ${catalogue.currency}"), "The gift card was added to your wallet")
        reply.body.addProperty("balance", customer.walletBalance)
        return reply
    }

    /**
     * gifts/images: a signed-in customer's picture for a gift card (the part "image"); answers the
     * address it is kept under, as url.
     */
    private fun giftImage(call: Call): Reply {
        auth.requireUser(call)
        val image = call.formParts()["image"]?.takeIf { it.startsWith("file:") } ?: throw StoreError(422, "The image is required")
        val name = image.removePrefix("file:").substringBeforeLast(':')
        giftImages++
        return ok(obj("url" to "${baseUrl}uploads/gifts/$giftImages-$name"))
    }

    /**
     * options/images: a signed-in customer's file for the product option option_id (the part
     * "file", or "image"); answers the address it is kept under, as filePath.
     */
    private fun optionImage(call: Call): Reply {
        auth.requireUser(call)
        val parts = call.formParts()
        val file = (parts["file"] ?: parts["image"])?.takeIf { it.startsWith("file:") } ?: throw StoreError(422, "The file is required")
        val name = file.removePrefix("file:").substringBeforeLast(':')
        optionImages++
        val path = "${baseUrl}uploads/options/${call.query["option_id"] ?: 0}/$optionImages-$name"
        // The cart's upload sheet names its cart line as option_id: the line lists the file.
        carts.allLines.firstOrNull { it.id.toString() == call.query["option_id"] }?.files?.add(path)
        return ok(obj("filePath" to path), "The file was uploaded")
    }

    /**
     * The customer's wallet with page "page" (from 1) of its transactions, newest first,
     * [WALLET_PAGE_SIZE] a page, in the request's currency; nextPageUrl names the next page while there is one.
     */
    private fun walletPage(call: Call): JsonObject {
        val customer = auth.requireUser(call)
        val page = call.query["page"]?.toIntOrNull()?.coerceAtLeast(1) ?: 1
        val rate = catalogue.requestRate
        val all = customer.walletTransactionsAt(rate)
        val from = minOf((page - 1) * WALLET_PAGE_SIZE, all.size)
        val to = minOf(from + WALLET_PAGE_SIZE, all.size)
        val next = if (to < all.size) "${baseUrl}wallet?page=${page + 1}" else null
        return obj(
            "balance" to money(customer.walletBalance * rate),
            "transactions" to obj("currentPage" to page, "nextPageUrl" to next, "data" to all.subList(from, to)),
        )
    }

    private fun readCall(exchange: HttpExchange): Call {
        val uri = exchange.requestURI
        val path = uri.rawPath.split('/').filter { it.isNotEmpty() }.map { decode(it) }
        val query = LinkedHashMap<String, String>()
        uri.rawQuery?.split('&')?.filter { it.isNotEmpty() }?.forEach {
            val i = it.indexOf('=')
            if (i < 0) query[decode(it)] = "" else query[decode(it.substring(0, i))] = decode(it.substring(i + 1))
        }
        val raw = exchange.requestBody.use { it.readBytes() }
        val text = raw.toString(Charsets.UTF_8)
        val body = if (text.isBlank()) null else runCatching { JsonParser.parseString(text) }.getOrNull()
        return Call(exchange.requestMethod.uppercase(), path, query, exchange.requestHeaders, body, raw)
    }

    private fun decode(s: String): String = URLDecoder.decode(s, "UTF-8")

    companion object {
        private const val WALLET_PAGE_SIZE = 15
        private const val ID_FACTOR = 7919L
        private const val ID_OFFSET = 104729L

        /** A 1x1 PNG in the store's brown. */
        private val PLACEHOLDER_PNG: ByteArray = java.util.Base64.getDecoder()
            .decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAIAAACQd1PeAAAADElEQVR4nGPIdlIDAAHvANRBZZinAAAAAElFTkSuQmCC")

        private val codes = ConcurrentHashMap<String, String>()

        /** Opens a server on a free port of 127.0.0.1. */
        fun start(): StoreServer {
            val http = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
            val server = StoreServer(http)
            http.createContext("/") { server.handle(it) }
            http.executor = null
            http.start()
            return server
        }

        /**
         * Test hook: the last code issued to [identity] (the e-mail, or the phone number as sent
         * in "phone", or country code and phone together), null when none was issued.
         */
        fun lastCodeFor(identity: String): String? = codes[identity.trim().lowercase()]

        internal fun rememberCode(identity: String, code: String) {
            codes[identity] = code
        }
    }
}

/** One request: method, path segments, decoded query, headers and the body read as JSON. */
class Call(
    val method: String,
    val path: List<String>,
    val query: Map<String, String>,
    val headers: Headers,
    val body: JsonElement?,
    val raw: ByteArray = ByteArray(0),
) {
    /** The request's language: "en" or "ar" from Accept-Language, "ar" when absent. */
    val language: String
        get() = if (headers.getFirst("Accept-Language")?.trim()?.lowercase()?.startsWith("en") == true) "en" else "ar"

    /** The currency code the app sends with each request (HttpRequestHeaders' "Currency"), null when absent. */
    val currency: String?
        get() = headers.getFirst("Currency")?.trim()

    /** The bearer token, null when the request is unsigned. */
    val token: String?
        get() = headers.getFirst("Authorization")?.removePrefix("Bearer")?.trim()?.takeIf { it.isNotEmpty() }

    val bodyObject: JsonObject
        get() = body?.takeIf { it.isJsonObject }?.asJsonObject ?: JsonObject()

    fun id(index: Int): Long = path[index].toLongOrNull() ?: throw StoreError(404, "Not found")

    /**
     * The parts of a multipart/form-data body by name: text parts as text, file parts as the
     * size and file name they came with ("file:NAME:SIZE").
     */
    fun formParts(): Map<String, String> {
        val type = headers.getFirst("Content-Type") ?: return emptyMap()
        val boundary = type.substringAfter("boundary=", "").trim('"').takeIf { it.isNotEmpty() } ?: return emptyMap()
        val text = String(raw, Charsets.ISO_8859_1)
        val parts = LinkedHashMap<String, String>()
        for (chunk in text.split("--$boundary")) {
            val head = chunk.substringBefore("\r\n\r\n", "")
            if (head.isEmpty()) continue
            val content = chunk.substringAfter("\r\n\r\n").removeSuffix("\r\n")
            val name = Regex("name=\"([^\"]*)\"").find(head)?.groupValues?.get(1) ?: continue
            val file = Regex("filename=\"([^\"]*)\"").find(head)?.groupValues?.get(1)
            parts[name] = if (file != null) "file:$file:${content.length}"
            else String(content.toByteArray(Charsets.ISO_8859_1), Charsets.UTF_8)
        }
        return parts
    }

    /** Query values whose keys are name[0], name[1], ... in index order. */
    fun indexed(name: String): List<String> =
        query.entries.filter { it.key.startsWith("$name[") }
            .sortedBy { it.key.substringAfter('[').substringBefore(']').toIntOrNull() ?: 0 }
            .map { it.value }
}

class Reply(val status: Int, val body: JsonObject)

/** Ends a request with [status] and the error body the app reads: success false, message, data. */
class StoreError(val status: Int, override val message: String, val data: JsonObject? = null) : RuntimeException(message)

internal fun ok(data: JsonElement?, message: String? = null): Reply =
    Reply(200, obj("success" to true, "message" to message, "data" to data))

internal fun okList(data: List<JsonElement>, pagination: JsonObject? = null, message: String? = null): Reply =
    Reply(200, obj("success" to true, "message" to message, "data" to data, "pagination" to pagination))

internal fun failure(message: String?, data: JsonObject?): JsonObject =
    obj("success" to false, "message" to message, "data" to data)

private val gson = Gson()

/** A JSON object from pairs; lists become arrays, maps objects, other values go through Gson. */
internal fun obj(vararg pairs: Pair<String, Any?>): JsonObject {
    val o = JsonObject()
    for ((k, v) in pairs) o.add(k, json(v))
    return o
}

internal fun json(v: Any?): JsonElement = when (v) {
    null -> JsonNull.INSTANCE
    is JsonElement -> v
    is String -> JsonPrimitive(v)
    is Number -> JsonPrimitive(v)
    is Boolean -> JsonPrimitive(v)
    is List<*> -> JsonArray().also { a -> v.forEach { a.add(json(it)) } }
    is Map<*, *> -> JsonObject().also { o -> v.forEach { (k, x) -> o.add(k.toString(), json(x)) } }
    else -> gson.toJsonTree(v)
}

internal fun JsonObject.string(key: String): String? =
    get(key)?.takeIf { it.isJsonPrimitive }?.asString?.takeIf { it.isNotEmpty() }

internal fun JsonObject.long(key: String): Long? =
    get(key)?.takeIf { it.isJsonPrimitive }?.asString?.toDoubleOrNull()?.toLong()

internal fun JsonObject.int(key: String): Int? = long(key)?.toInt()

/** Rounds money to two places. */
internal fun money(v: Double): Double = Math.round(v * 100.0) / 100.0
