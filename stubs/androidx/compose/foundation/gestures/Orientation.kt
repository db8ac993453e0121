// Stand-in for Compose foundation's gestures.Orientation (compose foundation is not in the build;
// only foundation-layout is): the axis of a scroll or fling, reached from app/api/CartSyncLambda.kt
// (mode 2), which compares it with Vertical.
package androidx.compose.foundation.gestures

enum class Orientation { Vertical, Horizontal }
