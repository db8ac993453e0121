package suppliers

/** Gives the owner of a screen's view models when asked. */
fun interface ProviderSupplier : () -> Any?
