// Stand-in for a Compose internal that the shrinker renamed (compose ui-text's Android paragraph
// intrinsics: its font family resolver (h) and the typefaces it resolved, newest first (m));
// reached from app/cart/CartCompositeLambda.kt (its typeface case). Members called there only.
package q1

import io.sentry.s1_2

class d_2(@JvmField val h: Any) {
    @JvmField var m: s1_2? = null
}
