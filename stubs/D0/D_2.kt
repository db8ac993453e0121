// Stand-in for compose runtime's SnapshotStateObserver (its state lock and its current scope map,
// private to the library); reached under this name from
// app/checkout/purchase/PaymentSheetActionLambda.kt (case 5: the read observer). Members called
// there only.
package D0

import T.u_2

class D_2 {
    /** The lock over the scope maps. */
    @JvmField val f: Any = Any()

    /** The scope map of the observation that runs now. */
    @JvmField var h: ScopeMap? = null

    /** The reads recorded for one kind of scope. */
    class ScopeMap {
        /** The current scope. */
        @JvmField var b: Any? = null

        /** The reads of the current scope, created on first read. */
        @JvmField var c: u_2? = null

        /** The current token. */
        @JvmField var d: Int = 0

        /** The reads of every scope. */
        @JvmField val f: ScopeReads = ScopeReads()

        /** Records that [scope] read [value] under [token]. */
        fun c(value: Any?, token: Int, scope: Any, reads: u_2) {
            reads.values[value] = token
        }
    }

    class ScopeReads {
        val map = HashMap<Any, u_2>()

        /** Stores the reads of [scope]. */
        fun j(scope: Any, reads: u_2) {
            map[scope] = reads
        }
    }
}
