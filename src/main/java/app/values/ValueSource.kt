package app.values

import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder

/**
 * A source of the elements of a serial descriptor: it declares them on the builder it is given.
 */
interface ValueSource {
    fun describe(builder: ClassSerialDescriptorBuilder)
}
