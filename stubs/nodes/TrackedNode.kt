// Stand-in for a Compose runtime internal (a recompose scope, whose flags mark it as used), reached
// under this name from app/frame/ActionCallback.kt (case 2). Members called there only.
package nodes

interface TrackedNode {
    /** Sets [flags] on the node. */
    fun markFlags(flags: Int)
}
