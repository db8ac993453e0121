// Stand-in for Lottie's simple value callback (SimpleLottieValueCallback) under the shrunk name that
// app/registrar/ComponentRegistry.kt implements: the value an animation property takes.
package com.airbnb.lottie.value

interface e_2 {
    fun getValue(): Any
}
