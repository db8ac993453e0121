// Stand-in for Compose ui's SemanticsPropertyReceiver; reached under this name from app/dispatch/DispatchLambda.kt. Members called
// there only.
package semantics

/** What a semantics block writes its properties into. */
interface NodeProperties
