// Stand-in for a Compose internal that the shrinker renamed (Compose's internals are not public API);
// reached under this name from lambdas/ComposableInvoker.kt. Only its type is used.
package y1

interface m_2
