// Stand-in for Compose runtime's ComposableLambdaImpl (content block, whether it is tracked, and its
// key), reached under this name from app/ralbeZa/lambdas/MultiCaseLambda.kt.
package runtime

class ComposableContent(val block: Any?, val tracked: Boolean, val key: Int)
