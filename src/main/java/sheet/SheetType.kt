package sheet

/**
 * Whose comments the all-comments sheet lists ("sheetType" argument): a product's, a blog
 * article's, or a page's.
 */
enum class SheetType {
    Product,
    Blog,
    Page,
}
