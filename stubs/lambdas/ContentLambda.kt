// Stand-in for Compose runtime's ComposableLambdaImpl (internal to the library): a composable block
// kept with its group key; reached under this name from app/checkout/purchase/DispatchLambda.kt.
// Members called there only.
package lambdas

/** Runs [block] (a two- or three-argument composable function) under the group [key]. */
class ContentLambda(val block: Any, val tracked: Boolean, val key: Int) {
    @Suppress("UNCHECKED_CAST")
    operator fun invoke(p1: Any?, p2: Any?): Any? = (block as Function2<Any?, Any?, Any?>).invoke(p1, p2)

    @Suppress("UNCHECKED_CAST")
    operator fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? =
        (block as Function3<Any?, Any?, Any?, Any?>).invoke(p1, p2, p3)
}
