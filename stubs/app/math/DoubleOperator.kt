// A function of one double (java.util.function.DoubleUnaryOperator's job), under the name
// app/registrar/ComponentRegistry.kt implements (sRGB encoding and decoding).
package app.math

interface DoubleOperator {
    fun transform(value: Double): Double
}
