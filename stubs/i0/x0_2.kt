// Stand-in for a Compose library internal that the shrinker renamed (reached only by the merged
// app.productdetails.StoreLambdaDispatcher, cases 8 and 9): the remembered inputs of a text
// field's minimum size (a layout direction, b density, c font resolver, d text style, e resolved
// typeface) and the size they give (f: width in the high 32 bits, height in the low 32).
package i0

class x0_2 {
    @JvmField var a: Any? = null
    @JvmField var b: Any? = null
    @JvmField var c: Any? = null
    @JvmField var d: Any? = null
    @JvmField var e: Any? = null
    @JvmField var f: Long = 0L
}
