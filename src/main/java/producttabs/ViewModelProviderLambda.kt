package producttabs

/** Gives the owner of the product tabs' view models when asked. */
fun interface ViewModelProviderLambda : () -> Any?
