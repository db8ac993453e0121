package providers

/** Gives the owner of a screen's view models (a fragment or its activity) when asked. */
fun interface ProviderLambda : () -> Any?
