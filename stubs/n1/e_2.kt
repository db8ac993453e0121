// Stand-in for a Compose internal that the shrinker renamed (compose ui-text's font family
// resolver: its loader and resolving a request); only the members that app.dispatch3.SwitchedLambda
// (case 22), app.lambdas2.MultiActionLambda (case 18) and app/cart/CartCompositeLambda.kt (b) use.
package n1

abstract class e_2 {
    abstract val e: Resolver

    /** Resolves a typeface request. */
    abstract fun a(request: r_2): Resolved

    /** The loader: its platform font loader. */
    abstract class Resolver {
        abstract val e: Any?
    }

    /** A resolved request: its typeface. */
    abstract class Resolved {
        abstract val d: Any?
    }

    /** Resolves [family] with [weight], [style] and [synthesis]: the request's result. */
    open fun b(family: q_2?, weight: k_2, style: Int, synthesis: Int): Any = a(r_2(family, weight, style, synthesis, null))
}
