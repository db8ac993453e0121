// Stand-in for the store's REST server: the store's pages and blog articles, their comments and
// the customers' likes of the articles, held in memory. Pages and articles are contents of one id
// space (contents/{id}/comments names either).
package storeserver

import com.google.gson.JsonArray
import com.google.gson.JsonObject

class StorePage(val id: Long, val slug: String, val name: Text, var content: Text)

class Article(
    val id: Long,
    val name: Text,
    val author: String,
    val createdAt: String,
    val image: String,
    val description: Text,
    val tagIds: List<Long>,
    val categoryId: Long,
)

/** A comment on a page ("pages") or an article ("blogs"). */
class ContentComment(val id: Long, val type: String, val itemId: Long, val content: String, val customerId: Long? = null)

class Content(private val auth: Auth, private val images: String) {
    val pages = listOf(
        StorePage(1, "about-us", Text("من نحن", "About us"), Text("<p>متجر للقهوة المختصة</p>", "<p>A specialty coffee store</p>")),
        StorePage(2, "privacy", Text("سياسة الخصوصية", "Privacy policy"), Text("<p>نحفظ بياناتك</p>", "<p>We keep your data safe</p>")),
    )

    val tags = mapOf(1L to Text("قهوة", "Coffee"), 2L to Text("وصفات", "Recipes"))

    /** The blog's articles; a test may withdraw some (a tag then lists fewer, or none). */
    var articles = listOf(
        Article(
            3, Text("كيف تحضر قهوة التقطير", "How to brew pour-over"), "Store team", "2026-01-10",
            "${images}blog/1.jpg", Text("<p>خطوات التحضير</p>", "<p>The steps of brewing</p>"), listOf(1, 2), 1,
        ),
        Article(
            4, Text("أصول القهوة", "Where coffee comes from"), "Store team", "2026-02-05",
            "${images}blog/2.jpg", Text("<p>من إثيوبيا إلى العالم</p>", "<p>From Ethiopia to the world</p>"), listOf(1), 2,
        ),
    )

    private val comments = mutableListOf(
        ContentComment(1, "pages", 1, "Great store"),
        ContentComment(2, "blogs", 3, "Thanks for the recipe"),
    )

    /**
     * store/about: the store's entries of the settings screen (StoreAbout): contact us with the
     * store's contacts of [settings], its pages, sharing the app and rating it.
     */
    fun about(language: String, settings: JsonObject): List<JsonObject> {
        val contacts = settings.getAsJsonObject("store").getAsJsonObject("storeContacts")
        val email = contacts.get("email").asString
        val whatsapp = contacts.get("whatsapp").asString
        return listOf(
            obj("key" to "contact_us", "name" to Text("تواصل معنا", "Contact us").get(language), "type" to "ContactLinks", "items" to listOf(
                obj("name" to email, "type" to "Email", "url" to "mailto:$email"),
                obj("name" to whatsapp, "type" to "Whatsapp", "url" to "https://wa.me/" + whatsapp.trimStart('+')),
            )),
            obj("key" to "intro_pages", "name" to Text("صفحات المتجر", "Store pages").get(language), "type" to "Pages",
                "items" to pages.map { obj("id" to it.id, "name" to it.name.get(language), "type" to "Pages", "value" to it.slug) }),
            obj("key" to "share_app", "name" to Text("شارك التطبيق", "Share the app").get(language)),
            obj("key" to "rate_us", "name" to Text("قيّم التطبيق", "Rate the app").get(language)),
        )
    }

    /** Whether the home page ends with the articles and a banner to the first page (test hook; off by default). */
    var onHome = false

    /**
     * The home's sections of the content (HomePageModel), none while [onHome] is off: the Blogs
     * section (settings.title and settings.articles), then a FixedBanner whose link opens the first page
 * and one whose external link is the store's [video], then the video itself (Youtube); before them the [testimonials] section.
     */
    fun homeSections(language: String): List<JsonObject> = testimonialSections(language) + if (!onHome) emptyList() else listOf(obj(
        "id" to 20,
        "type" to "Blogs",
        "title" to if (language == "en") "Blog" else "المدونة",
        "settings" to obj(
            "title" to if (language == "en") "Blog" else "المدونة",
            "articles" to articles.map {
                obj("id" to it.id.toString(), "name" to it.name.get(language), "image" to it.image, "createdAt" to it.createdAt, "author" to it.author)
            },
        ),
    ), obj(
        "id" to 21,
        "type" to "FixedBanner",
        "title" to pages[0].name.get(language),
        "settings" to obj("image" to "${images}home/page.jpg", "link" to obj("type" to "Page", "id" to pages[0].id.toString())),
    ), obj(
        "id" to 22,
        "type" to "FixedBanner",
        "title" to if (language == "en") "Our video" else "فيديو المتجر",
        "settings" to obj("image" to "${images}home/video.jpg", "link" to obj("type" to "ExternalLink", "url" to video)),
    ), obj(
        "id" to 24,
        "type" to "Youtube",
        "title" to if (language == "en") "Our video" else "فيديو المتجر",
        "settings" to obj("url" to video),
    ))

    /** The store's video, the external link of the home's last banner. */
    val video = "https://www.youtube.com/watch?v=storeTour"

    /** Whether the home shows the customers' testimonials (test hook; off by default). */
    var testimonials = false

    /** The home's Testimonial section (settings.testimonial: each customer, rating and message) while [testimonials] is on. */
    private fun testimonialSections(language: String): List<JsonObject> = if (!testimonials) emptyList() else listOf(obj(
        "id" to 23,
        "type" to "Testimonial",
        "title" to if (language == "en") "Testimonials" else "آراء العملاء",
        "settings" to obj("testimonial" to listOf(obj(
            "customer" to obj("name" to "سارة", "city" to if (language == "en") "Riyadh" else "الرياض"),
            "rating" to 4,
            "message" to if (language == "en") "The best coffee in town" else "أفضل قهوة في المدينة",
        ))),
    ))

    /** The ids of the customers who like each article. */
    private val likes = HashMap<Long, MutableSet<Long>>()

    /** pages/{id}: the page of that id or slug, a Page. */
    fun page(call: Call, id: String): Reply {
        val page = findPage(id)
        return ok(obj("id" to page.id, "name" to page.name.get(call.language), "content" to page.content.get(call.language)))
    }

    /** pages/{id}/comments: the comments on the page, latest first, a Comment list. */
    fun pageComments(id: String): Reply {
        val page = findPage(id)
        return okList(comments.filter { it.type == "pages" && it.itemId == page.id }.sortedByDescending { it.id }.map { comment(it) })
    }

    /** blogs/{id}/comments?sort&page&limit: a page of the article's comments, latest first. */
    fun articleComments(call: Call, id: Long): Reply {
        findArticle(id)
        val page = call.query["page"]?.toIntOrNull()?.coerceAtLeast(1) ?: 1
        val limit = call.query["limit"]?.toIntOrNull()?.coerceAtLeast(1) ?: 15
        val all = comments.filter { it.type == "blogs" && it.itemId == id }.sortedByDescending { it.id }
        val next = if (page * limit < all.size) "blogs/$id/comments?page=${page + 1}&limit=$limit" else null
        return okList(
            all.drop((page - 1) * limit).take(limit).map { comment(it) },
            obj("currentPage" to page, "next" to next, "nextPageUrl" to next, "links" to obj("next" to next)),
        )
    }

    /**
     * contents/{id}/comments: a signed-in customer's comment ("comment") on the page or article
     * [id]; answers the Comment.
     */
    fun addComment(call: Call, id: Long): Reply {
        val customer = auth.requireUser(call)
        val text = call.bodyObject.string("comment")?.trim()?.takeIf { it.isNotEmpty() } ?: throw StoreError(422, "The comment is required")
        val type = when {
            pages.any { it.id == id } -> "pages"
            articles.any { it.id == id } -> "blogs"
            else -> throw StoreError(404, "No content $id")
        }
        val comment = ContentComment((comments.maxOfOrNull { it.id } ?: 0) + 1, type, id, text, customer.id)
        comments.add(comment)
        // The page shows the message that the answer's data carries.
        return ok(comment(comment).apply { addProperty("message", "Your comment was added") }, "Your comment was added")
    }

    /**
     * pages/{id}/text: a signed-in customer's text ("text") becomes the page's content in the
     * request's language; answers the Page.
     */
    fun savePageText(call: Call, id: String): Reply {
        auth.requireUser(call)
        val page = findPage(id)
        val text = call.bodyObject.string("text") ?: throw StoreError(422, "The text is required")
        page.content = if (call.language == "en") Text(page.content.ar, text) else Text(text, page.content.en)
        return page(call, id)
    }

    /**
     * blogs?page&limit (and category_id or tag_id): a page of the articles of that category or
     * with that tag (all without either), newest first, as BlogArticle (with author, likes and
     * comments counts).
     */
    fun blogs(call: Call): Reply {
        val page = call.query["page"]?.toIntOrNull()?.coerceAtLeast(1) ?: 1
        val limit = call.query["limit"]?.toIntOrNull()?.coerceAtLeast(1) ?: 15
        val category = call.query["category_id"]?.toLongOrNull()
        val tag = call.query["tag_id"]?.toLongOrNull()
        val found = articles.filter { (category == null || it.categoryId == category) && (tag == null || tag in it.tagIds) }
            .sortedByDescending { it.createdAt }
        val next = if (page * limit < found.size) "blogs?page=${page + 1}" else null
        return okList(
            found.drop((page - 1) * limit).take(limit).map {
                obj(
                    "id" to it.id, "name" to it.name.get(call.language), "image" to it.image, "createdAt" to it.createdAt,
                    "author" to it.author,
                    "likesCount" to (likes[it.id]?.size ?: 0),
                    "commentsCount" to comments.count { c -> c.type == "blogs" && c.itemId == it.id },
                )
            },
            obj("currentPage" to page, "next" to next, "nextPageUrl" to next, "links" to obj("next" to next)),
        )
    }

    /** blogs/{id}: the article, an ArticleModel, with its like count and whether the caller likes it. */
    fun article(call: Call, id: Long): Reply {
        val article = findArticle(id)
        val language = call.language
        val likedBy = likes[id] ?: emptySet<Long>()
        return ok(
            obj(
                "id" to article.id,
                "name" to article.name.get(language),
                "author" to article.author,
                "createdAt" to article.createdAt,
                "image" to article.image,
                "description" to article.description.get(language),
                "commentsCount" to comments.count { it.type == "blogs" && it.itemId == id },
                "likesCount" to likedBy.size,
                "isLiked" to (auth.userOf(call)?.id in likedBy),
                "tags" to article.tagIds.map { obj("id" to it, "name" to tags.getValue(it).get(language)) },
                "related" to articles.filter { it.id != id && it.tagIds.any { t -> t in article.tagIds } }.map {
                    obj("id" to it.id, "name" to it.name.get(language), "image" to it.image, "createdAt" to it.createdAt)
                },
            ),
        )
    }

    /** POST blogs/{id}/like (liked true) or DELETE (liked false): the signed-in customer's like. */
    fun like(call: Call, id: Long, liked: Boolean): Reply {
        val customer = auth.requireUser(call)
        findArticle(id)
        val likedBy = likes.getOrPut(id) { mutableSetOf() }
        if (liked) likedBy.add(customer.id) else likedBy.remove(customer.id)
        return ok(obj("likesCount" to likedBy.size, "isLiked" to liked))
    }

    private fun findPage(id: String): StorePage =
        pages.firstOrNull { it.id.toString() == id || it.slug == id } ?: throw StoreError(404, "No page $id")

    private fun findArticle(id: Long): Article = articles.firstOrNull { it.id == id } ?: throw StoreError(404, "No article $id")

    private fun comment(c: ContentComment): JsonObject = obj(
        "id" to c.id,
        "content" to c.content,
        "rating" to null,
        "likesCount" to 0,
        "replies" to JsonArray(),
        "images" to JsonArray(),
    )
}
