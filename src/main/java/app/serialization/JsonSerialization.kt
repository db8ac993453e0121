package app.serialization

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.encoding.AbstractEncoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.modules.EmptySerializersModule
import kotlinx.serialization.modules.SerializersModule

/** Writes values as JSON text through their serializers (objects, lists, maps, primitives). */
object JsonSerialization {
    fun <T> encodeToString(serializer: SerializationStrategy<T>, value: T): String {
        val out = StringBuilder()
        serializer.serialize(JsonTextEncoder(out, null), value)
        return out.toString()
    }
}

/** The JSON writer of one level: [kind] is the kind of the structure it writes the elements of. */
@OptIn(ExperimentalSerializationApi::class)
private class JsonTextEncoder(private val out: StringBuilder, private val kind: SerialKind?) : AbstractEncoder() {
    override val serializersModule: SerializersModule = EmptySerializersModule()

    private var written = 0

    override fun beginStructure(descriptor: SerialDescriptor): CompositeEncoder {
        out.append(if (descriptor.kind == StructureKind.LIST) '[' else '{')
        return JsonTextEncoder(out, descriptor.kind)
    }

    override fun endStructure(descriptor: SerialDescriptor) {
        out.append(if (descriptor.kind == StructureKind.LIST) ']' else '}')
    }

    // Map keys and values alternate: a comma before each key but the first, a colon before each
    // value; a list's elements are separated by commas, an object's are "name":value.
    override fun encodeElement(descriptor: SerialDescriptor, index: Int): Boolean {
        when (kind) {
            StructureKind.MAP -> if (written % 2 == 1) out.append(':') else if (written > 0) out.append(',')
            StructureKind.LIST -> if (written > 0) out.append(',')
            else -> {
                if (written > 0) out.append(',')
                JsonEscaper.appendEscaped(out, descriptor.getElementName(index))
                out.append(':')
            }
        }
        written++
        return true
    }

    override fun encodeNull() {
        out.append("null")
    }

    override fun encodeValue(value: Any) {
        out.append(value.toString())
    }

    override fun encodeString(value: String) {
        JsonEscaper.appendEscaped(out, value)
    }

    override fun encodeChar(value: Char) {
        JsonEscaper.appendEscaped(out, value.toString())
    }

    override fun encodeEnum(enumDescriptor: SerialDescriptor, index: Int) {
        JsonEscaper.appendEscaped(out, enumDescriptor.getElementName(index))
    }
}
