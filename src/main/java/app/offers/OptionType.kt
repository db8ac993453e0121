package app.offers

/**
 * The kinds of product option that the cart's option list shows, by view type (ordinal): keep
 * the order. [type] is the option type that the server uses.
 */
enum class OptionType(val type: String) {
    TEXT("text"),
    TEXTAREA("textarea"),
    SINGLE_ITEM("radio"),
    MULTI_ITEM("checkbox"),
    NUMBER("number"),
    DATE("date"),
}
