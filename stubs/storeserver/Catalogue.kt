// Stand-in for the store's REST server: the catalogue it serves, built in code and held in memory.
package storeserver

import com.google.gson.JsonObject

/** Text in the two languages of the store. */
class Text(val ar: String, val en: String) {
    fun get(language: String): String = if (language == "en") en else ar
}

class Category(val id: Long, val name: Text, val image: String)

class Brand(val id: Long, val name: Text, val logo: String)

class OptionValue(val id: Long, val name: Text, val price: Double)

/** [type]: radio (one of [values]), date (dates chosen on the store's booking page, no values) or text (the customer's own text, no values). */
class OptionGroup(val id: Long, val name: Text, val required: Boolean, val values: List<OptionValue>, val type: String = "radio")

class Product(
    val id: Long,
    val sku: String,
    val name: Text,
    val description: Text,
    val categoryId: Long,
    val brandId: Long,
    val price: Double,
    val salePrice: Double?,
    var stock: Int,
    val maxPerCustomer: Int?,
    val images: List<String>,
    /** Its options; a test may give it another (such as [Catalogue.papers]). */
    var options: List<OptionGroup> = emptyList(),
    /** Whether the product page offers buying it at once, in a cart of its own (features.quickBuy). */
    val quickBuy: Boolean = false,
    /** The product's tags (ProductDetails.tags); past ten the page offers the rest in a sheet. */
    val tags: List<Text> = emptyList(),
) {
    /** The price a customer pays for one, before options. */
    val unitPrice: Double get() = salePrice ?: price
}

/** A shipping company; the store ships every order with [Catalogue.shippingCompany]. */
class ShippingCompany(val id: Long, val name: Text, val logo: String)

/** An offer: [percent] off the products of [productIds]; [type] as OfferModel.OfferType (Other, Bank...); a Conditional one takes off [percent] of a cart of [minSpend] or more. */
class Offer(val id: Long, val name: Text, val description: Text, val productIds: List<Long>, val percent: Int, val type: String = "Other", val minSpend: Int = 0)

/** A named group of a product's extra fields (CustomField); each field is name, value and type. */
class FieldSection(val id: String, val name: Text, val fields: List<Triple<Text, String, String>>)

class Branch(val id: Long, val name: Text, val address: Text, val phone: String, val lat: Double, val lng: Double, val active: Boolean)

/** A loyalty prize: a free product among [productIds], or [discount] off the cart. */
class Prize(val id: Long, val name: Text, val costPoints: Long, val productIds: List<Long>, val discount: Double)

/** [images]: the address that the images are served under (the server's images/), ending with a slash. */
class Catalogue(val images: String) {
    val currency = "SAR"
    val currencySymbol = "ر.س"

    /** What one riyal is worth in each currency the store lists (the schema's and settings' currencies). */
    val rates = mapOf(currency to 1.0, "USD" to 1 / 3.75)

    /** The currency the request being answered asks for (its Currency header, one of [rates]); the server sets it per request. */
    var requestCurrency = currency

    /** What one riyal is worth in [requestCurrency]. */
    val requestRate get() = rates.getValue(requestCurrency)

    /** Carts at or above this total ship free; below it shipping costs [shippingCost]. */
    val freeShippingFrom = 200.0
    val shippingCost = 15.0

    /** Percent off for these coupon codes. */
    val coupons = mapOf("SAVE10" to 10.0, "WELCOME20" to 20.0)

    /** Points earned per whole currency unit of an order's total. */
    val pointsPerUnit = 0.1

    val categories = listOf(
        Category(1, Text("قهوة", "Coffee"), "${images}cat/coffee.png"),
        Category(2, Text("أدوات", "Tools"), "${images}cat/tools.png"),
        Category(3, Text("حلويات", "Sweets"), "${images}cat/sweets.png"),
    )

    val brands = listOf(
        Brand(1, Text("بن الوادي", "Valley Beans"), "${images}brand/valley.png"),
        Brand(2, Text("أدوات البيت", "Home Tools"), "${images}brand/hometools.png"),
    )

    /** The name of the brands entry of the category tree, and the brands list's title. */
    val brandsTitle = Text("الماركات", "Brands")

    private val sizes = OptionGroup(
        10, Text("الحجم", "Size"), true,
        listOf(
            OptionValue(101, Text("250 غرام", "250 g"), 0.0),
            OptionValue(102, Text("500 غرام", "500 g"), 25.0),
            OptionValue(103, Text("1 كيلو", "1 kg"), 60.0),
        ),
    )

    private val grind = OptionGroup(
        11, Text("الطحن", "Grind"), false,
        listOf(
            OptionValue(111, Text("حبوب", "Whole beans"), 0.0),
            OptionValue(112, Text("ناعم", "Fine"), 2.0),
        ),
    )

    /** Six filter papers (radio): past five values the options sheet lists them in a sheet of their own; no product offers them unless a test gives them one. */
    val papers = OptionGroup(12, Text("ورق الترشيح", "Filter paper"), false, (1L..6L).map { OptionValue(120 + it, Text("ورق $it", "Paper $it"), it.toDouble()) })

    /** A text option (the customer types the engraving); no product offers it unless a test gives it one. */
    val engraving = OptionGroup(13, Text("النقش", "Engraving"), false, emptyList(), "text")

    /** A colour option (the customer picks a colour in the colour sheet); no product offers it unless a test gives it one. */
    val colour = OptionGroup(14, Text("اللون", "Colour"), false, emptyList(), "color_picker")

    val products = listOf(
        Product(
            1, "CF-ETH", Text("قهوة إثيوبية", "Ethiopian coffee"), Text("قهوة مختصة محمصة حديثا", "Freshly roasted specialty coffee"),
            1, 1, 55.0, null, 40, null,
            listOf("${images}p/1a.jpg", "${images}p/1b.jpg"), listOf(sizes, grind), quickBuy = true,
            tags = listOf(
                Text("مختصة", "Specialty"), Text("إثيوبيا", "Ethiopia"), Text("يرغاتشيفي", "Yirgacheffe"), Text("مغسولة", "Washed"),
                Text("تحميص فاتح", "Light roast"), Text("زهرية", "Floral"), Text("حمضية", "Citrus"), Text("شاي", "Tea-like"),
                Text("مرتفعات", "Highland"), Text("عضوية", "Organic"), Text("موسمية", "Seasonal"),
            ),
        ),
        Product(
            2, "CF-COL", Text("قهوة كولومبية", "Colombian coffee"), Text("قهوة متوازنة", "A balanced coffee"),
            1, 1, 60.0, 48.0, 25, 5,
            listOf("${images}p/2a.jpg"), listOf(sizes),
        ),
        Product(
            3, "TL-V60", Text("قمع تقطير", "Pour-over dripper"), Text("قمع تقطير من السيراميك", "A ceramic dripper"),
            2, 2, 89.0, null, 10, 2,
            listOf("${images}p/3a.jpg"),
        ),
        Product(
            4, "TL-KTL", Text("إبريق صب", "Pouring kettle"), Text("إبريق برقبة رفيعة", "A gooseneck kettle"),
            2, 2, 150.0, 129.0, 3, null,
            listOf("${images}p/4a.jpg", "${images}p/4b.jpg"),
        ),
        Product(
            5, "SW-DTE", Text("تمر محشي", "Stuffed dates"), Text("علبة تمر محشي باللوز", "A box of dates with almonds"),
            3, 1, 35.0, null, 0, null,
            listOf("${images}p/5a.jpg"),
        ),
    )

    /** Test hook: the products with a 3D view, each its model's address (an Image3D image after its pictures); none unless a test names them. */
    val models3d = mutableMapOf<Long, String>()

    /** Test hook: the products that may be bought as a gift (none unless a test names them). */
    val giftProductIds = mutableSetOf<Long>()

    /** Test hook: the products with a size guide (ProductDetails.hasSizeGuide: the details' size guide link); none unless a test names them. */
    val sizeGuideProductIds = mutableSetOf<Long>()

    /** Where the store delivers an order placed now (its shipment's shipTo: country, city, address line); a test may change it before the checkout. */
    var shipTo = listOf(Text("السعودية", "Saudi Arabia"), Text("الرياض", "Riyadh"), Text("طريق الملك فهد", "King Fahd Road"))

    /** The cities a gift is delivered to, the messages a gift may carry (id and text) and the cards' pictures it may take. */
    val giftCities = listOf(1L to Text("الرياض", "Riyadh"), 2L to Text("جدة", "Jeddah"))
    val giftTexts = listOf(1L to Text("كل عام وأنت بخير", "Best wishes"))
    val giftImages = listOf(1L to "${images}gifts/card-1.png", 2L to "${images}gifts/card-2.png")

    val branchList = listOf(
        Branch(1, Text("فرع الرياض", "Riyadh branch"), Text("طريق الملك فهد", "King Fahd Road"), "+966110000001", 24.71, 46.67, true),
        Branch(2, Text("فرع جدة", "Jeddah branch"), Text("طريق الكورنيش", "Corniche Road"), "+966120000002", 21.54, 39.17, false),
    )

    val prizes = listOf(
        Prize(1, Text("قمع مجاني", "A free dripper"), 50, listOf(3), 0.0),
        Prize(2, Text("خصم 20", "20 off"), 30, emptyList(), 20.0),
    )

    val shippingCompany = ShippingCompany(1, Text("توصيل المتجر", "Store delivery"), "${images}shipping/1.png")

    val offers = listOf(
        Offer(1, Text("عرض القهوة", "Coffee offer"), Text("خصم 10٪ على القهوة", "10% off coffee"), listOf(1, 2), 10),
        Offer(2, Text("عرض الأدوات", "Tools offer"), Text("خصم 15٪ على الأدوات", "15% off tools"), listOf(3, 4), 15),
    )

    /** A bank card's offer on the coffees, which the store runs only when [bankOffered] (off unless a test turns it on). */
    val bankOffer = Offer(3, Text("عرض بطاقة البنك", "Bank card offer"), Text("خصم 5٪ ببطاقة البنك", "5% off with the bank card"), listOf(1, 2), 5, "Bank")
    var bankOffered = false

    /** A cart offer in steps: 10% off a cart of 500 or more, which the store runs only when [conditionalOffered] (off unless a test turns it on). */
    val conditionalOffer = Offer(4, Text("عرض السلة", "Cart offer"), Text("خصم 10٪ على سلة من 500", "10% off a cart of 500"), emptyList(), 10, "Conditional", 500)
    var conditionalOffered = false

    /** The keys of the store's outside services (settings' externalServices: adjust, addonAppsFlayer, webengage, moengage...); none unless a test gives them. */
    var externalServices: JsonObject? = null

    /** Whether the store runs its loyalty program (settings' storeSettings.loyaltyEnabled). */
    var loyaltyEnabled = true

    /** The offers that include product [productId]. */
    fun offersOf(productId: Long): List<Offer> = (offers + listOfNotNull(bankOffer.takeIf { bankOffered })).filter { productId in it.productIds }

    /** The option that a cart line of [wrappedProductIds] takes at checkout (the cart's order options): gift wrapping. */
    val wrapping = OptionGroup(50, Text("التغليف", "Wrapping"), false, listOf(OptionValue(51, Text("تغليف هدية", "Gift wrap"), 5.0)))

    /** The products whose cart lines are offered [wrapping] at checkout; none unless a test sets them. */
    var wrappedProductIds: List<Long> = emptyList()

    /** The date option that a cart line of [bookedProductIds] takes at checkout: its booking dates. */
    val bookingDates = OptionGroup(60, Text("مواعيد الحجز", "Booking dates"), true, emptyList(), "date")

    /** The products whose cart lines ask for [bookingDates] at checkout; none unless a test sets them. */
    var bookedProductIds: List<Long> = emptyList()

    /** The dates (each "date time") booked on the store's booking page for a line of [bookedProductIds]; none unless a test sets them. */
    var bookedDates: List<String> = emptyList()

    /** The products whose order lines carry the customer's delivery location (a map option, "lat,lng"); none unless a test sets them. */
    var locatedProductIds: List<Long> = emptyList()

    /** The products whose cart lines take the customer's note (ProductDetails.features.note); none unless a test sets them. */
    var notedProductIds: List<Long> = emptyList()

    /** The products whose cart lines take the customer's images (ProductDetails.features.uploadFile, sent to options/images); none unless a test sets them. */
    var uploadProductIds: List<Long> = emptyList()

    /** The options that a cart line of product [productId] takes at checkout. */
    fun orderOptionsOf(productId: Long): List<OptionGroup> =
        listOfNotNull(wrapping.takeIf { productId in wrappedProductIds }, bookingDates.takeIf { productId in bookedProductIds })

    /** The extra fields of each product, by product id. */
    val customFields = mapOf(
        1L to listOf(
            FieldSection(
                "origin", Text("المصدر", "Origin"),
                listOf(Triple(Text("البلد", "Country"), "Ethiopia", "Text"), Triple(Text("الارتفاع", "Altitude"), "2000", "Number")),
            ),
        ),
        3L to listOf(FieldSection("care", Text("العناية", "Care"), listOf(Triple(Text("الدليل", "Guide"), "https://store.test/care/v60", "Url")))),
    )

    /** The bottom tabs of the store home (TabBar.Tab); a test may add one (e.g. Wishlist) before the start. */
    val tabs = mutableListOf(
        obj("type" to "Home", "text" to "Home", "icon" to 0xE900L),
        obj("type" to "Explore", "text" to "Categories", "icon" to 0xE901L),
        obj("type" to "Cart", "text" to "Cart", "icon" to 0xE902L),
        obj("type" to "Account", "text" to "Account", "icon" to 0xE903L),
    )

    /** Each tab type's label: the words' mobileApp.tabs, and the text of the schema's tabs, in the request's language. */
    val tabLabels = mapOf("Home" to Text("الرئيسية", "Home"), "Explore" to Text("التصنيفات", "Categories"), "Offers" to Text("العروض", "Offers"),
        "Cart" to Text("السلة", "Cart"), "Wishlist" to Text("المفضلة", "Wish list"), "Settings" to Text("الإعدادات", "Settings"), "Account" to Text("الحساب", "Account"))

    /** Whether the store asks for a login before anything else (authSettings.forced). */
    var authForced = false

    /** The app's theme, as the store set it: "Default" (the store) or "Menu" (the restaurant menu). */
    var themeType = "Default"

    /** Whether product cells show their heart (ComponentsStyle.ProductCellStyle.showFavoriteButton); off unless a test turns it on. */
    var favoriteButton = false

    /** The product page's design (ComponentsStyle.ProductDetailsType: DefaultDesign, NewDesign, DigitalCards); null for the compact one. */
    var productDetailsType: String? = null

    /** The intro's pages (AppData.introImages: each page a list of IntroModel, type and image); none unless a test sets them. */
    var introImages: List<List<JsonObject>> = emptyList()

    /** The bar under the home's app bar (AppData.AssistantBar: type Category and its colours); none unless a test sets it. */
    var assistantBar: JsonObject? = null

    /** The categories tab's design: "Default" (the list of DefaultCategoriesFragment); any other, or null, the custom one. */
    var categoriesDesign: String? = "Default"

    /** The lowest app version the store accepts (the app is 5.0.31: a higher one forces an update). */
    var minimumAppVersion = "5.0.0"

    /** Whether the store lets customers comment on its pages (ratingSettings.visitorCanComment: the product page's comment row); off unless a test turns it on. */
    var visitorCanComment = false

    /** Whether the store takes a guest's quick order of a product (storeSettings.quickCheckoutSettings: the product page's quick order row); off unless a test turns it on. */
    var quickCheckout = false

    /** Whether customers may edit and delete their order ratings (ratingSettings.allowUpdate: the rating screen's edit and delete); off unless a test turns it on. */
    var ratingsEditable = false

    /** Whether customers may attach images to their product reviews (ratingSettings.allowAttachImages: the review sheet's image upload); off unless a test turns it on. */
    var reviewImages = false

    /** The days in which a customer may edit or delete a rating (ratingSettings.updatePeriod: the rating screen's edit period). */
    var ratingUpdatePeriod = 14

    /** Whether the store sells per branch (store.scope and storeScope BRANCH: the product page's branch availability); off unless a test turns it on. */
    var branchScoped = false

    /** Whether an out-of-stock product offers to tell the customer when it is back, by e-mail and SMS (ProductDetails.features.availabilityNotify, and the list cards' Product.features); off unless a test turns it on. */
    var availabilityNotify = false

    /** Whether the store is in maintenance (settings.maintenance: the app shows the maintenance screen); off unless a test turns it on. */
    var maintenance = false

    /** The store's own adverts (AdModel: id, type {name, id, url}, the pages it shows on); a test may change them before the start. */
    var ads: List<JsonObject> = listOf(
        obj("id" to 1, "type" to obj("name" to "category", "id" to 1), "pages" to listOf("product")),
        obj("id" to 2, "type" to obj("name" to "offers"), "pages" to listOf("checkout")),
    )

    /** The restaurant menu's look, as the store set it. */
    var theme: JsonObject = obj("layout" to "grid", "columns" to 2, "showImages" to true, "primaryColor" to "#6F4E37")

    fun offer(id: Long): Offer = offers.firstOrNull { it.id == id } ?: throw StoreError(404, "No offer $id")

    fun product(id: Long): Product = products.firstOrNull { it.id == id } ?: throw StoreError(404, "No product $id")

    fun category(id: Long): Category = categories.firstOrNull { it.id == id } ?: throw StoreError(404, "No category $id")

    /**
     * A product tag's id. The app asks for a tag's products as for a category's (categories/{id}/products), so the
     * tags are numbered after the categories, from [TAG_IDS].
     */
    fun tagId(tag: Text): Long = TAG_IDS + products.flatMap { it.tags }.indexOf(tag)

    fun tag(id: Long): Text? = products.flatMap { it.tags }.getOrNull((id - TAG_IDS).toInt())

    fun brand(id: Long): Brand? = brands.firstOrNull { it.id == id }

    fun branch(id: Long): Branch = branchList.firstOrNull { it.id == id } ?: throw StoreError(404, "No branch $id")

    /** A price of [amount] riyals, written in the request's currency. */
    fun price(amount: Double): JsonObject = obj("amount" to money(amount * requestRate), "currency" to requestCurrency)

    /** SchemaModel: the app's look, the currencies and the two languages. */
    fun schema(language: String): JsonObject = obj(
        "appData" to obj(
            "themeType" to themeType,
            "appColor" to 0xFF6B4226L,
            "baseURL" to "https://store.test/",
            "appBar" to obj("bg" to 0xFFFFFFFFL, "iconsColor" to 0xFF000000L, "logo" to "${images}logo.png"),
            "splashScreen" to obj("type" to "Image", "image" to "${images}splash.png", "bg" to 0xFFFFFFFFL),
            "categoriesDesign" to categoriesDesign,
            "assistantBar" to assistantBar,
            "introImages" to introImages,
            "componentsStyle" to obj("productDetails" to obj("type" to productDetailsType), "productCellStyle" to obj("showFavoriteButton" to favoriteButton)),
            // The bottom tabs of the store home; the categories open under the Explore tab.
            "tabBar" to obj(
                "elementDesign" to "Default",
                "tabs" to tabs.map { tab -> tab.deepCopy().apply { tabLabels[tab["type"].asString]?.let { addProperty("text", it.get(language)) } } },
            ),
        ),
        "currencies" to listOf(obj("code" to currency, "name" to "Saudi Riyal", "symbol" to currencySymbol, "status" to "active"),
            obj("code" to "USD", "name" to "US Dollar", "symbol" to "$", "status" to "active")),
        "languages" to obj(
            "default" to "ar",
            "supported" to listOf(
                obj("name" to "العربية", "isoCode" to "ar", "rtl" to true),
                obj("name" to "English", "isoCode" to "en", "rtl" to false),
            ),
        ),
    )

    /** SettingsModel: the store, its settings, headers and currencies. */
    /** The app versions the store accepts: the first holds the lowest one. */
    fun appVersions(): List<JsonObject> = listOf(obj("minimum" to minimumAppVersion))

    fun settings(): JsonObject = obj(
        "store" to obj(
            "id" to 1,
            "name" to "Test Store",
            "url" to "https://store.test/",
            "features" to listOf("customer_wallet", "reorder", "custom_fields"),
            "storeContacts" to obj("email" to "help@store.test", "whatsapp" to "+966500000000"),
            "storeSettings" to obj(
                "useSarSymbol" to false,
                "loyaltyEnabled" to loyaltyEnabled,
                "ratingEnabled" to true,
                "contentCopyright" to false,
                "uploadSize" to 5120,
                "payments" to listOf("cod", "wallet"),
                // The plans that split a product's price, by name (SettingsModel's installmentsByName).
                "installmentsByName" to obj("tabby" to obj("installments" to "4")),
                "cartSettings" to obj("applyCouponEnabled" to true),
                "authSettings" to obj(
                    "forced" to authForced,
                    "emailRequired" to false,
                    "emailAllowed" to true,
                    "mobileAllowed" to true,
                    "countries" to listOf("SA"),
                ),
                // A guest's quick order of a product (SettingsModel's QuickCheckout): its title and buttons.
                "quickCheckoutSettings" to if (!quickCheckout) null else obj("title" to "طلب سريع", "subTitle" to "اطلبه ونتواصل معك",
                    "buttonPlaceholder" to "اطلب الآن", "buttonAlertPlaceholder" to "أرسل", "emailRequired" to false),
                "ratingSettings" to obj("visitorCanComment" to visitorCanComment, "allowUpdate" to ratingsEditable, "allowAttachImages" to reviewImages, "updatePeriod" to ratingUpdatePeriod, "showRatingSummary" to true, "allowLikes" to true),
                "productSettings" to obj(
                    "userCanComment" to true,
                    "showComments" to true,
                    "showSpecialOffers" to true,
                    "relatedProductsEnabled" to true,
                    "productFilters" to obj("categoryId" to true, "brandId" to true, "price" to true),
                ),
            ),
            "sections" to listOf(obj("id" to 1, "name" to "Main")),
            "scope" to if (branchScoped) obj("id" to branchList[0].id, "name" to branchList[0].name.ar) else null,
            "storeScope" to if (branchScoped) obj("type" to "BRANCH") else null,
        ),
        "externalServices" to externalServices,
        "headers" to mapOf<String, String>(),
        "currencies" to listOf(obj("code" to currency, "name" to "Saudi Riyal", "symbol" to currencySymbol), obj("code" to "USD", "name" to "US Dollar", "symbol" to "$")),
        "maintenance" to maintenance,
        "launch" to true,
    )

    /** LanguageWords of [language]: pages, common, blocks and mobileApp word maps. */
    fun words(language: String): JsonObject {
        val en = language == "en"
        fun w(ar: String, enText: String) = if (en) enText else ar
        return obj(
            "pages" to obj(
                "cart" to obj("title" to w("السلة", "Cart"), "empty" to w("السلة فارغة", "Your cart is empty"), "checkout" to w("إتمام الطلب", "Checkout"), "add_to_cart" to w("أضف للسلة", "Add to cart"),
                    "total" to w("المجموع", "Total"), "final_total" to w("الإجمالي", "Grand total"), "complete_order" to w("إتمام الطلب", "Complete the order"), "reservations" to w("الحجوزات", "Reservations"),
                    "free_shipping_alert" to w("أضف :amount لتحصل على شحن مجاني", "Add :amount to get free shipping"), "has_free_shipping" to w("طلبك يستحق الشحن المجاني", "Your order ships free"),
                    "item_options" to w("خيارات المنتج", "Product options"), "apply" to w("تطبيق", "Apply"), "book_now" to w("احجز الآن", "Book now"),
                    "coupon_placeholder" to w("أدخل رمز القسيمة", "Enter the coupon code"), "enter_coupon" to w("أدخل القسيمة", "Enter a coupon"),
                    "discount" to w("الخصم", "Discount"), "gift_widget_title" to w("أرسلها هدية", "Send it as a gift"),
                    "gift_widget_subtitle" to w("أضف بطاقة هدية ورسالة لمن تحب", "Add a gift card and a message"),
                    "has_sold_out_item" to w("في سلتك منتجات نفدت", "Your cart has sold-out products"), "item" to w("المنتج", "The product"),
                    "items_total" to w("مجموع المنتجات", "Products total"), "order_options_total" to w("مجموع خيارات الطلب", "Order options total"),
                    "prices_taxed" to w("الأسعار شاملة الضريبة", "Prices include VAT"), "summary" to w("ملخص الطلب", "Order summary"), "tax" to w("الضريبة", "VAT")),
                "checkout" to obj("delivery_option" to w("توصيل", "Delivery"), "pickup_option" to w("استلام من الفرع", "Pickup"),
                    "add_new_address" to w("أضف عنوانًا جديدًا", "Add a new address"), "terms_and_conditions" to w("الشروط والأحكام", "the terms and conditions"), "the_branch_is_closed" to w("الفرع مغلق", "The branch is closed"),
                    "re_send_otp" to w("أعد إرسال الرمز", "Resend the code"),
                    "email" to w("البريد الإلكتروني", "E-mail"), "mobile" to w("رقم الجوال", "Mobile number"), "apply" to w("تطبيق", "Apply"),
                    "available" to w("متاح", "Available"), "booking" to w("الحجز", "Booking"), "closed" to w("مغلق", "Closed"), "day" to w("يوم", "d"),
                    "hour" to w("ساعة", "h"), "minute" to w("دقيقة", "m"), "second" to w("ثانية", "s"), "delete" to w("حذف", "Delete"), "details" to w("التفاصيل", "Details"),
                    "empty_search_results" to w("لا توجد نتائج", "No results"), "free" to w("مجاني", "Free"), "invoice_details" to w("تفاصيل الفاتورة", "Invoice details"),
                    "ksa" to w("السعودية", "Saudi Arabia"), "payment_way" to w("طريقة الدفع", "Payment"), "processing_time" to w("مدة التجهيز", "Preparation time"),
                    "working_time" to w("يفتح من :from إلى :to", "Opens from :from to :to"), "search_for_city" to w("ابحث عن مدينة", "Search for a city"),
                    "search_for_country" to w("ابحث عن دولة", "Search for a country")),
                "products" to obj("out_of_stock" to w("نفدت الكمية", "Out of stock"), "quantity" to w("الكمية", "Quantity"), "buy_now" to w("اشتر الآن", "Buy now"),
                    "detials" to w("التفاصيل", "Details"), "read_more" to w("اقرأ المزيد", "Read more"),
                    "installments" to w(":installments دفعات مع :payment", ":installments payments with :payment"),
                    "select_branch" to w("اختر الفرع", "Select a branch"), "availability" to w("التوفر في الفروع", "Availability in the branches"),
                    "discount" to w("خصم", "a discount of"),
                    "product" to w("منتج", "product"), "options" to w("خيارات", "options"), "price" to w("السعر", "Price"), "share" to w("مشاركة", "Share"),
                    "sold" to w("المبيعات", "Sold"),
                    "sold_times" to w("{0} لم يُبع بعد|{1} بيع مرة|{2} بيع مرتين|[3,10] بيع :count مرات|[11,*] بيع :count مرة", "{0} Not sold yet|{1} Sold once|{2} Sold twice|[3,10] Sold :count times|[11,*] Sold :count times"),
                    "calories" to w("سعرة حرارية", "calories"), "weight" to w("الوزن", "Weight"), "starting_price" to w("يبدأ من", "From"),
                    "tax_included" to w("شامل الضريبة", "VAT included"), "special_offer" to w("عرض خاص", "Special offer"),
                    "offer_expires_in" to w("ينتهي العرض خلال", "The offer ends in"), "notify_availability" to w("أعلمني عند التوفر", "Notify me when available"),
                    "add_note" to w("أضف ملاحظة", "Add a note"), "add_to_wishlist" to w("أضيف إلى المفضلة", "Added to your wish list"),
                    "remove_from_wishlist" to w("حذف من المفضلة", "Removed from your wish list"), "select_date" to w("اختر التاريخ", "Pick a date"),
                    "select_time" to w("اختر الوقت", "Pick a time"), "show_size_guides" to w("عرض دليل المقاسات", "Show the size guide"),
                    "size_guides" to w("دليل المقاسات", "Size guide"), "similar_products" to w("منتجات مشابهة", "Similar products"),
                    "quick_edit" to w("تعديل سريع", "Quick edit"), "without_rating" to w("بدون تقييم", "without a rating"), "your_name" to w("اسمك", "Your name"),
                    "installments_madfu" to w(":installments دفعات مع :payment", ":installments payments with :payment"),
                    "installments_emkan" to w(":installments دفعات مع :payment", ":installments payments with :payment")),
                "orders" to obj(
                    "title" to w("طلباتي", "My orders"), "details" to w("تفاصيل الطلب", "Order details"), "gift_tag" to w("هدية", "Gift"),
                    "final_total" to w("الإجمالي", "Total"), "date" to w("التاريخ", "Date"), "status" to w("الحالة", "Status"),
                    "items" to w("المنتجات", "Products"), "items_total" to w("مجموع المنتجات", "Products total"),
                    "shipping_cost" to w("الشحن", "Shipping"), "non_orders" to w("لا توجد طلبات", "No orders yet"),
                    "order" to w("الطلب", "order"), "cancel" to w("إلغاء الطلب", "Cancel the order"), "reorder" to w("أعد الطلب", "Order again"),
                    "finish_payment" to w("أكمل الدفع", "Finish the payment"), "payment_timeout_msg" to w("انتهت مهلة الدفع", "The payment time ran out"),
                    "placeholder" to w("ابدأ التسوق لترى طلباتك هنا", "Start shopping to see your orders here"),
                    "print_order_details" to w("جار تجهيز الفاتورة", "Preparing the invoice"), "invoice" to w("الفاتورة", "the invoice"),
                    "cod_cost" to w("رسوم الدفع عند الاستلام", "Cash on delivery fee"), "total_weight" to w("الوزن الإجمالي", "Total weight"),
                    "shipment_no" to w("رقم الشحنة", "Shipment number"), "tracking" to w("تتبع الشحنة", "Track the shipment"), "codes" to w("الأكواد", "Codes"),
                    "digital" to w("المنتجات الرقمية", "Digital products"), "sub_products" to w("المنتجات الفرعية", "the bundled products"),
                    "order_options" to w("خيارات الطلب", "Order options"), "branch" to w("الفرع", "Branch"),
                ),
                "rating" to obj("rate" to w("تقييم", "Rate"), "store" to w("المتجر", "the store"), "shipping" to w("الشحن", "the shipping"),
                    "products" to w("المنتجات", "the products"), "send_ratings" to w("أرسل التقييم", "Send the ratings"),
                    "write_store_rate" to w("اكتب رأيك في المتجر", "Tell us about the store"), "write_shipping_rate" to w("اكتب رأيك في الشحن", "Tell us about the shipping"),
                    "write_product_rate" to w("اكتب رأيك في المنتج", "Tell us about the product"), "back_rating" to w("العودة", "Back"),
                    "rate_store_stars" to w("قيّم المتجر", "Rate the store"), "rate_shipping_stars" to w("قيّم الشحن", "Rate the shipping"),
                    "rate_product_stars" to w("قيّم المنتج", "Rate the product"), "helpful" to w("مفيد", "Helpful"),
                    "order_id" to w("رقم الطلب", "Order"), "rate_order" to w("قيّم الطلب", "Rate order"), "rated" to w("تم التقييم", "Rated"),
                    "general" to w("العام", "overall"), "average" to w("متوسط", "Average"), "poor" to w("ضعيف", "Poor"), "good" to w("جيد", "Good"),
                    "very_good" to w("جيد جدًا", "Very good"), "excellent" to w("ممتاز", "Excellent"), "no_ratings" to w("لا توجد تقييمات", "No ratings yet"),
                    "most_helpful" to w("الأكثر فائدة", "Most helpful"), "based_on_one_review" to w("بناءً على تقييم واحد", "Based on one review"),
                    "based_on_more_than_one_review" to w("بناءً على {value} تقييمات", "Based on {value} reviews")),
                "blogArticles" to obj("related" to w("مقالات ذات صلة", "Related articles"),
                    "tags" to w("الوسوم", "Tags")),
                "thankYou" to obj("order_id" to w("رقم الطلب", "Order number"),
                    "download" to w("تحميل", "Download")),
                "wallet" to obj("title" to w("المحفظة", "Wallet"),
                    "wallet_balance" to w("رصيد المحفظة", "Wallet balance")),
                "gift" to obj("mobile_confirm_msg" to w("أرسلنا رمز التحقق إلى :mobile.", "We sent the code to :mobile."),
                    "activated" to w("تم تفعيل البطاقة", "The card is activated"), "success" to w("أضيف {value} إلى محفظتك", "{value} was added to your wallet"),
                    "continue" to w("متابعة", "Continue"), "activate" to w("تفعيل البطاقة", "Activate the card"), "code" to w("رمز البطاقة", "Card code"),
                    "code_error" to w("أدخل رمز البطاقة", "Enter the card's code"), "pin_error" to w("أدخل الرقم السري", "Enter the PIN")),
                "loyaltyProgram" to obj("title" to w("برنامج الولاء", "Loyalty program"), "points" to w("نقاطي", "My points"),
                    "name" to w("برنامج الولاء", "Loyalty program"), "discover" to w("اكتشف", "Discover"), "exchange_points" to w("استبدل النقاط", "Exchange the points"),
                    "increase_your_points" to w("زد نقاطك", "Earn more points"), "loyalty_points" to w("نقاط الولاء", "Loyalty points"),
                    "earn_points" to w("اكسب النقاط", "Earn points"), "rewards" to w("المكافآت", "Rewards"),
                    "complete_tasks_desc" to w("أكمل المهام لتكسب النقاط", "Complete tasks to earn points"), "completed" to w("تم", "Done"), "step" to w("الخطوة", "Step"),
                    "start" to w("ابدأ", "Start"), "encourage" to w("كل طلب يقربك من مكافأة", "Every order brings you closer to a reward"),
                    "pos_branches" to w("فروعنا", "Our branches"), "pos_desc" to w("اكسب النقاط عند الشراء من فروعنا", "Earn points when you buy in our branches"),
                    "first_order_reward_desc" to w("اكسب النقاط مع طلبك الأول", "Earn points with your first order"), "usage" to w("طريقة الاستخدام", "How to use it"),
                    "usage_description" to w("استبدل نقاطك بالمكافأة وطبقها في السلة", "Exchange your points for the reward and use it in the cart"),
                    "you_have_redeemed" to w("استبدلت", "You exchanged"),
                    "points_cannot_be_exchanged_with_discount_coupon_or_special_offer" to w("لا يمكن استبدال النقاط مع قسيمة خصم أو عرض خاص", "Points can't be exchanged with a discount coupon or a special offer"),
                    "coupon_discount" to w("قسيمة خصم", "a discount coupon"), "free_product" to w("منتج مجاني", "a free product"),
                    "free_shipping" to w("شحن مجاني", "free shipping"), "product_prize" to w("مكافأة المنتج", "Product reward"),
                    "product_prize_desc" to w("احصل عليه مقابل {points} نقطة", "Get it for {points} points")),
                "offer" to obj("offer_finished" to w("انتهى العرض", "The offer has ended"),
                    "continue_shopping" to w("تابع التسوق", "Continue shopping"), "multiple_bank_offers_title" to w("عروض البنوك", "Bank offers"),
                    "multiple_bank_offers_message" to w("خصم حتى :discount مع بطاقات البنوك المشاركة", "Up to :discount off with participating bank cards")),
                "testimonials" to obj(
                    "sort_by_date_desc" to w("الأحدث", "Newest"), "sort_by_date_asc" to w("الأقدم", "Oldest")),
                "profile" to obj(
                    "personal_profile" to w("الملف الشخصي", "My profile"), "hide_my_name" to w("إخفاء اسمي", "Hide my name"),
                    "hide_my_name_desc" to w("لا يظهر اسمك مع تقييماتك", "Your name won't show with your reviews"),
                    "delete_account_success_message" to w("تم حذف حسابك", "Your account was deleted")),
                "order" to obj(
                    "can_edit_or_delete_your_review_within" to w("يمكنك تعديل تقييمك أو حذفه خلال", "You can edit or delete your review within"),
                    "days_since_added" to w("أيام من إضافته", "days of adding it"), "edit_period_ended" to w("انتهت مدة التعديل", "The editing period has ended")),
                "notifications" to obj(
                    "alerts_title" to w("التنبيهات", "Alerts"), "about" to w("بخصوص", "About"), "order_rated" to w("قيمت الطلب", "You rated order"),
                    "order_status_changed" to w("تغيرت حالة طلبك إلى", "Your order's status changed to"),
                    "your_qus_answered" to w("تمت الإجابة على سؤالك", "Your question was answered")),
                "customers" to obj(
                    "delete_customer" to w("حذف الحساب", "Delete the account"), "welcome_visitor_message" to w("سجل الدخول لتتابع طلباتك", "Log in to follow your orders")),
                "categories" to obj(
                    "sorting" to w("ترتيب", "Sort"), "sort_by_suggestions" to w("المقترحة", "Suggested"), "sort_by_sales" to w("الأكثر مبيعًا", "Best selling"),
                    "sort_by_rating" to w("الأعلى تقييمًا", "Top rated"), "sort_by_price_za" to w("السعر من الأعلى للأقل", "Price, high to low"),
                    "sort_by_price_az" to w("السعر من الأقل للأعلى", "Price, low to high"), "filter_rating" to w("التقييم", "Rating"),
                    "filters_reset" to w("إعادة تعيين", "Reset")),
                "blogCategories" to obj(
                    "categories" to w("التصنيفات", "Categories")),
            ),
            "common" to obj(
                "elements" to obj("ok" to w("موافق", "OK"), "exchange_points" to w("استبدل النقاط", "Exchange the points"), "will_enable_after_publishing_app" to w("يتاح الدفع بعد نشر التطبيق", "Payment opens once the app is published"), "show" to w("عرض", "Show"), "or" to w("أو", "or"), "cancel" to w("إلغاء", "Cancel"), "delete" to w("حذف", "Delete"),
                    "confirm" to w("تأكيد", "Confirm"), "confirm_address" to w("تأكيد العنوان", "Confirm the address"),
                    "share" to w("مشاركة", "Share"), "select" to w("اختر", "Select"),
                    "logout" to w("تسجيل الخروج", "Log out"),
                    "add" to w("أضف", "Add"), "to" to w("إلى", "to"), "back" to w("رجوع", "Back"), "optional" to w(" (اختياري)", " (optional)"), "details" to w("التفاصيل", "Details"),
                    "add_to_get" to w("أضف :value لتحصل على", "Add :value to get"),
                    "mobile" to w("الجوال", "Mobile"), "email" to w("البريد الإلكتروني", "E-mail"), "edit" to w("تعديل", "Edit"), "save" to w("حفظ", "Save"),
                    "retry" to w("أعد المحاولة", "Try again"), "all" to w("الكل", "All"), "choose" to w("اختر", "Choose"), "browse" to w("تصفح", "Browse"),
                    "date" to w("التاريخ", "Date"), "text" to w("النص", "Text"), "location" to w("الموقع", "the location"), "from" to w("من", "From"),
                    "less_than" to w("أقل من", "Less than"), "more_than" to w("أكثر من", "More than"), "point" to w("نقطة", "points"),
                    "bonus" to w("نقاط إضافية", "bonus points"), "for" to w("مقابل", "for"), "are_you_sure_to_exchange" to w("هل تريد استبدال", "Do you want to exchange"),
                    "coupon_cannot_be_used_with_exchanged_points" to w("لا يمكن استخدام القسيمة مع النقاط المستبدلة", "A coupon can't be used with exchanged points"),
                    "coupon_discount" to w("قسيمة خصم", "Discount coupon"), "free_product" to w("منتج مجاني", "Free product"),
                    "free_shipping" to w("شحن مجاني", "Free shipping"), "free" to w("مجاني", "Free"), "included" to w("المشمولة", "included"),
                    "not_included" to w("غير المشمولة", "not included"), "available" to w("متاح", "Available"), "other" to w("أخرى", "others"), "some" to w("بعض", "Some"),
                    "ran_out" to w("نفدت", "ran out"), "last" to w("آخر", "Last"), "you_saved" to w("وفرت", "You saved"), "expiry_date" to w("تاريخ الانتهاء", "Expiry date"),
                    "attached_file" to w("ملف مرفق", "Attached file"), "attached_image" to w("صورة مرفقة", "Attached image"),
                    "attached_location" to w("موقع مرفق", "Attached location"), "city_field" to w("المدينة", "City"),
                    "contact_information" to w("معلومات التواصل", "Contact information"), "working_hours" to w("ساعات العمل", "Working hours"),
                    "famous_brands" to w("أشهر الماركات", "Famous brands"), "tax_number" to w("الرقم الضريبي", "Tax number"), "not_done" to w("لم يتم", "not done"),
                    "please_wait" to w("يرجى الانتظار", "please wait"), "select_shipping_address" to w("اختر عنوان الشحن على الخريطة", "Pick the shipping address on the map"),
                    "login_with_correct_account" to w("سجل الدخول بالحساب الصحيح", "Log in with the right account")),
                "titles" to obj(
                    "home" to w("الرئيسية", "Home"), "more" to w("المزيد", "More"), "registration" to w("التسجيل", "Sign up"), "orders" to w("طلباتي", "My orders"),
                    "wishlist" to w("المفضلة", "Wish list"), "rating" to w("التقييمات", "Ratings"), "notifications" to w("الإشعارات", "Notifications"),
                    "language" to w("اللغة", "Language"), "currency" to w("العملة", "Currency"), "brands" to brandsTitle.get(language),
                    "loyalty_program" to w("برنامج الولاء", "Loyalty program"), "profile" to w("الملف الشخصي", "Profile"),
                ),
                "messages" to obj("field_required" to w("حقل :field مطلوب", "The :field is required"), "otp_not_received" to w("لم يصلك الرمز؟", "Didn't get the code?"), "added_to_cart" to w("تمت الإضافة للسلة", "Added to cart"), "delete_confirm" to w("هل تريد حذف :field؟", "Delete :field?"),
                    "required_fields" to w("يرجى تعبئة الحقول المطلوبة", "Please fill in the required fields"),
                    "must_login" to w("سجل الدخول لترى طلباتك", "Log in to see your orders"), "maximum_images" to w("أضف حتى :count صور", "Add up to :count images"),
                    "allowed_images" to w("الصيغ المسموحة: :types", "Allowed types: :types"), "right_size_image" to w("المقاس المناسب: :size", "Best size: :size")),
                "errors" to obj("general" to w("حدث خطأ", "Something went wrong"), "not_less_than_chars" to w("(:chars أحرف على الأقل)", "(at least :chars characters)"),
                    "error_occurred" to w("حدث خطأ، حاول مرة أخرى", "An error occurred, please try again")),
                "uploader" to obj(
                    "upload" to w("ارفع", "Upload"), "too_large" to w("حجم الملف أكبر من المسموح", "The file is too large")),
                "filters" to obj(
                    "filter" to w("تصفية", "Filter"), "filtering" to w("تصفية", "Filter"), "results" to w("النتائج", "the results")),
            ),
            "blocks" to obj("home" to obj("see_all" to w("عرض الكل", "See all"), "display_all" to w("عرض الكل", "See all"),
                    "select_the_receiving_method" to w("اختر طريقة الاستلام", "Choose how to receive your order"), "store_features" to w("مميزات المتجر", "Why shop with us"),
                    "testimonials" to w("آراء العملاء", "What our customers say")),
                "header" to obj("sms" to w("رسالة نصية", "SMS"), "resend_after" to w("إعادة الإرسال بعد", "Resend after"),
                    "login" to w("تسجيل الدخول", "Log in"), "change_language" to w("تغيير اللغة", "Change the language"),
                    "change_currency" to w("تغيير العملة", "Change the currency"), "search_placeholder" to w("ابحث عن منتج", "Search for a product"),
                    "offers" to w("العروض", "Offers")),
                "footer" to obj("social" to w("تواصل معنا", "Contact us"),
                    "blog" to w("المدونة", "Blog"), "settings" to w("الإعدادات", "Settings"), "more_from" to w("المزيد من", "More from")),
                "buyAsGift" to obj("select_image_or_upload" to w("اختر صورة\nأو ارفع صورة", "Pick an image\nor upload one"),
                    "gift_custom_text" to w("اكتب رسالتك", "Write your own message"), "select_gift_message" to w("اختر رسالة الهدية", "Pick the gift's message"),
                    "gift_details" to w("تفاصيل الهدية", "Gift details"), "receiver_details" to w("بيانات المستلم", "Receiver"),
                    "receiver_city" to w("مدينة المستلم", "Receiver's city"), "city_info" to w("نوصل الهدايا داخل المدن المتاحة", "Gifts are delivered in these cities"),
                    "select_image_for_your_gift" to w("اختر صورة لهديتك", "Pick an image for your gift"), "incorrect_gift_text" to w("اكتب رسالة الهدية", "Write the gift's message"),
                    "incorrect_sender_name" to w("اكتب اسم المرسل", "Enter the sender's name"), "incorrect_receiver_name" to w("اكتب اسم المستلم", "Enter the receiver's name"),
                    "incorrect_date" to w("تاريخ غير صحيح", "The date is not valid"), "send_as_a_gift" to w("أرسلها هدية", "Send as a gift"),
                    "gift_the_one_you_love" to w("أهدِ من تحب", "Gift the one you love"),
                    "gift_the_one_you_love_message" to w("أرسل هذا المنتج هدية مع رسالة منك", "Send this product as a gift with your own message")),
                "scope" to obj(
                    "you_are_browse_store_from" to w("أنت تتسوق من", "You are shopping from"),
                    "shopping_from_another_branch" to w("تسوق من فرع آخر", "Shop from another branch"),
                    "shopping_from_another_city" to w("تسوق من مدينة أخرى", "Shop from another city"),
                    "shopping_from_another_country" to w("تسوق من دولة أخرى", "Shop from another country"),
                    "search_for_availability_in_other_branches" to w("ابحث عن التوفر في الفروع الأخرى", "Search for it in the other branches"),
                    "choose_branch_that_you_want_to_shop_from" to w("اختر الفرع الذي تريد التسوق منه", "Choose the branch you want to shop from"),
                    "choose_city_that_you_want_to_shop_from" to w("اختر المدينة التي تريد التسوق منها", "Choose the city you want to shop from"),
                    "choose_country_that_you_want_to_shop_from" to w("اختر الدولة التي تريد التسوق منها", "Choose the country you want to shop from"),
                    "searching_for_a_branch" to w("ابحث عن فرع", "Search for a branch")),
                "comments" to obj(
                    "title" to w("التعليقات", "Comments"), "has_order" to w("اشترى المنتج", "Bought this product"),
                    "login_to_be_updated" to w("سجل الدخول لتصلك الردود", "Log in to hear about replies"))),
            "mobileApp" to obj(
                "strings" to obj("login" to w("تسجيل الدخول", "Log in"), "user_agreement" to w("أوافق على", "I agree to"), "verify" to w("تحقق", "Verify"), "search_history" to w("سجل البحث", "Search history"), "voice_call" to w("مكالمة صوتية", "Voice call"),
                    "incorrect_mobile" to w("رقم الجوال غير صحيح", "The mobile number is not valid"),
                    "activation" to w("تفعيل الحساب", "Activate your account"), "incorrect_email" to w("البريد الإلكتروني غير صحيح", "The e-mail is not valid"),
                    "welcome_visitor" to w("أهلًا بك", "Welcome"), "version" to w("الإصدار", "Version"), "title_qr_code" to w("امسح رمز QR", "Scan a QR code"),
                    "focus_to_read_qr_code" to w("وجّه الكاميرا نحو الرمز لقراءته", "Point the camera at the code to read it"),
                    "this_product_not_found" to w("لم نجد ما تبحث عنه", "We couldn't find what you're looking for"),
                    "get_camera_permission" to w("اسمح باستخدام الكاميرا لقراءة الرمز", "Allow the camera to read the code"),
                    "location_rationale" to w("اسمح بالوصول إلى موقعك لتحديد العنوان", "Allow access to your location to set the address"),
                    "login_with_correct_account" to w("سجل الدخول بالحساب الصحيح", "Log in with the right account"), "add_image" to w("أضف صورة", "Add an image"),
                    "address" to w("عنوان", "Address for"), "pickup" to w("الاستلام", "pickup"), "delivery" to w("التوصيل", "delivery"),
                    "info" to w("معلومات", "Details of the"), "browse" to w("تصفح", "Browse"), "order_discount" to w("خصم الطلب", "Order discount"),
                    "product_details" to w("تفاصيل المنتج", "Product details"), "remaining_quantity" to w("الكمية المتبقية", "Left in stock:"), "time" to w("الوقت", "Time"),
                    "copy_to_clipboard" to w("تم النسخ", "Copied"), "cart_gift_added" to w("أضيفت الهدية إلى سلتك", "The gift was added to your cart"),
                    "you_cant_increase_quantity" to w("لا يمكنك زيادة الكمية", "You can't add more of this product"),
                    "continue_as_guest" to w("تصفح كزائر", "Continue as a guest"), "skip" to w("تخطي", "Skip"),
                    "add_mobile_number" to w("أضف رقم جوالك لتكمل", "Add your mobile number to go on"), "signup_success" to w("تم إنشاء حسابك", "Your account is ready"),
                    "signup_success_message" to w("أهلًا بك، يمكنك التسوق الآن", "Welcome, you can start shopping"),
                    "notify_me_message" to w("سنخبرك حين يتوفر المنتج", "We'll let you know once it's back"), "report_comment" to w("الإبلاغ عن التعليق", "Report the comment"),
                    "report_comment_message" to w("هل تريد الإبلاغ عن هذا التعليق؟", "Do you want to report this comment?"), "report" to w("إبلاغ", "Report"),
                    "reset" to w("إعادة تعيين", "Reset"), "enter_code" to w("أدخل رمز التحقق", "Enter the code"), "sku" to w("رمز المنتج", "SKU"),
                    "select_location" to w("حدد الموقع", "Pick the location"),
                    "cart_emptied_on_branch_change" to w("تغيير الفرع يفرغ سلتك", "Changing the branch empties your cart"),
                    "special_price_request" to w("اطلب سعرًا خاصًا", "Ask for a special price"),
                    "special_price_request_message" to w("سنرسل سلتك إلى المتجر ليعرض عليك سعرًا", "We'll send your cart to the store for a price"),
                    "special_price_request_sent" to w("سيتواصل معك المتجر قريبًا", "The store will get back to you soon"), "male" to w("ذكر", "Male"),
                    "female" to w("أنثى", "Female"), "complete_your_details" to w("أكمل بياناتك", "Complete your details"), "logout" to w("تسجيل الخروج", "Log out"),
                    "logout_confirm" to w("هل تريد تسجيل الخروج؟", "Do you want to log out?")),
                "tabs" to tabLabels.map { (type, label) -> obj("type" to type, "text" to label.get(language)) },
                "profile" to obj("LOGIN_TO_ADD_ITEM_TO_WISHLIST" to w("سجل الدخول لإضافة المنتج للمفضلة", "Log in to add to your wish list")),
            ),
            "shippingTaxDescription" to w("الأسعار تشمل الضريبة", "Prices include VAT"),
        )
    }

    /** The branches, as Branch models. */
    fun branches(language: String): List<JsonObject> = branchList.map {
        obj(
            "id" to it.id,
            "name" to it.name.get(language),
            "status" to if (it.active) "Active" else "Inactive",
            "isOpen" to it.active,
            "lat" to it.lat,
            "lng" to it.lng,
            "location" to obj("lat" to it.lat, "lng" to it.lng),
            "formatted" to obj("addressOne" to it.address.get(language)),
            "contacts" to obj("phone" to it.phone),
        )
    }

    fun prize(id: Long): Prize = prizes.firstOrNull { it.id == id } ?: throw StoreError(404, "No loyalty prize $id")

    /** LoyaltyProgram.PrizeItem of one prize. */
    fun prizeItem(prize: Prize): JsonObject = obj(
        "id" to prize.id,
        "name" to prize.name.ar,
        "nameEn" to prize.name.en,
        "key" to if (prize.productIds.isEmpty()) "CouponDiscount" else "FreeProduct",
        "productID" to prize.productIds.firstOrNull(),
        "costPoints" to prize.costPoints,
    )

    /** LoyaltyProgram: its ways to earn points (sharing the store's address, at its first branch) and its prizes. */
    fun loyaltyProgram(language: String): JsonObject = obj(
        "name" to if (language == "en") "Rewards" else "المكافآت",
        "points" to listOf(obj("id" to 1, "type" to "SHARE_STORE", "points" to 10, "shareStoreUrl" to "https://store.test/",
            "name" to Text("شارك المتجر", "Share the store").get(language), "description" to Text("شارك", "Share").get(language),
            "branches" to branchList.take(1).map { obj("name" to it.name.get(language), "address" to it.address.get(language), "location" to obj("lat" to it.lat, "lon" to it.lng)) })),
        "prizes" to prizes.map {
            obj("id" to it.id, "title" to it.name.get(language), "points" to it.costPoints, "items" to listOf(prizeItem(it)))
        },
    )

    companion object {
        const val TAG_IDS = 100L
        const val RECORD_WORDS = 1L
        const val RECORD_HOME = 2L
        const val RECORD_BRANCHES = 3L
        const val RECORD_LOYALTY = 4L
        const val RECORD_WALLET = 5L
    }
}
