package adapters

/**
 * The rows of the product details list. ProductDetailsAdapter uses each entry's ordinal as the
 * row's view type, so the order here is the order of its view types (0 header ... 11 related
 * products).
 */
enum class SectionType {
    ProductInfo,
    /** The loyalty prize row ("product_prize"); no caller adds it by name. */
    LoyaltyPrize,
    ProductDescription,
    ProductGroup,
    QuickOrder,
    BankOffers,
    ProductOffers,
    Brands,
    Gifting,
    ProductComments,
    PostProductComments,
    MaybeYouLikeProducts,
}
