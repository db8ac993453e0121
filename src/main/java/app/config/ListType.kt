package app.config

/**
 * How product lists are laid out; the list-type store keeps the constant's name under listTypeKey.
 */
enum class ListType {
    Vertical,
    Horizontal,
}

/**
 * The list layout, under the name the category screen uses.
 */
typealias ListLayout = ListType

/**
 * The list layout, under the name the arrange tabs use.
 */
typealias LayoutMode = ListType
