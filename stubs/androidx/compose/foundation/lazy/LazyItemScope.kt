// Stand-in for Compose foundation's LazyItemScope (compose foundation is not in the build; only
// foundation-layout is): the receiver of a lazy list item's content, reached from
// app/cart/CartCompositeLambda.kt (case 3), which passes it on. No members are called.
package androidx.compose.foundation.lazy

interface LazyItemScope
