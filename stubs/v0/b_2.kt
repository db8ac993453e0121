// Stand-in for Compose runtime's IdentityArraySet under the name the shrinker gave it: [d] is the
// number of entries in use and [e] the backing array; only what app/shared/InAppLogLambda.kt (case 5)
// reads.
package v0

class b_2 {
    @JvmField
    var d: Int = 0

    @JvmField
    var e: Array<Any?> = arrayOfNulls(16)
}
