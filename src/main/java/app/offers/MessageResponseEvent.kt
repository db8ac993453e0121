package app.offers

/**
 * The row kinds of an offer's discount list (the view type is the ordinal): a free product, a
 * fixed value, a percentage, or a segment of the progress bar.
 */
enum class MessageResponseEvent {
    Free,
    Value,
    Percent,
    Progress,
}
