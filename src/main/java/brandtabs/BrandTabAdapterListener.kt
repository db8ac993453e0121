package brandtabs

/** Gives the owner of the brand tabs' view models when asked. */
fun interface BrandTabAdapterListener : () -> Any?
